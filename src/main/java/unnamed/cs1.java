package unnamed;

import java.util.Collections;
import java.util.List;

/** The annotations of a declaration. */
public class cs1 {
    public static final oOO0OO00 o0000o0o_3 = new oOO0OO00();

    public final List<Object> annotations;

    public cs1(List<Object> annotations) {
        this.annotations = annotations;
    }

    public static final class oOO0OO00 {
        public final cs1 empty = new cs1(Collections.emptyList());

        /** No annotations. */
        public cs1 o0000o0o() {
            return empty;
        }
    }
}
