package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/** One kept loader; two entries of the same loader are equal. */
public class AdLoaderEntry {
    public final AdLoader loader;

    public AdLoaderEntry(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AdLoaderEntry && ((AdLoaderEntry) o).loader == loader;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(loader);
    }
}
