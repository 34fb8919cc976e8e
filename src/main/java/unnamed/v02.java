package unnamed;

/** A name; two names of the same text are equal. */
public final class v02 {
    public final String identifier;

    public v02(String identifier) {
        this.identifier = identifier;
    }

    public static v02 o0OO0ooo(String identifier) {
        return new v02(identifier);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof v02 && ((v02) o).identifier.equals(identifier);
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
