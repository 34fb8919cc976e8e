/*
 * Queues subscription and event pairs and delivers them on an executor task that drains the queue
 * until it stays empty. The running flag, guarded by this object's lock in enqueue, makes an
 * enqueue schedule a task only when none is marked running.
 */
package unnamed;

import java.util.logging.Level;

public final class QueuePoster implements Runnable, Poster {
    public final EventQueue pendingQueue = new EventQueue();
    /**
     * Set under the lock when a task is scheduled, and cleared when the drain loop ends.
     */
    public volatile boolean running;
    public final EventBus eventBus;

    public QueuePoster(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    @Override
    public void enqueue(Subscription subscription, Object event) {
        PendingPost pendingPost = PendingPost.obtain(subscription, event);
        synchronized (this) {
            pendingQueue.enqueue(pendingPost);
            if (!running) {
                running = true;
                eventBus.getExecutorService().execute(this);
            }
        }
    }

    @Override
    public void run() {
        try {
            while (true) {
                // Waits up to 1000 ms for a post. On timeout, the queue is polled again under the
                // lock, so an enqueue racing with shutdown is either picked up here or finds
                // running false and schedules a new task.
                PendingPost pendingPost = pendingQueue.poll(1000);
                if (pendingPost == null) {
                    synchronized (this) {
                        // Check again, this time in synchronized
                        pendingPost = pendingQueue.poll();
                        if (pendingPost == null) {
                            running = false;
                            return;
                        }
                    }
                }
                eventBus.invokeSubscriber(pendingPost);
            }
        } catch (InterruptedException e) {
            eventBus.getLogger().log(Level.WARNING, Thread.currentThread().getName() + " was interruppted", e);
        } finally {
            running = false;
        }
    }
}
