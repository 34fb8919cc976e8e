package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl;

/** A class constructor. */
public class ps1 extends tq1 {
    public final ps1 original;
    public final boolean isPrimary;
    public List<ValueParameterDescriptorImpl> valueParameters;

    public ps1(cq1 containingClass, ps1 original, cs1 annotations, boolean isPrimary, CallableMemberDescriptor.Kind kind, mr1 source) {
        super(containingClass, annotations, v02.o0OO0ooo("<init>"), kind, source);
        this.original = original;
        this.isPrimary = isPrimary;
    }

    /** Sets the parameters and the visibility. */
    public void o0oOooo0(List<ValueParameterDescriptorImpl> valueParameters, rq1 visibility) {
        this.valueParameters = valueParameters;
        this.visibility = visibility;
    }
}
