/*
 * Setter descriptor named by wrapping the property's name in <set-...>, built in two steps. First
 * construct it, then call initialize with the parameter that createSetterParameter makes for it;
 * until then parameter stays null.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl;

/** A property's setter; initialize gives it its value parameter. */
public class PropertySetterDescriptorImpl extends AbstractCallableMemberDescriptor {
    public final PropertyDescriptor property;
    public final boolean isDefault;
    public final boolean isExternal;
    public final boolean isInline;
    public final PropertySetterDescriptorImpl original;
    /**
     * This is the one mutable field, because the parameter needs the finished setter as its owner
     * before it can be made.
     */
    public ValueParameterDescriptorImpl parameter;

    public PropertySetterDescriptorImpl(PropertyDescriptor property, Annotations annotations, Modality modality, DescriptorVisibility visibility, boolean isDefault, boolean isExternal,
               boolean isInline, CallableMemberDescriptor.Kind kind, PropertySetterDescriptorImpl original, SourceElement source) {
        super(property, annotations, Name.identifier("<set-" + property.getName() + ">"), kind, source);
        this.property = property;
        this.modality = modality;
        this.visibility = visibility;
        this.isDefault = isDefault;
        this.isExternal = isExternal;
        this.isInline = isInline;
        this.original = original;
    }

    /** The setter's one parameter, of the given type. */
    public static ValueParameterDescriptorImpl createSetterParameter(PropertySetterDescriptorImpl setter, KotlinType type, Annotations annotations) {
        // Builds the parameter at index 0 named <set-?>, owned by the setter and using the
        // setter's source, with the three false flags and the two nulls passed as fixed values.
        return new ValueParameterDescriptorImpl(setter, null, 0, annotations, Name.identifier("<set-?>"), type,
                false, false, false, null, setter.getSource());
    }

    public void initialize(ValueParameterDescriptorImpl parameter) {
        this.parameter = parameter;
    }
}
