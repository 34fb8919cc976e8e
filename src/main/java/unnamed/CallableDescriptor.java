/*
 * Holds the four values each callable declaration is built from. They are set once in the
 * constructor and read through getters.
 */
package unnamed;

/** A callable declaration. */
public abstract class CallableDescriptor {
    /**
     * Typed as Object; ClassConstructorDescriptorImpl passes its ClassDescriptor here.
     */
    public final Object containingDeclaration;
    public final Annotations annotations;
    public final Name name;
    public final SourceElement source;

    public CallableDescriptor(Object containingDeclaration, Annotations annotations, Name name, SourceElement source) {
        this.containingDeclaration = containingDeclaration;
        this.annotations = annotations;
        this.name = name;
        this.source = source;
    }

    public Name getName() {
        return name;
    }

    public SourceElement getSource() {
        return source;
    }

    /** The declaration that contains this one. */
    public Object getContainingDeclaration() {
        return containingDeclaration;
    }
}
