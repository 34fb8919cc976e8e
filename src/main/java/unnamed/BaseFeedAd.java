package unnamed;

import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.global.AdSourceType;

/**
 * A feed (native) ad source: it loads a feed and hands the ad to a page.
 */
public abstract class BaseFeedAd extends BaseAdSource {
    public NativeAdData nativeAdData;

    public BaseFeedAd(Context context, AdRequestParams requestParams, PositionConfigBean.PositionConfigItem adSource,
                      AdListener adListener, AdExtraInfo adExtra, String tag) {
        super(context, requestParams, adSource, adListener, adExtra, tag);
    }

    public abstract void loadFeed();

    public abstract AdSourceType getSourceType();

    /** The network's own ad object. */
    public abstract Object getRawAd() throws Throwable;

    @Override
    public void loadAd() {
        loadFeed();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return getSourceType();
    }

    @Override
    public boolean isReady() {
        return nativeAdData != null;
    }

    public RequestParameters.Builder getRequestParametersBuilder() {
        return new RequestParameters.Builder();
    }

    /** The ad was handed to the page: its show listener hears of it and the ad is spent. */
    public void afterShow() {
        if (nativeAdData != null && nativeAdData.showListener != null) {
            nativeAdData.showListener.onAdShowed();
        }
        shown = true;
    }
}
