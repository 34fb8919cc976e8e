package unnamed;

import java.util.Set;

public interface AdLoaderRegistry {
    /** The live set of entries kept under the key, or null if none. */
    Set<AdLoaderEntry> getLoaderEntries(String key);
}
