/*
 * Forwards every TypeSubstitution operation to a wrapped substitution, first checking each object
 * argument for null in the Kotlin runtime style. Because neither the class nor its methods are
 * final, a subclass can override single operations and inherit plain delegation for the rest.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TypeSubstitutionWrapper extends TypeSubstitution {

    @NotNull
    public final TypeSubstitution substitution;

    public TypeSubstitutionWrapper(@NotNull TypeSubstitution substitution) {
        // Rejects null at construction, so the field never holds null and the forwarding methods
        // need no check of it.
        Intrinsics.checkNotNullParameter(substitution, "substitution");
        this.substitution = substitution;
    }

    @Nullable
    @Override
    public TypeProjection get(@NotNull KotlinType key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Whatever the wrapped substitution returns, including null, is passed through unchanged.
        return substitution.get(key);
    }

    @NotNull
    @Override
    public KotlinType approximate(@NotNull KotlinType topLevelType, @NotNull Variance position) {
        Intrinsics.checkNotNullParameter(topLevelType, "topLevelType");
        Intrinsics.checkNotNullParameter(position, "position");
        return substitution.approximate(topLevelType, position);
    }

    @NotNull
    @Override
    public Annotations filterAnnotations(@NotNull Annotations annotations) {
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        return substitution.filterAnnotations(annotations);
    }

    @Override
    public boolean isEmpty() {
        return substitution.isEmpty();
    }

    @Override
    public boolean hasCapturedTypes() {
        return substitution.hasCapturedTypes();
    }
}
