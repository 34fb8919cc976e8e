package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.Map;

/**
 * One ad network position's turn at loading and showing an ad.
 */
public abstract class BaseAdSource {
    /** The reason given to a network when its bid lost to a higher price. */
    public static final String BID_LOSS_REASON = "203";

    public final Context context;
    public final Application application;
    public final AdRequestParams requestParams;
    public final PositionConfigBean.PositionConfigItem adSource;
    public final AdListener adListener;
    public final AdExtraInfo adExtra;
    public final String tag;
    public final String positionId;
    public final String codeId;
    public String bidToken;
    public Double ecpmPrice;
    public Map<String, Object> mediaExtraInfo;
    public String loadFailure;
    /** Set when this source's turn ended without an ad. */
    public boolean turnEnded;
    public boolean shown;
    public AdLoader bidWinner;

    public BaseAdSource(Context context, AdRequestParams requestParams, PositionConfigBean.PositionConfigItem adSource,
                        AdListener adListener, AdExtraInfo adExtra, String tag) {
        this.context = context;
        this.application = (Application) context.getApplicationContext();
        this.requestParams = requestParams;
        this.adSource = adSource;
        this.adListener = adListener;
        this.adExtra = adExtra;
        this.tag = tag;
        this.positionId = adSource.getPositionId();
        this.codeId = adSource.getPositionId();
    }

    public abstract void loadAd();

    public abstract void showAd(Activity activity);

    public abstract AdSourceType getAdSourceType();

    /** Whether an ad has been loaded. */
    public boolean isReady() {
        return mediaExtraInfo != null;
    }

    /** Loaded, not failed and not shown yet. */
    public boolean isValid() {
        return isReady() && loadFailure == null && !shown;
    }

    public String getBiddingToken() {
        return bidToken;
    }

    public Object getExtraInfo() throws Throwable {
        return mediaExtraInfo;
    }

    public void recordLoadFailure(String message) {
        loadFailure = message;
    }

    /** Ends this source's turn without an ad, so that the next source may load. */
    public void loadNext() {
        turnEnded = true;
    }

    public void handleError(String message) {
        recordLoadFailure(message);
        loadNext();
    }

    /** Drops what is kept of a loaded ad. */
    public void releaseAd() {
        mediaExtraInfo = null;
        ecpmPrice = null;
    }

    public void setEcpmPrice(Double price) {
        ecpmPrice = price;
    }

    public boolean isBidding() {
        return adSource.isBidding();
    }

    /** A network's price text as a number; text that is not a number prices at 0. */
    public double parseEcpm(String ecpm) {
        try {
            return Double.parseDouble(ecpm);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    public String getBidFailReason() {
        return BID_LOSS_REASON;
    }

    /** The winner's price and source, for the losing network. */
    public HashMap<String, Object> buildBidFailParams(AdLoader winner) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ecpm", winner.hasEcpm() ? winner.getEcpm() : 0);
        params.put("adn", winner.getSourceName());
        return params;
    }

    public PositionConfigBean.PositionConfigItem getAdSource() {
        return adSource;
    }

    public void onBidLoss(AdLoader winner) {
        bidWinner = winner;
    }

    public void setMediaExtraInfo(Map<String, Object> mediaExtraInfo) {
        this.mediaExtraInfo = mediaExtraInfo;
    }

    /** Marks the slot with this source's tag, so that the network hands it back with the ad. */
    public void customizeSlot(AdSlot.Builder builder) {
        builder.setMediaExtra(tag);
    }

    public TTAdNative getTtAdNative() {
        return TTAdSdk.getAdManager().createAdNative(context);
    }
}
