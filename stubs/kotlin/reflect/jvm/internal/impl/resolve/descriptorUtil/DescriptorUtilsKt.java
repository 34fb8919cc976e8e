// Stand-in for a kotlin-reflect internal that the served kotlin-reflect lacks in this form.
package kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil;

import unnamed.ClassDescriptor;
import unnamed.KotlinBuiltIns;

public final class DescriptorUtilsKt {
    /** The built-ins of the class's module. */
    public static KotlinBuiltIns getBuiltIns(ClassDescriptor classDescriptor) {
        return classDescriptor.module.getBuiltIns();
    }
}
