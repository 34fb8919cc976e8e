package unnamed;

/** Where a declaration comes from. */
public class mr1 {
    public final String name;

    public mr1(String name) {
        this.name = name;
    }
}
