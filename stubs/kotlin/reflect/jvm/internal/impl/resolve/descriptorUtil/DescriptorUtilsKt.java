// Stand-in for a kotlin-reflect internal that the served kotlin-reflect lacks in this form.
package kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil;

import unnamed.cq1;
import unnamed.kp1;

public final class DescriptorUtilsKt {
    /** The built-ins of the class's module. */
    public static kp1 o0OO0ooo(cq1 classDescriptor) {
        return classDescriptor.module.ooOoO0Oo();
    }
}
