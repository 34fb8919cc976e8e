/*
 * Abstract substitution in which subclasses must supply only get. approximate and
 * filterAnnotations default to returning their input, and isEmpty and hasCapturedTypes default to
 * false.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

/** Substitutes type projections for types. */
public abstract class TypeSubstitution {
    public abstract TypeProjection get(KotlinType key);

    public KotlinType approximate(KotlinType topLevelType, Variance position) {
        return topLevelType;
    }

    public Annotations filterAnnotations(Annotations annotations) {
        return annotations;
    }

    public boolean isEmpty() {
        return false;
    }

    public boolean hasCapturedTypes() {
        return false;
    }
}
