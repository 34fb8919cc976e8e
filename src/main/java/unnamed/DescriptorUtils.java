package unnamed;

public final class DescriptorUtils {
    /** Whether the declaration is an enum class. */
    public static boolean isEnumClass(Object declaration) {
        return declaration instanceof ClassDescriptor && ((ClassDescriptor) declaration).isEnum;
    }

    /** An enum's or an object's constructor is private; any other class's is public. */
    public static DescriptorVisibility getDefaultConstructorVisibility(ClassDescriptor containingClass, boolean isPrimary) {
        return containingClass.isEnum || containingClass.isObject ? DescriptorVisibilities.PRIVATE : DescriptorVisibilities.PUBLIC;
    }
}
