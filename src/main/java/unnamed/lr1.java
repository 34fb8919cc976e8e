package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

/** A simple function. */
public abstract class lr1 extends tq1 {
    public lr1(Object containingDeclaration, cs1 annotations, v02 name, CallableMemberDescriptor.Kind kind, mr1 source) {
        super(containingDeclaration, annotations, name, kind, source);
    }
}
