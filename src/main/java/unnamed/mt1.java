package unnamed;

/** A receiver parameter of a callable, holding its receiver value. */
public class mt1 extends kr1 {
    public final zp1 containingDeclaration;
    public final b42 value;
    public final cs1 annotations;

    public mt1(zp1 containingDeclaration, b42 value, cs1 annotations) {
        this.containingDeclaration = containingDeclaration;
        this.value = value;
        this.annotations = annotations;
    }
}
