/*
 * Sends each commerce call as a JSON POST to baseUrl plus a fixed path, through a Volley queue
 * that each client owns. Every public call goes through post. post builds the body from this
 * device's info and the given name-value pairs, then hands the parsed reply or the Volley error to
 * the caller's listeners. baseUrl is read each time a request is built, so it must be set before
 * the first call.
 */
package unnamed;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The commerce server's calls, each a JSON POST. The app sets baseUrl at its start.
 */
public class CommerceApiClient {
    public static String baseUrl;

    public final Application application;
    public final RequestQueue requestQueue;

    public CommerceApiClient(Application application) {
        this.application = application;
        // Each client makes its own request queue from the application.
        this.requestQueue = Volley.newRequestQueue(application);
    }

    public void bindPhone(String phone, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        post("/user/bind-phone", listener, errorListener, "phone", phone);
    }

    public void fetchGlobalUser(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // The body carries only the device info.
        post("/user/global", listener, errorListener);
    }

    public void queryCommodityList(String prefixNo, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        post("/commodity/list", listener, errorListener, "prefixNo", prefixNo);
    }

    public void queryOrderHistory(String userId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        post("/order/history", listener, errorListener, "userId", userId);
    }

    public void queryOrderStatus(String orderId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        post("/order/status", listener, errorListener, "orderId", orderId);
    }

    public void subscribeCommodity(String userId, String commodityId, int payType, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // Unlike createOrder, no commodityNum is sent.
        post("/order/subscribe", listener, errorListener, "userId", userId, "commodityId", commodityId, "payType", payType);
    }

    public void createOrder(String userId, String commodityId, int commodityNum, int payType, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        post("/order/create", listener, errorListener, "userId", userId, "commodityId", commodityId,
                "commodityNum", commodityNum, "payType", payType);
    }

    /** Posts the named values, with this device's info, to the path under baseUrl. */
    public void post(String path, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, Object... namesAndValues) {
        JSONObject body = new JSONObject();
        try {
            // The device info goes in first, so a pair named device would replace it.
            body.put("device", DeviceInfoHelper.getDeviceInfo(application));
            // Arguments come as name-value pairs. createOrder's eight become four fields: userId,
            // commodityId, commodityNum and payType. An odd count fails when the last name has no
            // value.
            for (int i = 0; i < namesAndValues.length; i += 2) {
                // Each name must be a String or the cast throws. Int values such as payType are
                // stored as JSON numbers.
                body.put((String) namesAndValues[i], namesAndValues[i + 1]);
            }
        } catch (JSONException e) {
            // A JSONException becomes an unchecked exception, so callers need no try block.
            throw new IllegalArgumentException(e);
        }
        // Volley calls the listener with the parsed JSON reply, or the errorListener on failure.
        requestQueue.add(new JsonObjectRequest(Request.Method.POST, baseUrl + path, body, listener, errorListener));
    }
}
