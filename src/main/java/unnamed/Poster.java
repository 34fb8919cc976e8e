package unnamed;

public interface Poster {
    /** Queues an event for one subscription. */
    void enqueue(Subscription subscription, Object event);
}
