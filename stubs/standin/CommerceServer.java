// Stand-in for the commerce server (a billing and sign-in server, not rebuilt): a small HTTP server
// on 127.0.0.1 and a free port. Users, phones and orders live in memory; it answers under the key
// that the client reads, and sends pay data AES-encrypted with the shared key.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import unnamed.StringDecoder;

public class CommerceServer {
    /** The key under which the client reads each answer. */
    public static final String ANSWER_KEY = StringDecoder.decode("");

    public final HttpServer http;
    public final String aesKey;
    /** Commodities, each with an "id". */
    public final JSONArray commodities;
    public final Map<String, Long> userByDevice = new HashMap<>();
    public final Map<Long, String> phoneByUser = new HashMap<>();
    public final Map<String, JSONObject> orders = new LinkedHashMap<>();

    public CommerceServer(String aesKey, JSONArray commodities) throws IOException {
        this.aesKey = aesKey;
        this.commodities = commodities;
        this.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
    }

    public static CommerceServer start(String aesKey, JSONArray commodities) throws IOException {
        CommerceServer server = new CommerceServer(aesKey, commodities);
        server.http.start();
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JSONObject answer;
        try {
            JSONObject body = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            answer = answer(exchange.getRequestURI().getPath(), body);
            if (answer == null) {
                status = 404;
                answer = new JSONObject();
            }
        } catch (Exception e) {
            status = 500;
            answer = new JSONObject();
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The answer to one call, or null for an unknown path, order or commodity. */
    public JSONObject answer(String path, JSONObject body) throws Exception {
        long user = userOf(body.getJSONObject("device").optString("deviceId"));
        switch (path) {
            case "/user/bind-phone":
                return new JSONObject().put(ANSWER_KEY, bindPhone(user, body.optString("phone")));
            case "/user/global":
                return new JSONObject().put(ANSWER_KEY, user);
            case "/commodity/list":
                JSONArray list = new JSONArray();
                for (int i = 0; i < commodities.length(); i++) {
                    JSONObject commodity = commodities.getJSONObject(i);
                    if (commodity.getString("id").startsWith(body.optString("prefixNo"))) {
                        list.put(commodity);
                    }
                }
                return new JSONObject().put(ANSWER_KEY, list);
            case "/order/history":
                JSONArray history = new JSONArray();
                for (JSONObject order : orders.values()) {
                    if (order.getString("userId").equals(body.optString("userId", String.valueOf(user)))) {
                        history.put(order);
                    }
                }
                return new JSONObject().put(ANSWER_KEY, history);
            case "/order/status":
                return orders.get(body.optString("orderId"));
            case "/order/subscribe":
            case "/order/create":
                return createOrder(user, body);
            default:
                return null;
        }
    }

    public long userOf(String deviceId) {
        return userByDevice.computeIfAbsent(deviceId, d -> (long) userByDevice.size() + 1);
    }

    /** 1 bound; 2 the phone is another user's; 3 the user has another phone; 0 not a phone number. */
    public int bindPhone(long user, String phone) {
        if (!phone.matches("1\\d{10}")) {
            return 0;
        }
        for (Map.Entry<Long, String> bound : phoneByUser.entrySet()) {
            if (bound.getValue().equals(phone) && bound.getKey() != user) {
                return 2;
            }
        }
        String own = phoneByUser.get(user);
        if (own != null && !own.equals(phone)) {
            return 3;
        }
        phoneByUser.put(user, phone);
        return 1;
    }

    public JSONObject createOrder(long user, JSONObject body) throws Exception {
        String commodityId = body.getString("commodityId");
        JSONObject commodity = null;
        for (int i = 0; i < commodities.length(); i++) {
            if (commodities.getJSONObject(i).getString("id").equals(commodityId)) {
                commodity = commodities.getJSONObject(i);
            }
        }
        if (commodity == null) {
            return null;
        }
        String orderId = "order-" + (orders.size() + 1);
        JSONObject order = new JSONObject()
                .put("orderId", orderId)
                .put("userId", body.optString("userId", String.valueOf(user)))
                .put("commodityId", commodityId)
                .put("payType", body.getInt("payType"))
                .put("status", "created");
        orders.put(orderId, order);
        String payCode = orderId + ":" + commodityId + ":" + body.optInt("commodityNum", 1);
        return new JSONObject().put(ANSWER_KEY, encrypt(payCode));
    }

    /** Base64 of a random 16-byte IV followed by the AES/CBC/PKCS5Padding cipher text. */
    public String encrypt(String text) throws Exception {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey.getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(iv));
        byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        byte[] out = new byte[16 + sealed.length];
        System.arraycopy(iv, 0, out, 0, 16);
        System.arraycopy(sealed, 0, out, 16, sealed.length);
        return Base64.getEncoder().encodeToString(out);
    }
}
