/*
 * Type parameter described only by its name, set once at construction.
 */
package unnamed;

/** A type parameter. */
public class TypeParameterDescriptor {
    public final Name name;

    public TypeParameterDescriptor(Name name) {
        this.name = name;
    }
}
