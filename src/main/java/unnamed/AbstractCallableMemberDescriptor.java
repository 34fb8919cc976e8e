/*
 * Adds a member's fixed kind, its modality and its visibility to the callable base.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

/** A callable member: its kind, modality and visibility. */
public abstract class AbstractCallableMemberDescriptor extends CallableDescriptor {
    /**
     * The kind is fixed at construction. Modality and visibility start null until set, as
     * initialize does for a constructor's visibility.
     */
    public final CallableMemberDescriptor.Kind kind;
    public Modality modality;
    public DescriptorVisibility visibility;

    public AbstractCallableMemberDescriptor(Object containingDeclaration, Annotations annotations, Name name, CallableMemberDescriptor.Kind kind, SourceElement source) {
        super(containingDeclaration, annotations, name, source);
        this.kind = kind;
    }

    public CallableMemberDescriptor.Kind getKind() {
        return kind;
    }
}
