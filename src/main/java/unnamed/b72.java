package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.Variance;

/** A type: its class name, its arguments, and its variance where it stands as an argument. */
public class b72 {
    public final String name;
    public final Variance variance;
    public final List<b72> arguments;

    public b72(String name) {
        this(name, Variance.INVARIANT, Collections.emptyList());
    }

    public b72(String name, Variance variance, List<b72> arguments) {
        this.name = name;
        this.variance = variance;
        this.arguments = arguments;
    }

    @Override
    public String toString() {
        return arguments.isEmpty() ? name : name + arguments;
    }
}
