package unnamed;

/** The names of an enum's synthesized functions. */
public final class StandardNames {
    public static final Name ENUM_VALUES = Name.identifier("values");
    public static final Name ENUM_VALUE_OF = Name.identifier("valueOf");
}
