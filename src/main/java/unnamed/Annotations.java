/*
 * Wraps a declaration's annotation list; the companion holds one shared empty instance.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** The annotations of a declaration. */
public class Annotations {
    public static final Companion Companion = new Companion();

    public final List<Object> annotations;

    public Annotations(List<Object> annotations) {
        this.annotations = annotations;
    }

    public static final class Companion {
        /**
         * It is built once with the empty list, so every getEMPTY caller gets the same object.
         */
        public final Annotations empty = new Annotations(Collections.emptyList());

        /** No annotations. */
        public Annotations getEMPTY() {
            return empty;
        }
    }
}
