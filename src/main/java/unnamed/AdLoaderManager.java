/*
 * Declares how ad loaders are kept, built, filtered and pruned per key. The sets it hands out hold
 * AdLoaderEntry values, which compare loaders by identity, so one loader appears at most once per
 * key.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.Set;

public interface AdLoaderManager {
    void addLoader(String key, AdLoader loader);

    Set<AdLoaderEntry> getLoadersByKey(String key);

    void saveLoader(String key, AdLoader loader);

    boolean hasLoader(String key);

    AdLoader buildLoader(String key, AdLoader loader, boolean preload, boolean closeBtn);

    AdLoader[] buildLoaders(String key, AdLoader loader, boolean preload);

    Set<AdLoaderEntry> getLoadersFiltered(String key, boolean fillOr);

    /**
     * The registry's getLoaderEntries supplies the live set for the key.
     */
    void pruneLoaders(String key, AdLoaderRegistry registry);

    AdLoader createLoader(String key, boolean closeBtn);

    AdLoader createLoaderWithType(String type, String key, int layer);

    AdLoader getLoader(String key);

    void updateLoader(String key, AdLoader adLoader);
}
