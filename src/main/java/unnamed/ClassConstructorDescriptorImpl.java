/*
 * Describes a class constructor in two steps. The constructor fixes the containing class, the
 * original, the primary flag and the kind. initialize then supplies the value parameters and the
 * visibility.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl;

/** A class constructor. */
public class ClassConstructorDescriptorImpl extends AbstractCallableMemberDescriptor {
    public final ClassConstructorDescriptorImpl original;
    public final boolean isPrimary;
    /**
     * Stays null until initialize runs.
     */
    public List<ValueParameterDescriptorImpl> valueParameters;

    public ClassConstructorDescriptorImpl(ClassDescriptor containingClass, ClassConstructorDescriptorImpl original, Annotations annotations, boolean isPrimary, CallableMemberDescriptor.Kind kind, SourceElement source) {
        // Every constructor gets the same name, the identifier <init>, whatever its class.
        super(containingClass, annotations, Name.identifier("<init>"), kind, source);
        this.original = original;
        this.isPrimary = isPrimary;
    }

    /** Sets the parameters and the visibility. */
    public void initialize(List<ValueParameterDescriptorImpl> valueParameters, DescriptorVisibility visibility) {
        this.valueParameters = valueParameters;
        this.visibility = visibility;
    }
}
