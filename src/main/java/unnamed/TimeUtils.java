package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeUtils {
    /** How long a cached global user stays valid. */
    public static final long CACHE_DURATION_MILLIS = TimeUnit.DAYS.toMillis(1);

    /** Whether then lies within the cache duration before now. */
    public static boolean isWithinDuration(long now, long then) {
        return now >= then && now - then < CACHE_DURATION_MILLIS;
    }
}
