/*
 * Immutable description of a property whose five fields are set once in the constructor and read
 * back through plain getters, with no checks on the arguments.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

/** A property: its name, type, modality, visibility and source. */
public class PropertyDescriptor {
    public final Name name;
    public final KotlinType type;
    public final Modality modality;
    public final DescriptorVisibility visibility;
    public final SourceElement source;

    public PropertyDescriptor(Name name, KotlinType type, Modality modality, DescriptorVisibility visibility, SourceElement source) {
        this.name = name;
        this.type = type;
        this.modality = modality;
        this.visibility = visibility;
        this.source = source;
    }

    /**
     * The getter and setter descriptors call this to build their synthetic names, such as
     * <get-size> for a property named size.
     */
    public Name getName() {
        return name;
    }

    public KotlinType getType() {
        return type;
    }

    /** The modality. */
    public Modality getModality() {
        return modality;
    }

    public DescriptorVisibility getVisibility() {
        return visibility;
    }

    public SourceElement getSource() {
        return source;
    }
}
