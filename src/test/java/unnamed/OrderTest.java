/*
 * Tests GlobalUserOrderManager against a local CommerceServer: binding a phone, fetching and
 * caching the global user, listing commodities, reading order history and status, and ordering and
 * paying through WeChatPayService and AliPayService, with failures delivered as ApiError codes.
 * setUp starts MMKV, gives client and server the same AES key, fills in app info, sets both pay
 * services to unpaid, starts the server with three commodities and points CommerceApiClient at it.
 * Results come back through callbacks off the test thread, so call() keeps pumping the main looper
 * until one arrives.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.tencent.mmkv.MMKV;
import com.xiang.yun.common.base.services.function.FunctionInnerBuy;
import com.xiang.yun.encode.AESUtils;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import standin.AliPayService;
import standin.CommerceServer;
import standin.SceneAdService;
import standin.WeChatPayService;

@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    private final Application application = RuntimeEnvironment.getApplication();
    private CommerceServer server;
    private GlobalUserOrderManager manager;

    @Before
    public void setUp() throws Exception {
        // MMKV must be initialised before the manager reads or writes its store.
        MMKV.initialize(application);
        AESUtils.key = "0123456789abcdef";
        AppInfoHelper.appId = "app-1";
        AppInfoHelper.channel = "test";
        AppInfoHelper.appInfo.versionName = "1.0";
        WeChatPayService.setPaid(false);
        AliPayService.setPaid(false);
        JSONArray commodities = new JSONArray()
                .put(new JSONObject().put("id", "vip-month").put("price", 15))
                .put(new JSONObject().put("id", "vip-year").put("price", 98))
                .put(new JSONObject().put("id", "coins-100").put("price", 6));
        // The server gets the same key as AESUtils, so requests and replies encrypted on one side
        // can be read on the other.
        server = CommerceServer.start(AESUtils.key, commodities);
        CommerceApiClient.baseUrl = server.baseUrl();
        manager = new GlobalUserOrderManager(application);
        manager.setUserId("u1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Runs the call and waits on the main looper until a callback hands back its result. */
    private static Object call(Consumer<AtomicReference<Object>> action) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        action.accept(result);
        // This allows up to 1000 rounds of about 10 ms each, some ten seconds in all: idle() runs
        // callbacks posted to the main looper, and the sleep gives background work time to finish;
        // a null result means none arrived.
        for (int i = 0; i < 1000 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result.get();
    }

    private static void assertError(int code, Object result) {
        assertTrue(String.valueOf(result), result instanceof ApiError);
        assertEquals(code, ((ApiError) result).code);
    }

    private FunctionInnerBuy.OrderConfig month() {
        // The number 1 ends up as the last part of the pay code, as in "order-1:vip-month:1".
        return new FunctionInnerBuy.OrderConfig("vip-month", 1);
    }

    @Test
    public void bindPhoneBindsOnceThenAnswersFromTheBoundNumber() throws Exception {
        assertError(-1, call(r -> manager.bindPhoneToGlobalUser("", r::set, r::set)));
        // Success hands back an empty string and keeps the number in manager.phone.
        assertEquals("", call(r -> manager.bindPhoneToGlobalUser("13800000000", r::set, r::set)));
        assertEquals("13800000000", manager.phone);
        server.stop();
        // With the server stopped, the number already bound still succeeds, and a different one
        // fails with code 2, so both answers come from the stored phone.
        assertEquals("", call(r -> manager.bindPhoneToGlobalUser("13800000000", r::set, r::set)));
        assertError(2, call(r -> manager.bindPhoneToGlobalUser("13900000000", r::set, r::set)));
    }

    @Test
    public void bindPhoneReportsTheServersRefusals() throws Exception {
        // The server already holds this number for user 99, so binding it here fails with code 2.
        server.phoneByUser.put(99L, "13900000000");
        assertError(2, call(r -> manager.bindPhoneToGlobalUser("13900000000", r::set, r::set)));
        // The server rejects "12345" with code 0.
        assertError(0, call(r -> manager.bindPhoneToGlobalUser("12345", r::set, r::set)));
        assertEquals("", call(r -> manager.bindPhoneToGlobalUser("13800000000", r::set, r::set)));
        manager.phone = "";
        // Once the local phone is cleared, the server itself refuses a new number with code 3,
        // because this user already has one bound there.
        assertError(3, call(r -> manager.bindPhoneToGlobalUser("13700000000", r::set, r::set)));
    }

    @Test
    public void globalUserIsFetchedSavedAndThenServedFromMemory() throws Exception {
        // The first fetch asks the server, stores user id 1 and sets the cache time.
        FunctionInnerBuy.GlobalUser user = (FunctionInnerBuy.GlobalUser) call(r -> manager.getGlobalUser(r::set));
        assertEquals(1, user.getUserId());
        assertEquals(1, manager.globalUserId);
        assertTrue(manager.cacheTime > 0);
        // The hidden keys are equal: the identity key is the last value saved under them.
        assertEquals(manager.buildIdentityKey(), MMKV.mmkvWithID(GlobalUserOrderManager.MMKV_STORE_NAME)
                .decodeString(GlobalUserOrderManager.KEY_IDENTITY));

        // With the server stopped, the same user still comes back from memory.
        server.stop();
        user = (FunctionInnerBuy.GlobalUser) call(r -> manager.getGlobalUser(r::set));
        assertEquals(1, user.getUserId());
    }

    @Test
    public void globalUserCacheTimeAndNetworkError() throws Exception {
        server.stop();
        // A cache time one second old is still fresh, so the stored phone "cached" comes back with
        // no network call.
        manager.cacheTime = System.currentTimeMillis() - 1000;
        manager.phone = "cached";
        FunctionInnerBuy.GlobalUser cached = (FunctionInnerBuy.GlobalUser) call(r -> manager.getGlobalUser(r::set));
        assertEquals("cached", cached.getPhone());

        // A cache time exactly CACHE_DURATION_MILLIS old counts as expired; the fetch then fails
        // and yields an empty user with id 0 and phone "".
        manager.cacheTime = System.currentTimeMillis() - TimeUtils.CACHE_DURATION_MILLIS;
        FunctionInnerBuy.GlobalUser failed = (FunctionInnerBuy.GlobalUser) call(r -> manager.getGlobalUser(r::set));
        assertEquals(0, failed.getUserId());
        assertEquals("", failed.getPhone());

        // A changed device identity drops the cache before anything else.
        manager.globalUserId = 5;
        manager.identityKey = "another device";
        failed = (FunctionInnerBuy.GlobalUser) call(r -> manager.getGlobalUser(r::set));
        assertEquals(0, failed.getUserId());
        // The identity check cleared the cache time to 0, so a stored user id of 5 did not count.
        assertEquals(0, manager.cacheTime);
    }

    @Test
    public void commodityListWithAndWithoutPrefix() throws Exception {
        // The prefix "vip" keeps two of the three commodities, in server order, with vip-year
        // second.
        JSONArray vip = (JSONArray) call(r -> manager.queryCommodityList("vip", r::set, r::set));
        assertEquals(2, vip.length());
        assertEquals("vip-year", vip.getJSONObject(1).getString("id"));
        JSONArray all = (JSONArray) call(r -> manager.queryCommodityList(r::set, r::set));
        assertEquals(3, all.length());
    }

    @Test
    public void orderHistoryAndStatusComeFromTheServer() throws Exception {
        // Only the order placed here with payType 1 matters; the result of the call is not
        // checked.
        call(r -> manager.orderWithCommodity(null, 1, month(), r::set, r::set));
        JSONArray history = (JSONArray) call(r -> manager.queryOrderHistoryList(r::set, r::set));
        assertEquals(1, history.length());
        String orderId = history.getJSONObject(0).getString("orderId");

        FunctionInnerBuy.OrderStatus status = (FunctionInnerBuy.OrderStatus) call(r -> manager.queryOrderStatus(orderId, r::set, r::set));
        assertEquals(orderId, status.orderId);
        assertEquals("vip-month", status.commodityId);
        assertEquals(1, status.payType);
        assertEquals("created", status.status);
        // An unknown order id comes back as the server's 404.
        assertError(404, call(r -> manager.queryOrderStatus("missing", r::set, r::set)));
    }

    @Test
    public void networkErrorsBecomeApiErrors() throws Exception {
        server.stop();
        // With no server, binding a phone reports 500 while every other call reports -1.
        assertError(500, call(r -> manager.bindPhoneToGlobalUser("13800000000", r::set, r::set)));
        assertError(-1, call(r -> manager.queryCommodityList(r::set, r::set)));
        assertError(-1, call(r -> manager.queryOrderHistoryList(r::set, r::set)));
        assertError(-1, call(r -> manager.queryOrderStatus("order-1", r::set, r::set)));
        assertError(-1, call(r -> manager.orderWithCommodity(null, 1, month(), r::set, r::set)));
    }

    @Test
    public void alipaySubscriptionNeedsAlipayThenHandsItThePayCode() throws Exception {
        // With the package not installed, the call fails with -1 and AliPayService is never
        // called.
        assertError(-1, call(r -> manager.subscribeCommodityByAlipay(month(), r::set, r::set)));
        assertNull(AliPayService.lastSubscribeAppId);

        PackageInfo alipay = new PackageInfo();
        alipay.packageName = StringDecoder.decode("");
        // Installing the package under the decoded name lets the subscription go on to create an
        // order and hand its pay code to AliPayService.
        shadowOf(application.getPackageManager()).installPackage(alipay);
        Object result = call(r -> manager.subscribeCommodityByAlipay(month(), r::set, r::set));
        assertTrue(String.valueOf(result), result instanceof FunctionInnerBuy.OrderResult);
        assertEquals("order-1:vip-month:1", AliPayService.lastPayCode);
        assertEquals("app-1", AliPayService.lastSubscribeAppId);
        // An unknown commodity fails with the server's 404.
        assertError(404, call(r -> manager.subscribeCommodityByAlipay(
                new FunctionInnerBuy.OrderConfig("missing", 1), r::set, r::set)));
    }

    @Test
    public void orderAndPayByWeChatAndAlipay() throws Exception {
        // payType 5 is refused with -1 before any order reaches the server.
        assertError(-1, call(r -> manager.orderWithCommodity(null, 5, month(), r::set, r::set)));
        assertTrue(server.orders.isEmpty());

        ShadowLog.clear();
        // The overload with no activity and no payType sends order-1 to WeChatPayService, and an
        // unpaid result comes back as that service's NOT_PAID code.
        assertError(WeChatPayService.NOT_PAID, call(r -> manager.orderWithCommodity(month(), r::set, r::set)));
        assertEquals("order-1:vip-month:1", WeChatPayService.lastPayCode);

        WeChatPayService.setPaid(true);
        // payType 0 also goes to WeChatPayService, yet the server records order-2 with payType 1.
        Object weChat = call(r -> manager.orderWithCommodity(null, 0, new FunctionInnerBuy.OrderConfig("coins-100", 3), r::set, r::set));
        assertTrue(String.valueOf(weChat), weChat instanceof FunctionInnerBuy.OrderResult);
        assertEquals("order-2:coins-100:3", WeChatPayService.lastPayCode);
        assertEquals(1, server.orders.get("order-2").getInt("payType"));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // payType 2 with an activity goes to AliPayService; the unpaid attempt uses order-3, so
        // the paid one becomes order-4.
        assertError(AliPayService.NOT_PAID, call(r -> manager.orderWithCommodity(activity, 2, month(), r::set, r::set)));
        AliPayService.setPaid(true);
        Object alipay = call(r -> manager.orderWithCommodity(activity, 2, month(), r::set, r::set));
        assertTrue(String.valueOf(alipay), alipay instanceof FunctionInnerBuy.OrderResult);
        assertEquals("order-4:vip-month:1", AliPayService.lastPayCode);

        // One order event per pay result; the hidden keys are equal, so its data keeps the failure message.
        assertEquals(List.of(true, false, true, false), ShadowLog.getLogsForTag(SceneAdService.TAG).stream()
                .map(log -> log.msg.contains("not paid")).collect(Collectors.toList()));
    }
}
