package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl;

/** A property's setter; oO0O0O00 gives it its value parameter. */
public class lt1 extends tq1 {
    public final hr1 property;
    public final boolean isDefault;
    public final boolean isExternal;
    public final boolean isInline;
    public final lt1 original;
    public ValueParameterDescriptorImpl parameter;

    public lt1(hr1 property, cs1 annotations, Modality modality, rq1 visibility, boolean isDefault, boolean isExternal,
               boolean isInline, CallableMemberDescriptor.Kind kind, lt1 original, mr1 source) {
        super(property, annotations, v02.o0OO0ooo("<set-" + property.getName() + ">"), kind, source);
        this.property = property;
        this.modality = modality;
        this.visibility = visibility;
        this.isDefault = isDefault;
        this.isExternal = isExternal;
        this.isInline = isInline;
        this.original = original;
    }

    /** The setter's one parameter, of the given type. */
    public static ValueParameterDescriptorImpl o0oOo0(lt1 setter, b72 type, cs1 annotations) {
        return new ValueParameterDescriptorImpl(setter, null, 0, annotations, v02.o0OO0ooo("<set-?>"), type,
                false, false, false, null, setter.getSource());
    }

    public void oO0O0O00(ValueParameterDescriptorImpl parameter) {
        this.parameter = parameter;
    }
}
