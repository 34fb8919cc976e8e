package unnamed;

/** The extension receiver of a callable: its type. */
public class b42 {
    public final zp1 callable;
    public final b72 receiverType;
    public final b42 original;

    public b42(zp1 callable, b72 receiverType, b42 original) {
        this.callable = callable;
        this.receiverType = receiverType;
        this.original = original;
    }
}
