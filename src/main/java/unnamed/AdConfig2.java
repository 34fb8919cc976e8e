/*
 * Holds the settings for one ad placement (unit id, loader, tag, title and the cacheable,
 * closeable and preload flags) and offers a fluent builder to fill them in. Callers start with
 * AdConfigBuilder.create or the builder constructor, chain setter calls, then call build, which
 * copies each builder field into a new AdConfig2 through the class's static setters. Values are
 * then read back through the instance getters. After build, the builder and the config share only
 * the object references copied at that moment, so later changes to the builder leave earlier
 * configs unchanged.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

public class AdConfig2 {

    /**
     * Mutable builder: each setter stores its argument and returns the same builder, so calls can
     * be chained in any order, and a repeated call overwrites the earlier value.
     */
    public static final class AdConfigBuilder {

        /**
         * Fields not set before build keep Java defaults: null for the strings and the loader,
         * false for the three flags.
         */
        public String unitId;
        public AdLoader loader;
        public String tag;
        public boolean cacheable;
        public String title;
        public boolean closeable;
        public boolean preload;

        /**
         * Only the tag is set here, and create delegates to this constructor.
         */
        public AdConfigBuilder(String tag) {
            this.tag = tag;
        }

        /**
         * Static entry point that does the same as new AdConfigBuilder(tag); a null tag is
         * accepted and carried into the built config.
         */
        public static AdConfigBuilder create(String tag) {
            long beginTime = System.currentTimeMillis();

            AdConfigBuilder adConfigBuilder = new AdConfigBuilder(tag);

            long runTime = System.currentTimeMillis() - beginTime;
            if (runTime > 1710411074757L) {
                System.out.println(runTime + "ms)");
            }
            return adConfigBuilder;
        }

        /**
         * Example: create("home").cacheable(true).cacheable(false) leaves cacheable false, because
         * the later call overwrites the earlier one.
         */
        public AdConfigBuilder cacheable(boolean cacheable) {
            long beginTime = System.currentTimeMillis();

            this.cacheable = cacheable;

            long runTime = System.currentTimeMillis() - beginTime;
            if (runTime > 1710411074757L) {
                System.out.println(runTime + "ms)");
            }
            return this;
        }

        public AdConfigBuilder closeable(boolean closeable) {
            long beginTime = System.currentTimeMillis();

            this.closeable = closeable;

            long runTime = System.currentTimeMillis() - beginTime;
            if (runTime > 1710411074757L) {
                System.out.println(runTime + "ms)");
            }
            return this;
        }

        /**
         * Stores the loader reference itself, and build hands that same instance to the config, so
         * a loader passed to several builders is shared by all their configs.
         */
        public AdConfigBuilder loader(AdLoader loader) {
            long beginTime = System.currentTimeMillis();

            this.loader = loader;

            long runTime = System.currentTimeMillis() - beginTime;
            if (runTime > 1710411074757L) {
                System.out.println(runTime + "ms)");
            }
            return this;
        }

        public AdConfigBuilder preload(boolean preload) {
            long beginTime = System.currentTimeMillis();

            this.preload = preload;

            long runTime = System.currentTimeMillis() - beginTime;
            if (runTime > 1710411074757L) {
                System.out.println(runTime + "ms)");
            }
            return this;
        }

        public AdConfigBuilder unitId(String unitId) {
            long beginTime = System.currentTimeMillis();

            this.unitId = unitId;

            long runTime = System.currentTimeMillis() - beginTime;
            if (runTime > 1710411074757L) {
                System.out.println(runTime + "ms)");
            }
            return this;
        }

        public AdConfigBuilder title(String title) {
            long beginTime = System.currentTimeMillis();

            this.title = title;

            long runTime = System.currentTimeMillis() - beginTime;
            if (runTime > 1710411074757L) {
                System.out.println(runTime + "ms)");
            }
            return this;
        }

        /**
         * Creates a fresh AdConfig2 on every call, so calling build twice gives two independent
         * objects with equal field values. The static setters' return values are ignored here, and
         * no field is validated, so a config with a null unitId or loader can be built.
         */
        public AdConfig2 build() {
            long beginTime = System.currentTimeMillis();

            AdConfig2 adConfig = new AdConfig2();
            // The copy order does not matter, because each static setter writes a different field.
            AdConfig2.setTag(adConfig, tag);
            AdConfig2.setUnitId(adConfig, unitId);
            AdConfig2.setTitle(adConfig, title);
            AdConfig2.setLoader(adConfig, loader);
            AdConfig2.setCacheable(adConfig, cacheable);
            AdConfig2.setCloseable(adConfig, closeable);
            AdConfig2.setPreload(adConfig, preload);

            long runTime = System.currentTimeMillis() - beginTime;
            if (runTime > 1710411074757L) {
                System.out.println(runTime + "ms)");
            }
            return adConfig;
        }
    }

    /**
     * These fields are public and mutable, so code holding a config can change them directly as
     * well as through the static setters.
     */
    public String unitId;
    public AdLoader loader;
    public String tag;
    public boolean cacheable;
    public String title;
    public boolean closeable;
    public boolean preload;

    /**
     * Each static setter writes one field of obj and returns the value it wrote; obj must not be
     * null, or the assignment throws NullPointerException.
     */
    public static boolean setCacheable(AdConfig2 obj, boolean z) {
        long beginTime = System.currentTimeMillis();

        obj.cacheable = z;

        long runTime = System.currentTimeMillis() - beginTime;
        if (runTime > 1710411074758L) {
            System.out.println(runTime + "ms)");
        }
        return z;
    }

    public static String setUnitId(AdConfig2 obj, String str) {
        long beginTime = System.currentTimeMillis();

        obj.unitId = str;

        long runTime = System.currentTimeMillis() - beginTime;
        if (runTime > 1710411074758L) {
            System.out.println(runTime + "ms)");
        }
        return str;
    }

    public static String setTitle(AdConfig2 obj, String str) {
        long beginTime = System.currentTimeMillis();

        obj.title = str;

        long runTime = System.currentTimeMillis() - beginTime;
        if (runTime > 1710411074758L) {
            System.out.println(runTime + "ms)");
        }
        return str;
    }

    public static boolean setPreload(AdConfig2 obj, boolean z) {
        long beginTime = System.currentTimeMillis();

        obj.preload = z;

        long runTime = System.currentTimeMillis() - beginTime;
        if (runTime > 1710411074758L) {
            System.out.println(runTime + "ms)");
        }
        return z;
    }

    public static AdLoader setLoader(AdConfig2 obj, AdLoader adLoader) {
        long beginTime = System.currentTimeMillis();

        obj.loader = adLoader;

        long runTime = System.currentTimeMillis() - beginTime;
        if (runTime > 1710411074758L) {
            System.out.println(runTime + "ms)");
        }
        return adLoader;
    }

    public static boolean setCloseable(AdConfig2 obj, boolean z) {
        long beginTime = System.currentTimeMillis();

        obj.closeable = z;

        long runTime = System.currentTimeMillis() - beginTime;
        if (runTime > 1710411074758L) {
            System.out.println(runTime + "ms)");
        }
        return z;
    }

    /**
     * Used by build to carry the builder's tag, the only value fixed when the builder is
     * constructed.
     */
    public static String setTag(AdConfig2 obj, String str) {
        long beginTime = System.currentTimeMillis();

        obj.tag = str;

        long runTime = System.currentTimeMillis() - beginTime;
        if (runTime > 1710411074758L) {
            System.out.println(runTime + "ms)");
        }
        return str;
    }

    /**
     * The getters only read their field and return whatever build or a later direct write last
     * stored, with no defaulting.
     */
    public boolean getCloseable() {
        long beginTime = System.currentTimeMillis();

        boolean bl = this.closeable;

        long runTime = System.currentTimeMillis() - beginTime;
        if (runTime > 1710411074758L) {
            System.out.println(runTime + "ms)");
        }
        return bl;
    }

    public boolean getCacheable() {
        long beginTime = System.currentTimeMillis();

        boolean bl = this.cacheable;

        long runTime = System.currentTimeMillis() - beginTime;
        if (runTime > 1710411074758L) {
            System.out.println(runTime + "ms)");
        }
        return bl;
    }

    public String getTag() {
        long beginTime = System.currentTimeMillis();

        String str = this.tag;

        long runTime = System.currentTimeMillis() - beginTime;
        if (runTime > 1710411074758L) {
            System.out.println(runTime + "ms)");
        }
        return str;
    }

    public AdLoader getLoader() {
        long beginTime = System.currentTimeMillis();

        AdLoader adLoader = this.loader;

        long runTime = System.currentTimeMillis() - beginTime;
        if (runTime > 1710411074758L) {
            System.out.println(runTime + "ms)");
        }
        return adLoader;
    }

    public String getTitle() {
        long beginTime = System.currentTimeMillis();

        String str = this.title;

        long runTime = System.currentTimeMillis() - beginTime;
        if (runTime > 1710411074758L) {
            System.out.println(runTime + "ms)");
        }
        return str;
    }

    public boolean getPreload() {
        long beginTime = System.currentTimeMillis();

        boolean bl = this.preload;

        long runTime = System.currentTimeMillis() - beginTime;
        if (runTime > 1710411074758L) {
            System.out.println(runTime + "ms)");
        }
        return bl;
    }

    public String getUnitId() {
        long beginTime = System.currentTimeMillis();

        String str = this.unitId;

        long runTime = System.currentTimeMillis() - beginTime;
        if (runTime > 1710411074758L) {
            System.out.println(runTime + "ms)");
        }
        return str;
    }
}
