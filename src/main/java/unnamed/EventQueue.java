package unnamed;

/** A first-in first-out queue of pending posts. */
public final class EventQueue {
    public PendingPost head;
    public PendingPost tail;

    public synchronized void enqueue(PendingPost pendingPost) {
        if (tail != null) {
            tail.next = pendingPost;
            tail = pendingPost;
        } else {
            head = tail = pendingPost;
        }
        notifyAll();
    }

    public synchronized PendingPost poll() {
        PendingPost pendingPost = head;
        if (head != null) {
            head = head.next;
            if (head == null) {
                tail = null;
            }
        }
        return pendingPost;
    }

    /** Waits up to maxMillis for a post when the queue is empty. */
    public synchronized PendingPost poll(int maxMillis) throws InterruptedException {
        if (head == null) {
            wait(maxMillis);
        }
        return poll();
    }
}
