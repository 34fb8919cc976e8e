package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps ad loaders per key and makes them from an AdConfig2.
 */
public abstract class AdLoaderBase implements AdLoaderRegistry {
    public static AdLoaderManagerImpl instance;

    public String tag = "AdLoaderManager";
    public String scene;
    public boolean newApp;
    public final Map<String, Set<AdLoaderEntry>> loaders = new HashMap<>();

    public AdLoaderBase() {
    }

    public AdLoaderBase(String scene) {
        this.scene = scene;
    }

    /** The shared manager. */
    public static synchronized AdLoaderManagerImpl getInstance() {
        if (instance == null) {
            instance = new AdLoaderManagerImpl();
        }
        return instance;
    }

    @Override
    public Set<AdLoaderEntry> getLoaderEntries(String key) {
        return queryLoaders(key);
    }

    public void storeLoader(String key, AdLoader loader) {
        loaders.computeIfAbsent(key, k -> new HashSet<>()).add(new AdLoaderEntry(loader));
    }

    public Set<AdLoaderEntry> queryLoaders(String key) {
        return loaders.get(key);
    }

    public boolean containsLoader(String key) {
        Set<AdLoaderEntry> entries = loaders.get(key);
        return entries != null && !entries.isEmpty();
    }

    /** fillOr true keeps the entries whose loader is priced; false gives them all. */
    public Set<AdLoaderEntry> queryLoadersFiltered(String key, boolean fillOr) {
        Set<AdLoaderEntry> result = new HashSet<>();
        Set<AdLoaderEntry> entries = loaders.get(key);
        if (entries != null) {
            for (AdLoaderEntry entry : entries) {
                if (!fillOr || entry.loader.hasEcpm()) {
                    result.add(entry);
                }
            }
        }
        return result;
    }

    /** A cacheable config reuses the loader kept under its tag, or makes and keeps one. */
    public AdLoader createFromConfig(AdConfig2 config) {
        Set<AdLoaderEntry> entries = config.getCacheable() ? loaders.get(config.getTag()) : null;
        if (entries != null && !entries.isEmpty()) {
            return entries.iterator().next().loader;
        }
        AdLoader loader = new AdLoader(config.getTag(), 0, 0, config);
        if (config.getCacheable()) {
            storeLoader(config.getTag(), loader);
        }
        return loader;
    }

    public AdLoader[] createAllFromConfig(AdConfig2 config) {
        Set<AdLoaderEntry> entries = loaders.get(config.getTag());
        if (entries == null || entries.isEmpty()) {
            return new AdLoader[]{createFromConfig(config)};
        }
        return entries.stream().map(entry -> entry.loader).toArray(AdLoader[]::new);
    }

    public AdLoader createLoaderOfType(String type, String key, int layer) {
        return new AdLoader(key, Integer.parseInt(type), layer, null);
    }

    /** The key holds this loader alone. */
    public void replaceLoader(String key, AdLoader loader) {
        loaders.put(key, new HashSet<>(Collections.singleton(new AdLoaderEntry(loader))));
    }

    /**
     * The key keeps the loaders that survived a prune (the caller has taken the removed ones out);
     * they are copied, since the set may be another registry's own.
     */
    public void applyPrunedLoaders(String key, Set<AdLoaderEntry> survivors, Set<AdLoaderEntry> removed) {
        loaders.put(key, new HashSet<>(survivors));
    }
}
