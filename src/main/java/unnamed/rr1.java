package unnamed;

/** A type parameter. */
public class rr1 {
    public final v02 name;

    public rr1(v02 name) {
        this.name = name;
    }
}
