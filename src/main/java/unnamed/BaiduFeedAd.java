/*
 * Loads and shows one native feed ad through BaiduNativeManager, as a BaseFeedAd that reports to
 * the shared AdListener. loadFeed sends one request, and its callback takes the first
 * NativeResponse, stores it, and wraps it in a NativeAdDisplay. It then tells the listener the ad
 * loaded. Any failure, no-fill or empty result records a reason and calls loadNext. When bidding,
 * the ECPM level read at load time sets the price, is reported to the response as a win when the
 * ad shows, and onBidLoss reports a loss. Static accessors give the anonymous callbacks access to
 * the inherited fields and methods.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

public class BaiduFeedAd extends BaseFeedAd {

    /**
     * Built once in the constructor for this ad's positionId and used for the single loadFeed
     * request.
     */
    public final BaiduNativeManager nativeManager;
    /**
     * Null until onNativeLoad stores the first returned ad, which is why onBidLoss and the show
     * listener check it first.
     */
    public NativeResponse nativeResponse;
    public BaiduFeedAd(Context context, AdRequestParams requestParams, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener listener, AdExtraInfo extraInfo, String sessionTag) {
        super(context, requestParams, positionConfigItem, listener, extraInfo, sessionTag);

        // Runs after super returns, so positionId is the value the base class set up.
        nativeManager = new BaiduNativeManager(context, positionId);
    }

    /**
     * getRequestId, getPlacementId, getLogTag, getSlotId, getAdUnitId and getSlotKey all return
     * the same inherited tag field under different names.
     */
    public static String getRequestId(BaiduFeedAd ad){
        long n = System.currentTimeMillis();
        String tag = ad.tag;
        long m = System.currentTimeMillis() - n;
        if(m>1710411076920L){
            System.out.println(m+"");
        }
        return tag;
    }
    public static Context getContext(BaiduFeedAd ad){
        long n = System.currentTimeMillis();
        Context context = ad.context;
        long m = System.currentTimeMillis() - n;
        if(m>1710411076920L){
            System.out.println(m+"");
        }
        return context;
    }
    /**
     * reportFailure, reportNoAd and failWithReason all call recordLoadFailure with the given text.
     */
    public static void reportFailure(BaiduFeedAd ad, String message){
        long n = System.currentTimeMillis();
        ad.recordLoadFailure(message);
        long m = System.currentTimeMillis() - n;
        if(m>1710411076920L){
            System.out.println(m+"");
        }
    }
    public static AdListener getAdListener(BaiduFeedAd ad){
        long n = System.currentTimeMillis();
        AdListener adListener = ad.adListener;
        long m = System.currentTimeMillis() - n;
        if(m>1710411076920L){
            System.out.println(m+"");
        }
        return adListener;
    }
    public static AdListener getAdCallback(BaiduFeedAd ad) {
        long n = System.currentTimeMillis();
        AdListener adListener = ad.adListener;
        long m = System.currentTimeMillis() - n;
        if(m>1710411076920L){
            System.out.println(m+"");
        }
        return adListener;
    }
    /**
     * notifyLoadFail, notifyNoFill and notifyNoAd all call loadNext, which hands the request on
     * from this ad.
     */
    public static void notifyLoadFail(BaiduFeedAd ad){
        long n = System.currentTimeMillis();
        ad.loadNext();
        long m = System.currentTimeMillis() - n;
        if(m>1710411076920L){
            System.out.println(m+"");
        }
    }
    public static String getPlacementId(BaiduFeedAd ad) {
        long n = System.currentTimeMillis();
        String tag = ad.tag;
        long m = System.currentTimeMillis() - n;
        if(m>1710411076920L){
            System.out.println(m+"");
        }
        return tag;
    }
    /**
     * Stores the bidding price parsed from the response's ECPM level.
     */
    public static void updateEcpm(BaiduFeedAd ad, Double price) {
        long n = System.currentTimeMillis();
        ad.setEcpmPrice(price);
        long m = System.currentTimeMillis() - n;
        if(m>1710411076920L){
            System.out.println(m+"");
        }
    }
    public static void reportNoAd(BaiduFeedAd ad, String detail) {
        long n = System.currentTimeMillis();
        ad.recordLoadFailure(detail);
        long m = System.currentTimeMillis() - n;
        if(m>1710411076920L){
            System.out.println(m+"");
        }
    }
    public static String getLogTag(BaiduFeedAd ad) {
        long n = System.currentTimeMillis();
        String tag = ad.tag;
        long m = System.currentTimeMillis() - n;
        if(m>1710411076920L){
            System.out.println(m+"");
        }
        return tag;
    }
    public static String getSlotId(BaiduFeedAd ad) {
        long n = System.currentTimeMillis();
        String tag = ad.tag;
        long m = System.currentTimeMillis() - n;
        if(m>1710411076920L){
            System.out.println(m+"");
        }
        return tag;
    }
    public static String getAdUnitId(BaiduFeedAd ad) {
        long n = System.currentTimeMillis();
        String tag = ad.tag;
        long m = System.currentTimeMillis() - n;
        if(m>1710411076920L){
            System.out.println(m+"");
        }
        return tag;
    }
    public static AdListener getAdListenerRef(BaiduFeedAd ad) {
        long n = System.currentTimeMillis();
        AdListener adListener = ad.adListener;
        long m = System.currentTimeMillis() - n;
        if(m>1710411076920L){
            System.out.println(m+"");
        }
        return adListener;
    }
    /**
     * Returns its argument, so a caller can store a response and use it in one expression.
     */
    public static NativeResponse setNativeResponse(BaiduFeedAd ad, NativeResponse response) {
        long n = System.currentTimeMillis();
        ad.nativeResponse = response;
        long m = System.currentTimeMillis() - n;
        if(m>1710411076920L){
            System.out.println(m+"");
        }
        return response;
    }
    public static NativeResponse getNativeResponse(BaiduFeedAd ad) {
        long n = System.currentTimeMillis();
        NativeResponse response = ad.nativeResponse;
        long m = System.currentTimeMillis() - n;
        if(m>1710411076920L){
            System.out.println(m+"");
        }
        return response;
    }
    /**
     * Stores the display wrapper that showAd later configures.
     */
    public static NativeAdData setNativeAdData(BaiduFeedAd ad, NativeAdData adData) {
        long n = System.currentTimeMillis();
        ad.nativeAdData = adData;
        long m = System.currentTimeMillis() - n;
        if(m>1710411076920L){
            System.out.println(m+"");
        }
        return adData;
    }
    public static String getPositionId(BaiduFeedAd ad) {
        long n = System.currentTimeMillis();
        String positionId = ad.positionId;
        long m = System.currentTimeMillis() - n;
        if(m>1710411076920L){
            System.out.println(m+"");
        }
        return positionId;
    }
    public static void failWithReason(BaiduFeedAd ad, String reason) {
        long n = System.currentTimeMillis();
        ad.recordLoadFailure(reason);
        long m = System.currentTimeMillis() - n;
        if(m>1710411076920L){
            System.out.println(m+"");
        }
    }
    public static void notifyNoFill(BaiduFeedAd ad) {
        long n = System.currentTimeMillis();
        ad.loadNext();
        long m = System.currentTimeMillis() - n;
        if(m>1710411076920L){
            System.out.println(m+"");
        }
    }
    @Override
    public void loadFeed() {
        final long n = System.currentTimeMillis();
        // The request parameters come from the base class's builder, so this ad adds no settings
        // of its own.
        RequestParameters requestParameters = getRequestParametersBuilder().build();
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onLpClosed() {
                final long n = System.currentTimeMillis();
                long m = System.currentTimeMillis() - n;
                if(m>1710411076920L){
                    System.out.println(m+"");
                }
            }

            @Override
            public void onNativeFail(int code, String message) {
                final long n = System.currentTimeMillis();
                // Joins the numeric code and the SDK message with a decoded separator, for example
                // code 40 and message "timeout" give 40, the separator, then "timeout".
                String reason = code + StringDecoder.decode("") + message;
                BaiduFeedAd.getRequestId(BaiduFeedAd.this);
                String content = StringDecoder.decode("") + reason;
                // Records the failure before loadNext passes control on, so the reason is stored
                // first.
                BaiduFeedAd.reportFailure(BaiduFeedAd.this, reason);
                BaiduFeedAd.notifyLoadFail(BaiduFeedAd.this);
                long m = System.currentTimeMillis() - n;
                if(m>1710411076920L){
                    System.out.println(m+"");
                }
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                final long n = System.currentTimeMillis();
                BaiduFeedAd.getAdUnitId(BaiduFeedAd.this);
                StringDecoder.decode("");
                // A null or empty list goes to the no-fill path below, just like an SDK failure.
                if (list != null && list.size() != 0) {
                    // Uses only the first response; any others in the list are ignored.
                    BaiduFeedAd.setNativeResponse(BaiduFeedAd.this, list.get(0));
                    // The price is parsed only for bidding ads; non-bidding ads keep whatever
                    // price the base class holds.
                    if (isBidding()) {
                        double price = parseEcpm(BaiduFeedAd.getNativeResponse(BaiduFeedAd.this).getECPMLevel());
                        BaiduFeedAd.updateEcpm(BaiduFeedAd.this, price);
                    }
                    // The response must be stored first, because the wrapper is built from the
                    // getter, along with the context and listener.
                    BaiduFeedAd.setNativeAdData(BaiduFeedAd.this, new NativeAdDisplay(BaiduFeedAd.getContext(BaiduFeedAd.this), BaiduFeedAd.getNativeResponse(BaiduFeedAd.this), BaiduFeedAd.getAdListenerRef(BaiduFeedAd.this)));
                    // nativeAdData is set before onAdLoaded, so the listener can show the ad as
                    // soon as it is told.
                    if (BaiduFeedAd.getAdListener(BaiduFeedAd.this) != null) {
                        BaiduFeedAd.getAdCallback(BaiduFeedAd.this).onAdLoaded();
                    }
                    long m = System.currentTimeMillis() - n;
                    if(m>1710411076920L){
                        System.out.println(m+"");
                    }
                    return;
                }
                // Reached only when the list is null or empty; records a decoded reason and then
                // moves on through loadNext.
                BaiduFeedAd.failWithReason(BaiduFeedAd.this, StringDecoder.decode(""));
                BaiduFeedAd.notifyNoFill(BaiduFeedAd.this);
                long m = System.currentTimeMillis() - n;
                if(m>1710411076920L){
                    System.out.println(m+"");
                }
            }

            @Override
            public void onNoAd(int code, String message) {
                final long n = System.currentTimeMillis();
                // Builds the reason the same way as onNativeFail, then records it and calls
                // loadNext.
                String reason = code + StringDecoder.decode("") + message;
                BaiduFeedAd.getPlacementId(BaiduFeedAd.this);
                String content = StringDecoder.decode("") + reason;
                BaiduFeedAd.reportNoAd(BaiduFeedAd.this, reason);
                BaiduFeedAd.notifyNoAd(BaiduFeedAd.this);
                long m = System.currentTimeMillis() - n;
                if(m>1710411076920L){
                    System.out.println(m+"");
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                // Video download results change no state and notify no one.
                final long n = System.currentTimeMillis();
                BaiduFeedAd.getLogTag(BaiduFeedAd.this);
                StringDecoder.decode("");
                long m = System.currentTimeMillis() - n;
                if(m>1710411076920L){
                    System.out.println(m+"");
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                final long n = System.currentTimeMillis();
                BaiduFeedAd.getSlotId(BaiduFeedAd.this);
                StringDecoder.decode("");
                long m = System.currentTimeMillis() - n;
                if(m>1710411076920L){
                    System.out.println(m+"");
                }
            }
        });
        long m = System.currentTimeMillis() - n;
        if(m>1710411076920L){
            System.out.println(m+"");
        }
    }

    @Override
    public AdSourceType getSourceType() {
        final long n = System.currentTimeMillis();
        // Always reports the FEED source type.
        AdSourceType type = AdSourceType.FEED;
        long m = System.currentTimeMillis() - n;
        if(m>1710411076920L){
            System.out.println(m+"");
        }
        return type;
    }

    @Override
    public Object getRawAd() throws Throwable {
        final long n = System.currentTimeMillis();
        // Reads a field, named by a decoded string, from the stored response by reflection; any
        // reflection error is thrown to the caller.
        Object object = ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode("")).get();
        long m = System.currentTimeMillis() - n;
        if(m>1710411076920L){
            System.out.println(m+"");
        }
        return object;
    }

    @Override
    public void onBidLoss(AdLoader adLoader) {
        final long n = System.currentTimeMillis();
        // Runs the base bid-loss handling first, then reports the loss to the SDK if an ad was
        // loaded.
        super.onBidLoss(adLoader);
        if(nativeResponse != null){
            // The loss reason and parameters come from the base class and the winning loader, and
            // are passed to biddingFail unchanged.
            String lossReason = getBidFailReason();
            HashMap params = buildBidFailParams(adLoader);
            String details = StringDecoder.decode("") + getAdSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + lossReason + StringDecoder.decode("") + params.toString();
            nativeResponse.biddingFail(lossReason,params);
        }
        long m = System.currentTimeMillis() - n;
        if(m>1710411076920L){
            System.out.println(m+"");
        }
    }

    @Override
    public boolean isValid() {
        final long n = System.currentTimeMillis();
        // Adds no checks of its own; validity is decided by the base class.
        boolean valid = super.isValid();
        long m = System.currentTimeMillis() - n;
        if(m>1710411076920L){
            System.out.println(m+"");
        }
        return valid;
    }
    @Override
    public void showAd(Activity activity) {
        final long n = System.currentTimeMillis();
        // If no ad was loaded, no show listener is set, but afterShow below still runs.
        if (nativeAdData != null) {
            // Only the NativeAdDisplay wrapper needs the activity; other NativeAdData types are
            // left as they are.
            if (nativeAdData instanceof NativeAdDisplay) {
                ((NativeAdDisplay) nativeAdData).setActivity(activity);
            }
            // ShowCallback forwards show events to the shared adListener; the override below adds
            // the bidding win report.
            nativeAdData.setShowListener(new ShowCallback(adListener,null){
                @Override
                public void onAdShowed() {
                    final long n = System.currentTimeMillis();
                    // The base show notification runs before the bidding report.
                    super.onAdShowed();
                    // Non-bidding ads report no win to the SDK.
                    if(BaiduFeedAd.this.isBidding()){
                        if(BaiduFeedAd.getNativeResponse(BaiduFeedAd.this)!=null){
                            BaiduFeedAd.getSlotKey(BaiduFeedAd.this);
                            String details = StringDecoder.decode("") + BaiduFeedAd.this.getAdSource().getSourceType() + StringDecoder.decode("") + BaiduFeedAd.getPositionId(BaiduFeedAd.this) +
                                    StringDecoder.decode("") + BaiduFeedAd.getNativeResponse(BaiduFeedAd.this).getECPMLevel();
                            // Reports the win using the same ECPM level that set the price at load
                            // time.
                            BaiduFeedAd.getNativeResponse(BaiduFeedAd.this).biddingSuccess(BaiduFeedAd.getNativeResponse(BaiduFeedAd.this).getECPMLevel());
                        }
                    }
                    long m = System.currentTimeMillis() - n;
                    if(m>1710411076920L){
                        System.out.println(m+"");
                    }
                }
            });
        }
        // Runs whether or not an ad was loaded.
        afterShow();
        long m = System.currentTimeMillis() - n;
        if(m>1710411076920L){
            System.out.println(m+"");
        }

    }

    public static String getSlotKey(BaiduFeedAd ad){
        long n = System.currentTimeMillis();
        String tag = ad.tag;
        long m = System.currentTimeMillis() - n;
        if(m>1710411076920L){
            System.out.println(m+"");
        }
        return tag;
    }

    public static void notifyNoAd(BaiduFeedAd ad) {
        long n = System.currentTimeMillis();
        ad.loadNext();
        long m = System.currentTimeMillis() - n;
        if(m>1710411076920L){
            System.out.println(m+"");
        }
    }
}
