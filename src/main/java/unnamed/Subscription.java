/*
 * Pairs a subscriber with a reflected method. accepts tests the event against the method's first
 * parameter type, so an event whose type is a subtype of that parameter type also matches.
 */
package unnamed;

import java.lang.reflect.Method;

/** A subscriber's one-argument onEvent method. */
public final class Subscription {
    public final Object subscriber;
    public final Method method;

    public Subscription(Object subscriber, Method method) {
        this.subscriber = subscriber;
        this.method = method;
    }

    public boolean accepts(Object event) {
        return method.getParameterTypes()[0].isInstance(event);
    }
}
