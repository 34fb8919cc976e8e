/*
 * Concrete receiver parameter holding the callable it belongs to, its extension receiver value and
 * its annotations, all fixed at construction with no checks on the arguments.
 */
package unnamed;

/** A receiver parameter of a callable, holding its receiver value. */
public class ReceiverParameterDescriptorImpl extends ReceiverParameterDescriptor {
    public final CallableDescriptor containingDeclaration;
    public final ExtensionReceiver value;
    public final Annotations annotations;

    public ReceiverParameterDescriptorImpl(CallableDescriptor containingDeclaration, ExtensionReceiver value, Annotations annotations) {
        this.containingDeclaration = containingDeclaration;
        this.value = value;
        this.annotations = annotations;
    }
}
