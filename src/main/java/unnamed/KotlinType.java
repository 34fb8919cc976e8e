package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.Variance;

/** A type: its class name, its arguments, and its variance where it stands as an argument. */
public class KotlinType {
    public final String name;
    public final Variance variance;
    public final List<KotlinType> arguments;

    public KotlinType(String name) {
        this(name, Variance.INVARIANT, Collections.emptyList());
    }

    public KotlinType(String name, Variance variance, List<KotlinType> arguments) {
        this.name = name;
        this.variance = variance;
        this.arguments = arguments;
    }

    @Override
    public String toString() {
        return arguments.isEmpty() ? name : name + arguments;
    }
}
