/*
 * Robolectric tests that drive two ad sources, a feed ad with bidding and a reward video without,
 * through loading, showing, bid loss and failure. A shared listener appends each callback's name
 * to heard, so the assertions check both which callbacks fire and in what order. In these tests
 * the position id picks the outcome: digit ids load, while empty or non-digit ids fail.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.global.AdSourceType;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdSourceTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The list is fresh for each test because JUnit creates a new instance for each test method.
     */
    private final List<String> heard = new ArrayList<>();
    private final AdListener listener = new AdListener() {
        public void onAdLoaded() { heard.add("loaded"); }
        public void onAdShowed() { heard.add("showed"); }
        public void onAdClicked() { heard.add("clicked"); }
        public void onAdClosing() { heard.add("closing"); }
        public void onAdClosed() { heard.add("closed"); }
        public void onVideoFinished() { heard.add("finished"); }
        public void onSkippedVideo() { heard.add("skipped"); }
    };

    /**
     * Config item with a fixed source type string and the bidding flag set as given.
     */
    private static PositionConfigBean.PositionConfigItem item(String positionId, boolean bidding) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.positionId = positionId;
        item.sourceType = "baidu";
        item.bidding = bidding;
        return item;
    }

    /**
     * Feed ad with bidding on and the tag "feed", built with a new empty request and new extra
     * info each time.
     */
    private BaiduFeedAd baidu(String positionId) {
        return new BaiduFeedAd(context, new AdRequestParams(), item(positionId, true), listener, new AdExtraInfo(), "feed");
    }

    /**
     * Reward video ad with bidding off; its report id r1 later appears in the reporter log.
     */
    private TtRewardVideoAd pangle(String codeId) {
        AdExtraInfo extra = new AdExtraInfo();
        extra.reportId = "r1";
        return new TtRewardVideoAd(context, new AdRequestParams(), item(codeId, false), listener, extra, "video");
    }

    @Test
    public void baiduFeedAdLoadsShowsAndBids() throws Exception {
        BaiduFeedAd ad = baidu("7001");
        // Setting ecpmLevel before loading makes loadAd parse "150" into an ecpmPrice of 150.0.
        ad.nativeManager.ecpmLevel = "150";
        ad.loadAd();
        assertEquals(List.of("loaded"), heard);
        assertEquals(150.0, ad.ecpmPrice, 0);
        assertTrue(ad.isValid());
        assertEquals(AdSourceType.FEED, ad.getAdSourceType());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Showing fires showed, hands the activity to the display data and reports the won price
        // back as the same text. Afterwards the ad is no longer valid, so it can be shown only
        // once.
        ad.showAd(activity);
        assertEquals(List.of("loaded", "showed"), heard);
        assertEquals(activity, ((NativeAdDisplay) ad.nativeAdData).activity);
        assertEquals("150", ad.nativeResponse.wonPrice);
        assertFalse(ad.isValid());

        AdLoader winner = new AdLoader("other", 1, 0, null);
        winner.sourceName = "pangle";
        // A lost bid reports the constant reason, with the winner's ecpm of 200.0 and its source
        // name as parameters.
        winner.setEcpm(200);
        ad.onBidLoss(winner);
        assertEquals(BaseAdSource.BID_LOSS_REASON, ad.nativeResponse.lossReason);
        assertEquals(200.0, ad.nativeResponse.lossParams.get("ecpm"));
        assertEquals("pangle", ad.nativeResponse.lossParams.get("adn"));
    }

    @Test
    public void baiduNoAdAndFailureEndTheTurn() {
        // An empty id gives a no-ad result whose failure text starts with 3040.
        BaiduFeedAd noAd = baidu("");
        noAd.loadAd();
        assertTrue(noAd.loadFailure.startsWith("3040"));
        assertTrue(noAd.turnEnded);

        // A non-digit id fails with text starting 1001. Both failure paths end the turn and fire
        // no listener callback.
        BaiduFeedAd failed = baidu("not-digits");
        failed.loadAd();
        assertTrue(failed.loadFailure.startsWith("1001"));
        assertTrue(failed.turnEnded);
        assertFalse(failed.isValid());
        assertTrue(heard.isEmpty());
        // Bid loss on a failed ad must run without throwing; the test asserts nothing after it.
        failed.onBidLoss(new AdLoader("other", 1, 0, null));
    }

    @Test
    public void pangleVideoLoadsAndPlaysThrough() {
        // Clearing the shadow log keeps earlier tests' messages out of the tag lookup below.
        ShadowLog.clear();
        TtRewardVideoAd ad = pangle("9001");
        ad.loadAd();
        assertEquals(List.of("loaded"), heard);
        // The tag passed at construction comes back under the key media_extra.
        assertEquals("video", ad.mediaExtraInfo.get("media_extra"));

        ad.showAd(Robolectric.buildActivity(Activity.class).setup().get());
        // One show plays the whole video: five callbacks fire in this order, and the reporter
        // writes two log lines, the first carrying the report id.
        assertEquals(List.of("loaded", "showed", "finished", "closing", "closed"), heard);
        assertEquals(List.of("ad show r1", "video finished"), ShadowLog.getLogsForTag(AdReporter.TAG).stream()
                .map(log -> log.msg).collect(Collectors.toList()));
        assertEquals(AdSourceType.REWARD_VIDEO, ad.getAdSourceType());

        // The bidding token is Base64 text; decoded, it starts with the code id and then 8, each
        // followed by a colon.
        String token = new String(Base64.decode(ad.getBiddingToken(), Base64.DEFAULT));
        assertTrue(token, token.startsWith("9001:8:"));
    }

    @Test
    public void pangleErrorReleasesTheAdAndEndsTheTurn() {
        TtRewardVideoAd ad = pangle("");
        // Extra info is set before loading so the test can see the error path clear it to null
        // along with the video ad.
        ad.setMediaExtraInfo(new java.util.HashMap<>());
        ad.loadAd();
        assertNull(ad.fullScreenVideoAd);
        assertNull(ad.mediaExtraInfo);
        assertNotNull(ad.loadFailure);
        // The failure text starts with 40006, and the turn ends without any callback.
        assertTrue(ad.loadFailure.startsWith("40006"));
        assertTrue(ad.turnEnded);
        assertTrue(heard.isEmpty());
    }
}
