/*
 * Function descriptor built in two steps. The constructor, or create, sets the owner, annotations,
 * name, kind and source. initialize then fills in the receivers, parameters, return type, modality
 * and visibility. Until initialize runs, the five fields declared here stay null.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl;

/** A simple function, filled in by initialize after it is made. */
public class SimpleFunctionDescriptorImpl extends SimpleFunctionDescriptor {
    public ReceiverParameterDescriptor extensionReceiver;
    public ReceiverParameterDescriptor dispatchReceiver;
    public List<TypeParameterDescriptor> typeParameters;
    public List<ValueParameterDescriptorImpl> valueParameters;
    public KotlinType returnType;

    public SimpleFunctionDescriptorImpl(Object containingDeclaration, Annotations annotations, Name name, CallableMemberDescriptor.Kind kind, SourceElement source) {
        super(containingDeclaration, annotations, name, kind, source);
    }

    /**
     * Static factory that does exactly what the constructor does.
     */
    public static SimpleFunctionDescriptorImpl create(Object containingDeclaration, Annotations annotations, Name name, CallableMemberDescriptor.Kind kind, SourceElement source) {
        return new SimpleFunctionDescriptorImpl(containingDeclaration, annotations, name, kind, source);
    }

    /** Sets the receivers, parameters, return type, modality and visibility; returns this. */
    public SimpleFunctionDescriptorImpl initialize(ReceiverParameterDescriptor extensionReceiver, ReceiverParameterDescriptor dispatchReceiver, List<TypeParameterDescriptor> typeParameters,
                        List<ValueParameterDescriptorImpl> valueParameters, KotlinType returnType, Modality modality, DescriptorVisibility visibility) {
        this.extensionReceiver = extensionReceiver;
        this.dispatchReceiver = dispatchReceiver;
        this.typeParameters = typeParameters;
        this.valueParameters = valueParameters;
        this.returnType = returnType;
        // modality and visibility are inherited fields, written here and not in the constructor.
        this.modality = modality;
        this.visibility = visibility;
        // Returning this lets a caller chain create(...).initialize(...) into one expression.
        return this;
    }
}
