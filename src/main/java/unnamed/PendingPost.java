/*
 * Node of the event queue's singly linked list, pairing an event with the one subscription that
 * should receive it. obtain reuses a node from a shared static pool, under the pool's own lock, or
 * allocates a new one. release clears a node and returns it to the pool.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** An event waiting for one subscription; instances are pooled. */
public final class PendingPost {
    public static final int MAX_POOL_SIZE = 10000;
    public static final List<PendingPost> pool = new ArrayList<>();

    public Object event;
    public Subscription subscription;
    public PendingPost next;

    public PendingPost(Object event, Subscription subscription) {
        this.event = event;
        this.subscription = subscription;
    }

    public static PendingPost obtain(Subscription subscription, Object event) {
        synchronized (pool) {
            int size = pool.size();
            if (size > 0) {
                PendingPost pendingPost = pool.remove(size - 1);
                pendingPost.event = event;
                pendingPost.subscription = subscription;
                pendingPost.next = null;
                return pendingPost;
            }
        }
        // The allocation runs outside the lock because it touches no shared state.
        return new PendingPost(event, subscription);
    }

    public static void release(PendingPost pendingPost) {
        pendingPost.event = null;
        pendingPost.subscription = null;
        pendingPost.next = null;
        synchronized (pool) {
            // Once the pool holds MAX_POOL_SIZE nodes, a released node is cleared but not kept,
            // and is left to the garbage collector.
            if (pool.size() < MAX_POOL_SIZE) {
                pool.add(pendingPost);
            }
        }
    }
}
