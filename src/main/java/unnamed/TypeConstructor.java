package unnamed;

import java.util.Collection;
import java.util.List;

/** A type constructor. */
public interface TypeConstructor {
    /** Whether the type can be written in source. */
    boolean isDenotable();

    List<TypeParameterDescriptor> getParameters();

    /** The supertypes. */
    Collection<KotlinType> getSupertypes();

    /** The built-ins. */
    KotlinBuiltIns getBuiltIns();

    /** The declaring classifier, if any. */
    Object getDeclarationDescriptor();

    /** This constructor refined for the given refiner. */
    TypeConstructor refine(KotlinTypeRefiner kotlinTypeRefiner);
}
