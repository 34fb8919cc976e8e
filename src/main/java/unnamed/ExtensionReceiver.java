/*
 * Immutable record that pairs a callable with the type of its extension receiver, plus an original
 * receiver that the constructor stores as given.
 */
package unnamed;

/** The extension receiver of a callable: its type. */
public class ExtensionReceiver {
    public final CallableDescriptor callable;
    public final KotlinType receiverType;
    public final ExtensionReceiver original;

    public ExtensionReceiver(CallableDescriptor callable, KotlinType receiverType, ExtensionReceiver original) {
        this.callable = callable;
        this.receiverType = receiverType;
        this.original = original;
    }
}
