/*
 * Callback handed an ad load result together with the loader that produced it.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

public interface AdLoaderCallback {
    void onAdLoaded(AdResult code, AdLoader loader);
}
