/*
 * Value type wrapping one identifier string, with equality and hashing both delegated to that
 * string, so two Names built from the same text compare equal and work as the same map key.
 */
package unnamed;

/** A name; two names of the same text are equal. */
public final class Name {
    public final String identifier;

    public Name(String identifier) {
        this.identifier = identifier;
    }

    public static Name identifier(String identifier) {
        return new Name(identifier);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Name && ((Name) o).identifier.equals(identifier);
    }

    @Override
    public int hashCode() {
        return identifier.hashCode();
    }

    @Override
    public String toString() {
        return identifier;
    }
}
