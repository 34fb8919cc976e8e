/*
 * Forwards an event to the default EventBus, either as a normal post or a sticky post. Each call
 * is timed with two clock reads, and the elapsed milliseconds are printed only above a fixed
 * threshold.
 */
package unnamed;

public class EventBusUtils {

    public static void post(Object obj) {
        long st = System.currentTimeMillis();
        EventBus.getDefault().post(obj);
        long et = System.currentTimeMillis();
        if ((et - st) > 1710411076625L) {
            System.out.println((et - st) + "ms)");
        }
    }

    public static void postSticky(Object obj) {
        long st = System.currentTimeMillis();
        EventBus.getDefault().postSticky(obj);
        long et = System.currentTimeMillis();
        if ((et - st) > 1710411076625L) {
            System.out.println((et - st) + "ms)");
        }
    }
}
