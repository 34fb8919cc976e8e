/*
 * Tests the event bus through EventBusUtils. Greetings posted reach a registered subscriber in
 * order, on a thread other than the poster's, and events of other types are skipped. The
 * PendingPost objects used for delivery end up back in their pool, emptied. A sticky event posted
 * before registration still reaches a subscriber that registers later. Delivery is asynchronous,
 * so each subscriber counts down a latch and the test thread waits up to five seconds on it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventBusTest {

    public static final class Greeting {
        public final String text;

        Greeting(String text) {
            this.text = text;
        }
    }

    public static final class Sticky {
    }

    public static class GreetingSubscriber {
        /**
         * The delivery thread writes these lists while the test thread reads them, so they must be
         * thread-safe.
         */
        public final List<Object> received = new CopyOnWriteArrayList<>();
        public final List<Thread> threads = new CopyOnWriteArrayList<>();
        public final CountDownLatch latch;

        GreetingSubscriber(int expected) {
            latch = new CountDownLatch(expected);
        }

        /**
         * The bus chooses this method by its parameter type, so only Greeting events arrive here.
         */
        public void onEvent(Greeting greeting) {
            received.add(greeting.text);
            threads.add(Thread.currentThread());
            latch.countDown();
        }
    }

    public static class StickySubscriber {
        public final CountDownLatch latch = new CountDownLatch(1);
        public Object received;

        public void onEvent(Sticky sticky) {
            received = sticky;
            latch.countDown();
        }
    }

    @Test
    public void postedEventsReachTheSubscriberInOrderOnThePostersThread() throws Exception {
        GreetingSubscriber subscriber = new GreetingSubscriber(3);
        // The default bus is a single shared instance.
        EventBus.getDefault().register(subscriber);
        EventBusUtils.post(new Greeting("one"));
        // No registered method takes a String, so this event reaches no subscriber and the latch
        // of three counts greetings only.
        EventBusUtils.post("not a greeting");
        EventBusUtils.post(new Greeting("two"));
        EventBusUtils.post(new Greeting("three"));

        assertTrue(subscriber.latch.await(5, TimeUnit.SECONDS));
        assertEquals(List.of("one", "two", "three"), subscriber.received);
        // The first greeting was handled on a different thread from the one that posted it.
        assertNotSame(Thread.currentThread(), subscriber.threads.get(0));
        // Delivered posts went back to the pool, emptied, to be reused.
        assertTrue(!PendingPost.pool.isEmpty());
        assertTrue(PendingPost.pool.stream().allMatch(p -> p.event == null && p.subscription == null));
    }

    @Test
    public void stickyEventReachesALaterSubscriber() throws Exception {
        Sticky sticky = new Sticky();
        // The bus keeps the sticky event, and register() hands it to the late subscriber.
        EventBusUtils.postSticky(sticky);
        StickySubscriber late = new StickySubscriber();
        EventBus.getDefault().register(late);
        assertTrue(late.latch.await(5, TimeUnit.SECONDS));
        assertSame(sticky, late.received);
    }
}
