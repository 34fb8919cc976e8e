/*
 * Type constructor for an integer literal value. It cannot be written in source, takes no type
 * parameters and has no declaration descriptor. It reports its candidate types as its supertypes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IntegerLiteralValueType implements TypeConstructor {
    @NotNull
    public ModuleDescriptor module;

    @Override
    public boolean isDenotable() {
        return false;
    }

    @Override
    @NotNull
    public List<TypeParameterDescriptor> getParameters() {
        return CollectionsKt.emptyList();
    }


    @Override
    @NotNull
    public Collection<KotlinType> getSupertypes() {
        // Returns the field itself, so later changes to possibleTypes show up here.
        return possibleTypes;
    }

    @Override
    @NotNull
    public KotlinBuiltIns getBuiltIns() {
        // module must be set before this is called, because it is read on every call.
        return module.getBuiltIns();
    }

    @Override
    @NotNull
    public String toString() {
        return "IntegerValueType(" + value + ")";
    }

    @Override
    @Nullable
    public Void getDeclarationDescriptor() {
        return null;
    }

    public long value;

    @Override
    @NotNull
    public TypeConstructor refine(@NotNull KotlinTypeRefiner kotlinTypeRefiner) {
        // Refinement leaves this constructor unchanged; only the argument is checked for null.
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        return this;
    }

    @NotNull
    public ArrayList<KotlinType> possibleTypes;
}
