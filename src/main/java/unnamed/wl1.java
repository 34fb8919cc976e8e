package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class wl1 {
    /** Refuses a null argument, naming the parameter. */
    public static void O0O00O(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
