// Stand-in for a kotlin-reflect internal that the served kotlin-reflect lacks in this form.
package kotlin.reflect.jvm.internal.impl.descriptors.impl;

import unnamed.KotlinType;
import unnamed.Annotations;
import unnamed.SourceElement;
import unnamed.Name;
import unnamed.CallableDescriptor;

/** One value parameter of a callable. */
public class ValueParameterDescriptorImpl {
    public final CallableDescriptor containingDeclaration;
    public final ValueParameterDescriptorImpl original;
    public final int index;
    public final Annotations annotations;
    public final Name name;
    public final KotlinType type;
    public final boolean declaresDefaultValue;
    public final boolean isCrossinline;
    public final boolean isNoinline;
    public final KotlinType varargElementType;
    public final SourceElement source;

    public ValueParameterDescriptorImpl(CallableDescriptor containingDeclaration, ValueParameterDescriptorImpl original, int index,
                                        Annotations annotations, Name name, KotlinType type, boolean declaresDefaultValue,
                                        boolean isCrossinline, boolean isNoinline, KotlinType varargElementType, SourceElement source) {
        this.containingDeclaration = containingDeclaration;
        // A null original is stored as null here. In kotlin-reflect, a null original makes the
        // descriptor its own original.
        this.original = original;
        this.index = index;
        this.annotations = annotations;
        this.name = name;
        this.type = type;
        this.declaresDefaultValue = declaresDefaultValue;
        this.isCrossinline = isCrossinline;
        this.isNoinline = isNoinline;
        this.varargElementType = varargElementType;
        this.source = source;
    }
}
