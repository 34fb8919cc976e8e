package unnamed;

import java.util.Collections;

import kotlin.reflect.jvm.internal.impl.types.Variance;

/** The built-in types. */
public class KotlinBuiltIns {
    public final KotlinType stringType = new KotlinType("kotlin.String");

    /** Array of the element type, projected with the variance. */
    public KotlinType getArrayType(Variance projection, KotlinType elementType) {
        KotlinType argument = new KotlinType(elementType.name, projection, elementType.arguments);
        return new KotlinType("kotlin.Array", Variance.INVARIANT, Collections.singletonList(argument));
    }

    /** The String type. */
    public KotlinType getStringType() {
        return stringType;
    }
}
