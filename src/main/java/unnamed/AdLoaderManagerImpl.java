/*
 * Manages ad loaders by key and hands storage, lookup, replacement and creation to the inherited
 * base class. Each public method times its own body with System.currentTimeMillis. Calls that go
 * through another method here, such as addLoader via saveLoader or getLoader via buildLoader, are
 * therefore timed twice. Loader creation first builds an AdConfig2 with cacheable set to true and
 * passes it to the base. pruneLoaders has logic of its own: it moves loaders whose eCPM reaches a
 * configured threshold out of a registry's set and into the object returned by getInstance(). It
 * then reports the kept and removed entries back to the base.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.Set;

public final class AdLoaderManagerImpl extends AdLoaderBase implements AdLoaderManager {


    /**
     * The no-argument form only appends to the inherited tag and sets neither a scene nor newApp.
     */
    public AdLoaderManagerImpl() {
        tag += StringDecoder.decode("");
    }

    /**
     * Passes the scene to the base constructor, then records newApp in the inherited field.
     */
    public AdLoaderManagerImpl(String scene, boolean newApp) {
        super(scene);
        this.newApp = newApp;
    }

    /**
     * Stores by forwarding to saveLoader, so the store is timed both there and here.
     */
    @Override
    public void addLoader(String key, AdLoader loader) {

        long startTime = System.currentTimeMillis();

        saveLoader(key, loader);


        long excDuration = System.currentTimeMillis() - startTime;
        // Elapsed milliseconds are printed only when they exceed this fixed constant; every method
        // below ends with the same check.
        if (excDuration > 1710411074757L) {
            System.out.println(excDuration + "");
        }
    }

    @Override
    public Set <AdLoaderEntry> getLoadersByKey(String key) {

        long startTime = System.currentTimeMillis();

        Set <AdLoaderEntry> tmp = super.queryLoaders(key);


        long excDuration = System.currentTimeMillis() - startTime;
        if (excDuration > 1710411074757L) {
            System.out.println(excDuration + "");
        }
        return tmp;
    }

    @Override
    public void saveLoader(String key, AdLoader loader) {

        long startTime = System.currentTimeMillis();

        super.storeLoader(key, loader);


        long excDuration = System.currentTimeMillis() - startTime;
        if (excDuration > 1710411074757L) {
            System.out.println(excDuration + "");
        }
    }

    @Override
    public boolean hasLoader(String s) {

        long startTime = System.currentTimeMillis();

        boolean tmp = super.containsLoader(s);


        long excDuration = System.currentTimeMillis() - startTime;
        if (excDuration > 1710411074757L) {
            System.out.println(excDuration + "");
        }
        return tmp;
    }

    /**
     * Creates one loader from a cacheable config built from the key, an optional loader (null
     * allowed) and the two flags.
     */
    @Override
    public AdLoader buildLoader(String key, @Nullable AdLoader loader, boolean preload, boolean closeBtn) {

        long startTime = System.currentTimeMillis();

        AdConfig2 config = AdConfig2.AdConfigBuilder.create(key).cacheable(true).loader(loader).preload(preload).closeable(closeBtn).build();

        AdLoader tmp = super.createFromConfig(config);


        long excDuration = System.currentTimeMillis() - startTime;
        if (excDuration > 1710411074757L) {
            System.out.println(excDuration + "");
        }
        return tmp;
    }

    /**
     * Like buildLoader, but asks the base for every loader the config yields, with title and unit
     * id cleared and the close button always on.
     */
    @Override
    public AdLoader[] buildLoaders(String key, @Nullable AdLoader loader, boolean preload) {

        long startTime = System.currentTimeMillis();

        AdConfig2 config = AdConfig2.AdConfigBuilder.create(key).cacheable(true).title(null).unitId(null)
                .loader(loader).preload(preload).closeable(true).build();

        AdLoader[] tmp = super.createAllFromConfig(config);


        long excDuration = System.currentTimeMillis() - startTime;
        if (excDuration > 1710411074757L) {
            System.out.println(excDuration + "");
        }
        return tmp;
    }

    @Override
    public Set <AdLoaderEntry> getLoadersFiltered(String key, boolean fillOr) {

        long startTime = System.currentTimeMillis();

        Set <AdLoaderEntry> tmp = super.queryLoadersFiltered(key, fillOr);


        long excDuration = System.currentTimeMillis() - startTime;
        if (excDuration > 1710411074757L) {
            System.out.println(excDuration + "");
        }
        return tmp;
    }

    /**
     * Removes qualifying entries from the set the registry returns for key, then hands that set
     * and the removed entries to applyPrunedLoaders.
     */
    @Override
    public void pruneLoaders(String key, AdLoaderRegistry registry) {

        long startTime = System.currentTimeMillis();

        Set <AdLoaderEntry> loaders = registry.getLoaderEntries(key);
        // A null or empty set skips pruning entirely, and applyPrunedLoaders is not called.
        if (loaders != null && !loaders.isEmpty()) {

            Set <AdLoaderEntry> removeSet = new HashSet <AdLoaderEntry>();

            // With the threshold switch off, or with no threshold value, nothing is removed, but
            // applyPrunedLoaders still runs with an empty removal set.
            if (AdSettings.isThresholdEnabled()) {
                Double threshold = AdSettings.getThreshold();
                if (threshold == null) {
                    StringDecoder.decode("");
                } else {
                    double thres = threshold.doubleValue();
                    String thresholdMessage = StringDecoder.decode("") + thres;
                    // Example with threshold 5.0: entries with eCPM 5.0 or 7.2 are moved, while
                    // one at 4.9 and one with no eCPM stay.
                    for (AdLoaderEntry entry : loaders) {
                        AdLoader loader = entry.loader;
                        int adtype = loader.getAdType();
                        // Loaders priced at or above the threshold are handed to the shared instance.
                        if (loader.hasEcpm() && loader.getEcpm() >= thres) {
                            String movedMessage = loader.getPositionId() +
                                    StringDecoder.decode("") + loader.getEcpm() +
                                    StringDecoder.decode("") + thres;
                            // Files the loader under its ad type as a string (type 2 becomes key
                            // "2"), not under the key being pruned.
                            getInstance().addLoader(String.valueOf(adtype), entry.loader);
                            // Removal is deferred to removeSet because deleting from loaders while
                            // iterating over it would throw ConcurrentModificationException.
                            removeSet.add(entry);
                            continue;
                        }
                        if (!loader.hasEcpm()) {
                            String skippedMessage = StringDecoder.decode("") + loader.getSourceName() +
                                    StringDecoder.decode("") + loader.getPositionId() +
                                    StringDecoder.decode("");
                        }
                    }

                    if (!removeSet.isEmpty()) {
                        // removeAll returns false only when the set did not change; in that case
                        // each entry is removed one by one as a second attempt.
                        if (!loaders.removeAll(removeSet)) {
                            for (AdLoaderEntry entry : removeSet) {
                                loaders.remove(entry);
                            }
                        }
                    }
                    String sizeMessage = StringDecoder.decode("") + loaders.size() +
                            StringDecoder.decode("");
                }
            } else {
                StringDecoder.decode("");
            }

            // Receives the set after removals plus the removed entries, so the base sees both the
            // kept and the moved loaders.
            super.applyPrunedLoaders(key, loaders, removeSet);
        } else {
            String emptyMessage = StringDecoder.decode("") + key +
                    StringDecoder.decode("");
        }


        long excDuration = System.currentTimeMillis() - startTime;
        if (excDuration > 1710411074757L) {
            System.out.println(excDuration + "");
        }
    }

    @Override
    public AdLoader createLoader(String key, boolean closeBtn) {

        long startTime = System.currentTimeMillis();

        // Uses the same config shape as buildLoader with no loader and no preloading; only the
        // close button is set by the caller.
        AdConfig2 config = AdConfig2.AdConfigBuilder.create(key).cacheable(true).loader(null).preload(false).closeable(closeBtn).build();

        AdLoader tmp = super.createFromConfig(config);


        long excDuration = System.currentTimeMillis() - startTime;
        if (excDuration > 1710411074757L) {
            System.out.println(excDuration + "");
        }
        return tmp;
    }

    @Override
    public AdLoader createLoaderWithType(String type, String key, int layer) {

        long startTime = System.currentTimeMillis();

        AdLoader tmp = super.createLoaderOfType(type, key, layer);


        long excDuration = System.currentTimeMillis() - startTime;
        if (excDuration > 1710411074757L) {
            System.out.println(excDuration + "");
        }
        return tmp;
    }

    @Override
    public AdLoader getLoader(String key) {

        long startTime = System.currentTimeMillis();

        // Same as buildLoader with no loader, no preload and no close button, so this call is also
        // timed twice.
        AdLoader tmp = buildLoader(key, null, false, false);


        long excDuration = System.currentTimeMillis() - startTime;
        if (excDuration > 1710411074757L) {
            System.out.println(excDuration + "");
        }
        return tmp;
    }

    @Override
    public void updateLoader(String key, AdLoader adLoader) {

        long startTime = System.currentTimeMillis();

        // What replacing an existing key does is decided by the base's replaceLoader.
        super.replaceLoader(key, adLoader);


        long excDuration = System.currentTimeMillis() - startTime;
        if (excDuration > 1710411074757L) {
            System.out.println(excDuration + "");
        }
    }
}
