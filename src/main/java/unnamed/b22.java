package unnamed;

public final class b22 {
    /** Whether the declaration is an enum class. */
    public static boolean oo00OooO(Object declaration) {
        return declaration instanceof cq1 && ((cq1) declaration).isEnum;
    }

    /** An enum's or an object's constructor is private; any other class's is public. */
    public static rq1 ooOoO0Oo(cq1 containingClass, boolean isPrimary) {
        return containingClass.isEnum || containingClass.isObject ? qq1.PRIVATE : qq1.O0O00O_2;
    }
}
