/*
 * Abstract function descriptor that only forwards its five constructor arguments to the callable
 * member base class and adds nothing else.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

/** A simple function. */
public abstract class SimpleFunctionDescriptor extends AbstractCallableMemberDescriptor {
    public SimpleFunctionDescriptor(Object containingDeclaration, Annotations annotations, Name name, CallableMemberDescriptor.Kind kind, SourceElement source) {
        super(containingDeclaration, annotations, name, kind, source);
    }
}
