package unnamed;

/** The visibilities. */
public final class qq1 {
    public static final rq1 O0O00O_2 = new rq1("public");
    public static final rq1 PRIVATE = new rq1("private");
}
