package unnamed;

/** A callable declaration. */
public abstract class zp1 {
    public final Object containingDeclaration;
    public final cs1 annotations;
    public final v02 name;
    public final mr1 source;

    public zp1(Object containingDeclaration, cs1 annotations, v02 name, mr1 source) {
        this.containingDeclaration = containingDeclaration;
        this.annotations = annotations;
        this.name = name;
        this.source = source;
    }

    public v02 getName() {
        return name;
    }

    public mr1 getSource() {
        return source;
    }

    /** The declaration that contains this one. */
    public Object o0000o0o_4() {
        return containingDeclaration;
    }
}
