package unnamed;

/** The names of an enum's synthesized functions. */
public final class lp1 {
    public static final v02 o0000o0o = v02.o0OO0ooo("values");
    public static final v02 o00ooo0O = v02.o0OO0ooo("valueOf");
}
