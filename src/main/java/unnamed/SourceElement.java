package unnamed;

/** Where a declaration comes from. */
public class SourceElement {
    public final String name;

    public SourceElement(String name) {
        this.name = name;
    }
}
