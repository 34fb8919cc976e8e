/*
 * Describes a class by its name, module, source and two kind flags, and builds its own type from
 * the name at construction.
 */
package unnamed;

/** A class: its name, module, source and kind. */
public class ClassDescriptor {
    public final Name name;
    public final ModuleDescriptor module;
    public final SourceElement source;
    /**
     * isEnum and isObject drive DescriptorUtils.getDefaultConstructorVisibility; either one makes
     * the default private.
     */
    public final boolean isEnum;
    public final boolean isObject;
    public final KotlinType defaultType;

    public ClassDescriptor(Name name, ModuleDescriptor module, SourceElement source, boolean isEnum, boolean isObject) {
        this.name = name;
        this.module = module;
        this.source = source;
        this.isEnum = isEnum;
        this.isObject = isObject;
        // The type is made once from the name's identifier and is never replaced.
        this.defaultType = new KotlinType(name.identifier);
    }

    public SourceElement getSource() {
        return source;
    }

    /** The class's own type. */
    public KotlinType getDefaultType() {
        return defaultType;
    }
}
