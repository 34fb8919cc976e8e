// Stand-in for a kotlin-reflect internal that the served kotlin-reflect lacks in this form.
package kotlin.reflect.jvm.internal.impl.descriptors.impl;

import unnamed.b72;
import unnamed.cs1;
import unnamed.mr1;
import unnamed.v02;
import unnamed.zp1;

/** One value parameter of a callable. */
public class ValueParameterDescriptorImpl {
    public final zp1 containingDeclaration;
    public final ValueParameterDescriptorImpl original;
    public final int index;
    public final cs1 annotations;
    public final v02 name;
    public final b72 type;
    public final boolean declaresDefaultValue;
    public final boolean isCrossinline;
    public final boolean isNoinline;
    public final b72 varargElementType;
    public final mr1 source;

    public ValueParameterDescriptorImpl(zp1 containingDeclaration, ValueParameterDescriptorImpl original, int index,
                                        cs1 annotations, v02 name, b72 type, boolean declaresDefaultValue,
                                        boolean isCrossinline, boolean isNoinline, b72 varargElementType, mr1 source) {
        this.containingDeclaration = containingDeclaration;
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
