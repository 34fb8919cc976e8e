package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class bi1 {
    /** The empty list. */
    public static <T> List<T> O0O00O() {
        return CollectionsKt.emptyList();
    }
}
