package unnamed;

import java.util.Collections;

import kotlin.reflect.jvm.internal.impl.types.Variance;

/** The built-in types. */
public class kp1 {
    public final b72 stringType = new b72("kotlin.String");

    /** Array of the element type, projected with the variance. */
    public b72 o00Ooo0O(Variance projection, b72 elementType) {
        b72 argument = new b72(elementType.name, projection, elementType.arguments);
        return new b72("kotlin.Array", Variance.INVARIANT, Collections.singletonList(argument));
    }

    /** The String type. */
    public b72 o0OOoO() {
        return stringType;
    }
}
