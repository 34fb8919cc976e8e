/*
 * Getter descriptor for a property, named by wrapping the property's name in <get-...>: a property
 * named size gives <get-size>.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

/** A property's getter. */
public class PropertyGetterDescriptorImpl extends AbstractCallableMemberDescriptor {
    public final PropertyDescriptor property;
    public final boolean isDefault;
    public final boolean isExternal;
    public final boolean isInline;
    /**
     * The original is stored exactly as passed, with no check.
     */
    public final PropertyGetterDescriptorImpl original;

    public PropertyGetterDescriptorImpl(PropertyDescriptor property, Annotations annotations, Modality modality, DescriptorVisibility visibility, boolean isDefault, boolean isExternal,
               boolean isInline, CallableMemberDescriptor.Kind kind, PropertyGetterDescriptorImpl original, SourceElement source) {
        super(property, annotations, Name.identifier("<get-" + property.getName() + ">"), kind, source);
        this.property = property;
        // modality and visibility are inherited fields, assigned here after super because this
        // class declares neither of them.
        this.modality = modality;
        this.visibility = visibility;
        this.isDefault = isDefault;
        this.isExternal = isExternal;
        this.isInline = isInline;
        this.original = original;
    }
}
