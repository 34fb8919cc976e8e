/*
 * The two shared visibilities, compared by reference since DescriptorVisibility does not override
 * equals.
 */
package unnamed;

/** The visibilities. */
public final class DescriptorVisibilities {
    public static final DescriptorVisibility PUBLIC = new DescriptorVisibility("public");
    public static final DescriptorVisibility PRIVATE = new DescriptorVisibility("private");
}
