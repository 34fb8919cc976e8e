package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.tencent.mmkv.MMKV;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.CommerceServer;

/** The README's example: run with mvn -B test -Dtest=ReadmeExample. */
@RunWith(RobolectricTestRunner.class)
public class ReadmeExample {

    @Test
    public void example() throws Exception {
        Application app = RuntimeEnvironment.getApplication();

        // Ad loaders: the shared manager keeps loaders priced at or above the threshold.
        AdLoaderManagerImpl loaders = new AdLoaderManagerImpl();
        AdLoader cheap = loaders.createLoaderWithType("8", "splash", 1);
        AdLoader dear = loaders.createLoaderWithType("8", "splash", 2);
        cheap.setEcpm(2.5);
        dear.setEcpm(12.0);
        loaders.addLoader("splash", cheap);
        loaders.addLoader("splash", dear);
        AdSettings.thresholdEnabled = true;
        // With the threshold at 10.0, cheap's 2.5 falls below it and dear's 12.0 falls above it,
        // so the two printed counts show which side each loader ended up on.
        AdSettings.threshold = 10.0;
        loaders.pruneLoaders("splash", loaders);
        System.out.println("kept under splash: " + loaders.getLoadersByKey("splash").size()
                + ", moved to the shared manager under type 8: " + AdLoaderBase.getInstance().getLoadersByKey("8").size());

        // A Baidu feed ad through the stand-in SDK.
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.positionId = "7001";
        item.bidding = true;
        BaiduFeedAd feed = new BaiduFeedAd(app, new AdRequestParams(), item, null, new AdExtraInfo(), "home-feed");
        feed.nativeManager.ecpmLevel = "150";
        feed.loadAd();
        System.out.println("feed ad valid: " + feed.isValid() + ", bid price: " + feed.ecpmPrice);

        // Commodities through the commerce stand-in.
        MMKV.initialize(app);
        // The server lists only commodities whose id starts with the request body's prefixNo. For
        // example, "vip" matches vip-month but not coins-100.
        CommerceServer server = CommerceServer.start("0123456789abcdef", new JSONArray()
                .put(new JSONObject().put("id", "vip-month").put("price", 15))
                .put(new JSONObject().put("id", "coins-100").put("price", 6)));
        CommerceApiClient.baseUrl = server.baseUrl();
        AtomicReference<Object> result = new AtomicReference<>();
        new GlobalUserOrderManager(app).queryCommodityList("vip", result::set, result::set);
        // Only the success or the failure callback sets the result. Idling the Robolectric main
        // looper runs whatever was posted to it, and the short sleep leaves time for the server
        // thread to answer.
        while (result.get() == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        System.out.println("commodities: " + result.get());
        server.stop();
    }
}
