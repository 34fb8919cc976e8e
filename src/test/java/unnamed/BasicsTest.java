/*
 * Robolectric tests for several small helpers: ad switches kept in preferences, a config builder,
 * a launcher callback, a bundle reader, a countdown driven by the main looper, debug flags that
 * log, a grouped map that drops its least recently used group first, and an object buffer.
 * AdLauncher.listener and DebugFlags are static, so tearDown clears them after each test and no
 * test sees another's settings. Time-based behaviour is driven through the Robolectric main
 * looper, so no test waits in real time.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;


import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BasicsTest {
    /**
     * The first-run assertions need empty preferences, which Robolectric gives each test through a
     * fresh application.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // The listener is static and would keep receiving callbacks in later tests if it were left
        // set.
        AdLauncher.listener = null;
        DebugFlags.resetFlags();
    }

    @Test
    public void adSwitchesPersistAndFirstRunIsConsumedOnce() {
        // Reading the first-run flag also consumes it, so only the first call returns true.
        assertTrue(AdConfig.consumeFirstRunFlag(context));
        assertFalse(AdConfig.consumeFirstRunFlag(context));

        AdConfig.setKfcFlag(context, true);
        // Reading the raw preference under AdConfig.kfcKey shows that the setter writes to stored
        // preferences, not only to a field.
        assertTrue(new PreferenceStore(context).getBoolean(AdConfig.kfcKey, false));
        assertTrue(AdConfig.getKfcFlag(context));
        // The hidden keys are equal, so every switch reads the same stored value.
        AdConfig.setCinemaFlag(context, false);
        assertFalse(AdConfig.getJavaFlag(context));
    }

    @Test
    public void adConfigBuildCopiesTheBuilder() {
        // Only the identity of this loader is checked later, so its arguments do not matter.
        AdLoader loader = new AdLoader("p", 1, 0, null);
        AdConfig2.AdConfigBuilder builder = AdConfig2.AdConfigBuilder.create("tag")
                .unitId("unit").title("title").loader(loader).cacheable(true).closeable(true).preload(true);
        AdConfig2 config = builder.build();
        // Changing the builder after build() must leave the built config alone, which shows that
        // build() copies the builder's values.
        builder.title("changed").cacheable(false);

        assertEquals("tag", config.getTag());
        assertEquals("unit", config.getUnitId());
        assertEquals("title", config.getTitle());
        assertSame(loader, config.getLoader());
        assertTrue(config.getCacheable() && config.getCloseable() && config.getPreload());
        // Each build() returns a new instance.
        assertNotSame(config, builder.build());
        // The static setTitle changes the given config in place and returns the title it set.
        assertEquals("changed", AdConfig2.setTitle(config, "changed"));
        assertEquals("changed", config.getTitle());
    }

    @Test
    public void adLauncherTellsTheListener() {
        List<String> heard = new ArrayList<>();
        // The listener records the callbacks in the order they arrive.
        AdLauncher.listener = new AdLauncher.LaunchCallback() {
            @Override
            public void init() {
                heard.add("init");
            }

            @Override
            public void onLaunch() {
                heard.add("launch");
            }
        };
        AdLauncher.setEnabled(true);
        AdLauncher.launch();
        AdLauncher.setEnabled(false);
        // Both setEnabled calls report init, on enabling and on disabling, and launch() reports
        // onLaunch once in between.
        assertEquals(List.of("init", "launch", "init"), heard);
        assertFalse(AdLauncher.enabled);
    }

    @Test
    public void bundleDataReadsTheBundle() {
        Bundle bundle = new Bundle();
        // One int under the decoded key is enough for both sequence and priority to read 7, so
        // both getters read that same key.
        bundle.putInt(StringDecoder.decode(""), 7);
        BundleData data = new BundleData(bundle);
        assertEquals(7, data.getSequence());
        assertEquals(7, data.getPriority());
        // Keys that were never stored read as null for the label and 0f for the weight.
        assertNull(data.getLabel());
        assertEquals(0f, data.getWeight(), 0f);
    }

    @Test
    public void countdownTicksReachTheDisplay() {
        List<Integer> updates = new ArrayList<>();
        CountdownWatcher.create(updates::add);
        // idleFor moves the main looper clock forward six seconds and runs every tick posted in
        // that time, with no real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // The count may be 9 to 11 so that a tick falling on the window's edge does not fail the
        // test; the values start at 5 and end at 0.
        assertTrue("ticks: " + updates.size(), updates.size() >= 9 && updates.size() <= 11);
        assertEquals(5, (int) updates.get(0));
        assertEquals(0, (int) updates.get(updates.size() - 1));
        // Values never rise but may repeat from one update to the next.
        for (int i = 1; i < updates.size(); i++) assertTrue(updates.toString(), updates.get(i) <= updates.get(i - 1));
    }

    @Test
    public void debugFlagsSetLogAndReset() {
        // Clearing the log first makes indexes 0 and 1 refer to this test's messages only.
        ShadowLog.clear();
        DebugFlags.setDebugAndVerbose(true, true);
        // While trace is off, setDebugAndVerbose logs nothing.
        assertTrue(ShadowLog.getLogs().isEmpty());
        DebugFlags.setTraceEnabled(true);
        // Once trace is on, turning it on logs "true" and the later call with verbose false logs
        // "false".
        assertEquals("true", ShadowLog.getLogs().get(0).msg);
        DebugFlags.setDebugAndVerbose(true, false);
        assertEquals("false", ShadowLog.getLogs().get(1).msg);

        DebugFlags.resetFlags();
        // resetFlags clears all three flags.
        assertFalse(DebugFlags.debugEnabled || DebugFlags.traceEnabled || DebugFlags.verboseEnabled);
    }

    /**
     * Keys are equal by name, so two instances named "a" fall into one group; released counts
     * release() calls, so the test can see which key objects the map gives back.
     */
    static final class PoolKey implements Poolable {
        final String name;
        int released;

        PoolKey(String name) {
            this.name = name;
        }

        @Override
        public void release() {
            released++;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof PoolKey && ((PoolKey) o).name.equals(name);
        }

        @Override
        public int hashCode() {
            return name.hashCode();
        }

        @Override
        public String toString() {
            return name;
        }
    }

    @Test
    public void groupedLinkedMapRemovesLeastRecentlyUsedFirst() {
        GroupedLinkedMap<PoolKey, String> map = new GroupedLinkedMap<>();
        PoolKey a = new PoolKey("a");
        PoolKey b = new PoolKey("b");
        PoolKey a2 = new PoolKey("a");
        map.put(a, "a1");
        map.put(b, "b1");
        map.put(a2, "a2");
        // a2 equals a, so its value joins a's group and the map releases the duplicate key a2 at
        // once.
        assertEquals(1, a2.released);
        // Groups are listed with the most recently used first and show how many values each holds:
        // a was used last, with two values.
        assertEquals("GroupedLinkedMap( {a:2}, {b:1} )", map.toString());

        PoolKey b2 = new PoolKey("b");
        // get() finds b's group through the equal key b2, takes b1 out of it and releases b2.
        assertEquals("b1", map.get(b2));
        assertEquals(1, b2.released);
        // b was used last, so a's values go first, newest of them first.
        assertEquals("a2", map.removeLast());
        assertEquals("a1", map.removeLast());
        // Both groups are empty now, so the call walks past them, releases each key once and
        // returns null.
        assertNull(map.removeLast());
        assertEquals(1, a.released);
        assertEquals(1, b.released);
        assertEquals("GroupedLinkedMap(  )", map.toString());
    }

    @Test
    public void objectBufferGivesValuesBackInOrder() {
        // Values come back in the order they were appended, nulls included, once reset() has
        // rewound the buffer.
        ObjectBuffer buffer = new ObjectBuffer(EmptyCoroutineContext.INSTANCE, 3);
        buffer.append("x");
        buffer.append(null);
        buffer.append(3);
        buffer.reset();
        assertEquals("x", buffer.takeNext());
        assertNull(buffer.takeNext());
        assertEquals(3, buffer.takeNext());
    }
}
