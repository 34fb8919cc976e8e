package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

/** A property's getter. */
public class kt1 extends tq1 {
    public final hr1 property;
    public final boolean isDefault;
    public final boolean isExternal;
    public final boolean isInline;
    public final kt1 original;

    public kt1(hr1 property, cs1 annotations, Modality modality, rq1 visibility, boolean isDefault, boolean isExternal,
               boolean isInline, CallableMemberDescriptor.Kind kind, kt1 original, mr1 source) {
        super(property, annotations, v02.o0OO0ooo("<get-" + property.getName() + ">"), kind, source);
        this.property = property;
        this.modality = modality;
        this.visibility = visibility;
        this.isDefault = isDefault;
        this.isExternal = isExternal;
        this.isInline = isInline;
        this.original = original;
    }
}
