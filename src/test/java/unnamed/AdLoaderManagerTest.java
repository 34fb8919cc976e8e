/*
 * Robolectric tests of the loader manager. They cover storing, filtering and replacing loaders per
 * key, building and caching loaders from config, and pruning loaders priced at or above the static
 * threshold into the shared base instance. The static settings and the shared instance are reset
 * after each test, so one test's threshold cannot leak into the next.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.Set;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderManagerTest {

    @After
    public void tearDown() {
        AdSettings.thresholdEnabled = false;
        AdSettings.threshold = null;
        AdLoaderBase.instance = null;
    }

    /**
     * A null ecpm makes the loader unpriced, and the filter and prune paths treat such loaders
     * differently from priced ones.
     */
    private static AdLoader priced(String position, int adType, Double ecpm) {
        AdLoader loader = new AdLoader(position, adType, 0, null);
        loader.ecpm = ecpm;
        return loader;
    }

    /**
     * Unwraps entries to their loaders so that assertions compare plain sets and ignore order.
     */
    private static Set<AdLoader> loaders(Set<AdLoaderEntry> entries) {
        return entries.stream().map(e -> e.loader).collect(Collectors.toSet());
    }

    @Test
    public void loadersAreKeptFoundReplacedAndFiltered() {
        AdLoaderManagerImpl manager = new AdLoaderManagerImpl();
        AdLoader unpriced = priced("a", 1, null);
        AdLoader withPrice = priced("b", 1, 3.0);
        // The priced loader goes in twice, once through saveLoader and once through addLoader; the
        // set comparison below would hide a duplicate entry.
        manager.addLoader("k", unpriced);
        manager.saveLoader("k", withPrice);
        manager.addLoader("k", withPrice);

        assertTrue(manager.hasLoader("k"));
        assertFalse(manager.hasLoader("other"));
        // An unknown key yields null, not an empty set.
        assertNull(manager.getLoadersByKey("other"));
        assertEquals(Set.of(unpriced, withPrice), loaders(manager.getLoadersByKey("k")));
        // Filtering with true keeps only the loaders that have a price; filtering with false keeps
        // them all.
        assertEquals(Set.of(withPrice), loaders(manager.getLoadersFiltered("k", true)));
        assertEquals(Set.of(unpriced, withPrice), loaders(manager.getLoadersFiltered("k", false)));

        AdLoader replacement = priced("c", 2, null);
        // updateLoader replaces every loader under the key rather than adding to them.
        manager.updateLoader("k", replacement);
        assertEquals(Set.of(replacement), loaders(manager.getLoadersByKey("k")));
    }

    @Test
    public void loadersComeFromTheConfigAndCacheableOnesAreReused() {
        AdLoaderManagerImpl manager = new AdLoaderManagerImpl("scene", true);
        AdLoader parent = priced("parent", 1, null);

        // The built loader takes the position and the parent, reads a preload flag from its
        // config, and is cached under its position.
        AdLoader built = manager.buildLoader("pos", parent, true, false);
        assertEquals("pos", built.getPositionId());
        assertSame(parent, built.parent);
        assertTrue(built.config.getPreload());
        assertSame(built, manager.getLoader("pos"));
        // For a known position, createLoader and buildLoaders return the cached loader instead of
        // building another.
        assertSame(built, manager.createLoader("pos", true));
        assertArrayEquals(new AdLoader[]{built}, manager.buildLoaders("pos", null, false));

        AdLoader[] fresh = manager.buildLoaders("new", parent, false);
        assertEquals(1, fresh.length);
        assertSame(fresh[0], manager.getLoader("new"));
        assertNotSame(built, manager.createLoader("other", true));

        // The ad type arrives as the text "8" and comes back as the int 8, and the layer comes
        // from the third argument.
        AdLoader typed = manager.createLoaderWithType("8", "typed", 2);
        assertEquals(8, typed.getAdType());
        assertEquals(2, typed.layer);
        assertEquals("typed", typed.getPositionId());
        assertEquals("AdLoaderManager", new AdLoaderManagerImpl().tag);
    }

    @Test
    public void pruneMovesLoadersPricedAtOrAboveTheThreshold() {
        AdSettings.thresholdEnabled = true;
        AdSettings.threshold = 5.0;
        AdLoaderManagerImpl source = new AdLoaderManagerImpl();
        AdLoaderManagerImpl target = new AdLoaderManagerImpl();
        // With the threshold at 5.0, the loaders at 9.0 and 5.0 move while 4.9 and the unpriced
        // one stay, so the comparison includes equality.
        AdLoader high = priced("high", 7, 9.0);
        AdLoader atThreshold = priced("equal", 8, 5.0);
        AdLoader low = priced("low", 7, 4.9);
        AdLoader unpriced = priced("none", 7, null);
        for (AdLoader loader : new AdLoader[]{high, atThreshold, low, unpriced}) {
            source.addLoader("k", loader);
        }

        // Pruning into target leaves both target and source holding the same two loaders. Each
        // moved loader is filed in the shared instance under its ad type as text.
        target.pruneLoaders("k", source);

        assertEquals(Set.of(low, unpriced), loaders(target.getLoadersByKey("k")));
        assertEquals(Set.of(low, unpriced), loaders(source.getLoadersByKey("k")));
        assertEquals(Set.of(high), loaders(AdLoaderBase.getInstance().getLoadersByKey("7")));
        assertEquals(Set.of(atThreshold), loaders(AdLoaderBase.getInstance().getLoadersByKey("8")));
    }

    @Test
    public void pruneMovesNothingWithoutAThreshold() {
        AdLoaderManagerImpl manager = new AdLoaderManagerImpl();
        AdLoader high = priced("high", 7, 9.0);
        manager.addLoader("k", high);

        // The first call runs with the threshold disabled and the second with it enabled but null;
        // neither call moves the loader.
        manager.pruneLoaders("k", manager);
        AdSettings.thresholdEnabled = true;
        manager.pruneLoaders("k", manager);
        // Pruning a key that was never added creates no entry for it.
        manager.pruneLoaders("empty", manager);

        assertEquals(Set.of(high), loaders(manager.getLoadersByKey("k")));
        assertFalse(AdLoaderBase.getInstance().hasLoader("7"));
        assertNull(manager.getLoadersByKey("empty"));
    }
}
