/*
 * A named visibility; toString returns its name, such as public or private.
 */
package unnamed;

/** A visibility. */
public final class DescriptorVisibility {
    public final String name;

    public DescriptorVisibility(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
