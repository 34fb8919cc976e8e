package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

/** A callable member: its kind, modality and visibility. */
public abstract class tq1 extends zp1 {
    public final CallableMemberDescriptor.Kind kind;
    public Modality modality;
    public rq1 visibility;

    public tq1(Object containingDeclaration, cs1 annotations, v02 name, CallableMemberDescriptor.Kind kind, mr1 source) {
        super(containingDeclaration, annotations, name, source);
        this.kind = kind;
    }

    public CallableMemberDescriptor.Kind getKind() {
        return kind;
    }
}
