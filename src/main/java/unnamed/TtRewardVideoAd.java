/*
 * Wraps one TTAdSdk full-screen video ad as a BaseAdSource that the rest of the ad code loads,
 * shows and reports on. loadAd builds a slot with createAdSlot and asks the SDK for an ad. The
 * success callback stores the ad in fullScreenVideoAd, builds interactionListener and then signals
 * onAdLoaded, so showAd only has something to show after that callback has run. SDK events are
 * forwarded to adListener and AdReporter. getBiddingToken builds the same slot as loadAd, so both
 * carry identical slot settings.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.global.AdSourceType;

import org.json.JSONObject;

public class TtRewardVideoAd extends BaseAdSource {

    /**
     * Stays null until onFullScreenVideoAdLoad assigns it. showAd checks for null, and
     * getMediaExtraInfo reflects on it, so both depend on a finished load.
     */
    public TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * Created inside the load callback and kept here so showAd can attach the same forwarding
     * listener again right before showing.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public TtRewardVideoAd(Context context, AdRequestParams adParams, PositionConfigBean.PositionConfigItem item, AdListener adListener, AdExtraInfo extra, String slotName) {
        super(context, adParams, item, adListener, extra, slotName);
    }

    /**
     * 通过反射从已加载的广告中取出 JSON 数据
     *
     * @return 反射取得的 JSON 数据
     * @throws Throwable Throwable
     */
    public JSONObject getMediaExtraInfo() throws Throwable {
        long start = System.currentTimeMillis();
        // Walks two fields deep and then calls a method, all by reflection on SDK internals. Any
        // missing field or method surfaces as the declared Throwable rather than a null result.
        Object mAdSlot2 = ReflectUtils.reflect(fullScreenVideoAd).field(StringDecoder.decode("")).get();
        Object mAdSlot3 = ReflectUtils.reflect(mAdSlot2).field(StringDecoder.decode("")).get();
        JSONObject result = ReflectUtils.reflect(mAdSlot3).method(StringDecoder.decode("")).get();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710411075813L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * @return 当前广告位的竞价 token
     */
    @Override
    public String getBiddingToken() {
        long start = System.currentTimeMillis();
        // The token is requested for the slot that createAdSlot builds. If bidToken is already
        // set, that slot also carries it through withBid.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(createAdSlot(), true, 8);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710411075813L) {
            System.out.println(elapsed + "");
        }
        return biddingToken;
    }

    /**
     * 构建广告位
     * <p>
     * 构建支持深度链接
     * 如果有竞价 token 就设置竞胜方的信息
     */
    public final AdSlot createAdSlot() {
        long start = System.currentTimeMillis();
        // codeId and bidToken come from the base class. Every request uses a 500 by 500 express
        // size and deep-link support, whether it is for a load or a bidding token.
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(codeId)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(1);
        // Bidding is optional: with a null or empty bidToken the slot is built without withBid,
        // which is a plain, non-bid request.
        if (!TextUtils.isEmpty(bidToken)) {
            builder.withBid(bidToken);
        }
        //交给父类对广告位做额外设置
        customizeSlot(builder);
        AdSlot adSlot = builder.build();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710411075813L) {
            System.out.println(elapsed + "");
        }
        return adSlot;
    }

    /**
     * 展示广告在传入对应 activity 的情况下
     *
     * @param activity activity
     */
    @Override
    public void showAd(Activity activity) {
        long start = System.currentTimeMillis();
        // Showing does nothing, with no error or callback, when the ad has not loaded or no
        // activity is given. The caller gets no signal in either case.
        if (fullScreenVideoAd != null && activity != null) {
            // Both listeners are set again on every show, not only at load time. A fresh
            // AdDownloadListener is bound to this source each time.
            fullScreenVideoAd.setDownloadListener(new AdDownloadListener(TtRewardVideoAd.this));
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            // The ad is shown under the GAME_GIFT_BONUS scene constant, with null passed as the
            // custom scene string.
            fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710411075813L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public Object getExtraInfo() throws Throwable {
        long start = System.currentTimeMillis();
        // Passes on whatever getMediaExtraInfo returns or throws, so the same reflection failures
        // reach callers of this method.
        JSONObject extraInfo = getMediaExtraInfo();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710411075813L) {
            System.out.println(elapsed + "");
        }
        return extraInfo;
    }

    /**
     * 判断广告是否已经就绪
     *
     * @return 是否已经就绪
     */
    @Override
    public boolean isReady() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710411075813L) {
            System.out.println(elapsed + "");
        }
        // Returns true without checking fullScreenVideoAd. Callers cannot tell from this method
        // whether a load has finished.
        return true;
    }

    /**
     * 广告加载开始
     */
    @Override
    public void loadAd() {
        long start = System.currentTimeMillis();
        AdSlot adSlot = createAdSlot();
        // Loading is asynchronous: this returns at once. The result arrives later in
        // onFullScreenVideoAdLoad on success or onError on failure.
        getTtAdNative().loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                long start = System.currentTimeMillis();
                String logText = toString() + StringDecoder.decode("") + tag + StringDecoder.decode("") + codeId;
                // The ad is stored before anything else runs, so the media extra info, the
                // listeners and any adListener reaction to onAdLoaded all see the loaded instance.
                fullScreenVideoAd = ttFullScreenVideoAd;
                // Takes the SDK's own media extra info through its public getter.
                // getMediaExtraInfo above reaches data by reflection instead.
                setMediaExtraInfo(fullScreenVideoAd.getMediaExtraInfo());
                fullScreenVideoAd.setDownloadListener(new AdDownloadListener(TtRewardVideoAd.this));
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        long start = System.currentTimeMillis();
                        String logText = StringDecoder.decode("") + tag + StringDecoder.decode("") + codeId;
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                        // The show is recorded with the report id from adExtra, or with an empty
                        // string when adExtra is null.
                        AdReporter.getInstance(application).recordAdShow(adExtra != null ? adExtra.getReportId() : "");
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1710411075813L) {
                            System.out.println(elapsed + "");
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        long start = System.currentTimeMillis();
                        StringDecoder.decode("");
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1710411075813L) {
                            System.out.println(elapsed + "");
                        }
                    }

                    @Override
                    public void onAdClose() {
                        long start = System.currentTimeMillis();
                        StringDecoder.decode("");
                        if (adListener != null) {
                            // Closing is sent as two events in a fixed order, onAdClosing before
                            // onAdClosed, so listeners can act before the close is final.
                            adListener.onAdClosing();
                            adListener.onAdClosed();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1710411075813L) {
                            System.out.println(elapsed + "");
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long start = System.currentTimeMillis();
                        StringDecoder.decode("");
                        if (adListener != null) {
                            adListener.onVideoFinished();
                        }
                        // Unlike the other callbacks, completion is recorded even when adListener
                        // is null.
                        AdReporter.getInstance(application).recordVideoFinished();
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1710411075813L) {
                            System.out.println(elapsed + "");
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        long start = System.currentTimeMillis();
                        StringDecoder.decode("");
                        if (adListener != null) {
                            // A skip is only forwarded to adListener. Nothing is recorded in
                            // AdReporter, so skipped plays never reach recordVideoFinished.
                            adListener.onSkippedVideo();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1710411075813L) {
                            System.out.println(elapsed + "");
                        }
                    }
                };
                // The listener is attached at load time. showAd attaches it again before each
                // show.
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
                if (adListener != null) {
                    // Signalled last, after the ad and both listeners are in place, so a listener
                    // that calls showAd at once finds a fully set-up ad.
                    adListener.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1710411075813L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                long start = System.currentTimeMillis();
                String logText = toString() + StringDecoder.decode("");
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1710411075813L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                long start = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1710411075813L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onError(final int code, final String message) {
                long start = System.currentTimeMillis();
                String logText = toString() + StringDecoder.decode("") + tag + StringDecoder.decode("") + codeId
                        + StringDecoder.decode("") + code + StringDecoder.decode("") + message;
                // State is released before the error is reported, so anything handleError starts
                // does not see a leftover ad. The SDK code and message are joined into one text
                // for handleError.
                releaseAd();
                handleError(code + StringDecoder.decode("") + message);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1710411075813L) {
                    System.out.println(elapsed + "");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710411075813L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        // This source always reports REWARD_VIDEO, even though it loads and shows a full-screen
        // video ad.
        AdSourceType type = AdSourceType.REWARD_VIDEO;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1710411075813L) {
            System.out.println(elapsed + "");
        }
        return type;
    }
}
