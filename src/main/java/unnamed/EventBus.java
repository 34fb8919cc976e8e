/*
 * Keeps subscriptions in a copy-on-write list and the latest sticky event of each class in a
 * concurrent map. register, post and postSticky only pick the subscriptions that accept an event
 * and enqueue them on the poster. invokeSubscriber later runs each pending post by reflection. A
 * subscriber's own exception is logged, not thrown back, while an inaccessible method is rethrown
 * as IllegalStateException.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Hands each posted event to the public one-argument onEvent methods of registered subscribers
 * that accept it, in order, on the QueuePoster's thread.
 */
public class EventBus {
    public static volatile EventBus defaultInstance;

    /**
     * Copy-on-write lets post walk a snapshot while other threads register. Registering the same
     * object twice adds its methods again, so each matching event is enqueued twice.
     */
    public final List<Subscription> subscriptions = new CopyOnWriteArrayList<>();
    /**
     * Keyed by exact class: a newer event of a class replaces the older one.
     */
    public final Map<Class<?>, Object> stickyEvents = new ConcurrentHashMap<>();
    public final ExecutorService executorService = Executors.newCachedThreadPool();
    public final Logger logger = Logger.getLogger("EventBus");
    public final QueuePoster poster = new QueuePoster(this);

    /**
     * Double-checked locking. The volatile field publishes the built bus to other threads, and the
     * inner check stops two threads from each building one.
     */
    public static EventBus getDefault() {
        if (defaultInstance == null) {
            synchronized (EventBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new EventBus();
                }
            }
        }
        return defaultInstance;
    }

    /** Subscribes the object's onEvent methods; it also gets the sticky events they accept. */
    public void register(Object subscriber) {
        // getMethods lists public methods only, inherited ones included, so a public onEvent in a
        // superclass subscribes too.
        for (Method method : subscriber.getClass().getMethods()) {
            // Only the name and the single parameter are checked here; whether an event fits is
            // left to the subscription's accepts.
            if (method.getName().equals("onEvent") && method.getParameterCount() == 1) {
                Subscription subscription = new Subscription(subscriber, method);
                subscriptions.add(subscription);
                // A new subscription gets the stored sticky events right away, so a late
                // subscriber still sees the latest event of each class posted with postSticky.
                for (Object sticky : stickyEvents.values()) {
                    if (subscription.accepts(sticky)) {
                        poster.enqueue(subscription, sticky);
                    }
                }
            }
        }
    }

    public void post(Object event) {
        for (Subscription subscription : subscriptions) {
            if (subscription.accepts(event)) {
                poster.enqueue(subscription, event);
            }
        }
    }

    /** Keeps the event as the latest of its class, then posts it. */
    public void postSticky(Object event) {
        // Example: postSticky(a) then postSticky(b), with a and b of one class, keeps only b, so a
        // later register receives b alone.
        stickyEvents.put(event.getClass(), event);
        post(event);
    }

    public void invokeSubscriber(PendingPost pendingPost) {
        Object event = pendingPost.event;
        Subscription subscription = pendingPost.subscription;
        // The event and subscription are read before the release, and only these locals are used
        // afterward.
        PendingPost.release(pendingPost);
        try {
            subscription.method.invoke(subscription.subscriber, event);
        } catch (InvocationTargetException e) {
            // getCause is the exception thrown by the subscriber's method; it is logged with the
            // event and not rethrown.
            logger.log(Level.SEVERE, "Subscriber " + subscription.subscriber.getClass() + " failed on " + event, e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public ExecutorService getExecutorService() {
        return executorService;
    }

    public Logger getLogger() {
        return logger;
    }
}
