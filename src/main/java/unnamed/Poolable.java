package unnamed;

/** A pooled key; release() hands it back to its pool. */
public interface Poolable {
    void release();
}
