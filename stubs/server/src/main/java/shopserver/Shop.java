/*
 * The shop's state for the server stand-in (ShopServer), and the endpoints that compute their answers from it.
 * A WeChat sign-in code names the WeChat account it stands for: "wx-<openId>"; the server turns it into a user
 * (registered on first sign-in) and a new token.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Shop {
    /** What an endpoint sees of a call. */
    public static final class Request {
        final String path;
        final JsonObject body;
        final String token;
        /** The request's headers, by lower-case name. */
        final Map<String, String> headers;

        Request(String path, JsonObject body, String token) {
            this(path, body, token, new HashMap<>());
        }

        Request(String path, JsonObject body, String token, Map<String, String> headers) {
            this.path = path;
            this.body = body;
            this.token = token;
            this.headers = headers;
        }

        /** This server's address as the caller reached it, for links back to it. */
        String base() {
            return "http://" + headers.get("host");
        }
    }

    interface Endpoint {
        JsonElement handle(Request request);
    }

    static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final class Unauthorized extends RuntimeException {
    }

    /** A file for an answer instead of the envelope (an image, the app's apk). */
    static final class Download extends RuntimeException {
        final String type;
        final byte[] bytes;

        Download(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** The caller's app is older than the oldest the shop still serves: HTTP 426. */
    static final class UpgradeRequired extends RuntimeException {
    }

    static final class NotFound extends RuntimeException {
        NotFound(String path) {
            super("no such endpoint: " + path);
        }
    }

    private final JsonObject state;
    /** The moment the shop was (re)loaded: seed fields named ...InMinutes count from it. */
    final long loaded = System.currentTimeMillis();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final List<Endpoint> checks = new ArrayList<>();
    /** Files kept by the server (uploads, exports) under their keys, read back at baseUrl + "files/" + key. */
    final Map<String, byte[]> files = new HashMap<>();
    String baseUrl = "/";

    Shop(JsonObject seed) {
        this.state = seed;
        endpoints.put("/app/user/login", this::login);
        endpoints.put("/user/getUserInfo", request -> profile(user(request)));
        endpoints.put("/user/isPartner", request -> isPartner(user(request)));
        // areas
        Cart cart = new Cart(this);
        new Catalogue(this, cart);
        new Home(this, cart);
        new Orders(this);
        new PartnerPickUp(this);
        new Mine(this);
        new ArrivalNotices(this);
        new PartnerMoney(this);
        new Coupons(this);
        new Seckill(this);
        new Share(this);
        new Update(this);
        new PartnerTeam(this);
    }

    /** Registers an area's endpoint (each area's class registers its own from its constructor). */
    void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** Registers a check that every call passes before its endpoint; it throws to refuse the call. */
    void before(Endpoint check) {
        checks.add(check);
    }

    JsonElement handle(Request request) {
        Endpoint endpoint = endpoints.get(request.path);
        if (endpoint == null) {
            throw new NotFound(request.path);
        }
        for (Endpoint check : checks) {
            check.handle(request);
        }
        return endpoint.handle(request);
    }

    // ---- users

    /** The user whose token the call carries; HTTP 401 without one. */
    JsonObject user(Request request) {
        if (request.token != null && !request.token.isEmpty()) {
            for (JsonElement user : array("users")) {
                for (JsonElement token : user.getAsJsonObject().getAsJsonArray("tokens")) {
                    if (token.getAsString().equals(request.token)) {
                        return user.getAsJsonObject();
                    }
                }
            }
        }
        throw new Unauthorized();
    }

    private JsonElement login(Request request) {
        String code = string(request.body, "code");
        if (code == null || !code.startsWith("wx-") || code.length() == 3) {
            throw new ApiError(1001, "微信授权失败");
        }
        String openId = code.substring(3);
        JsonObject user = find("users", "openId", openId);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("userId", String.valueOf(nextId("users", "userId", 10001)));
            user.addProperty("openId", openId);
            user.addProperty("nickname", openId);
            user.addProperty("avatar", "");
            user.addProperty("userType", 1);
            user.addProperty("belongPartnerId", 0);
            user.add("tokens", new JsonArray());
            array("users").add(user);
        }
        String token = UUID.randomUUID().toString();
        user.getAsJsonArray("tokens").add(token);
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.addProperty("userId", user.get("userId").getAsString());
        return data;
    }

    private JsonObject profile(JsonObject user) {
        JsonObject data = new JsonObject();
        for (String key : new String[]{"userId", "nickname", "avatar"}) {
            data.add(key, user.get(key));
        }
        return data;
    }

    /** Whether the user runs a pick-up point (isPartner 1) or deputizes at one (userType 3), and the point they buy at. */
    private JsonObject isPartner(JsonObject user) {
        JsonObject own = find("partners", "ownerUserId", user.get("userId").getAsString());
        JsonObject data = profile(user);
        data.addProperty("isPartner", own != null ? 1 : 0);
        data.addProperty("userType", user.get("userType").getAsInt());
        int belongs = user.get("belongPartnerId").getAsInt();
        JsonObject partner = belongs > 0 ? find("partners", "partnerId", belongs) : null;
        data.addProperty("belongPartnerId", partner == null ? 0 : belongs);
        JsonObject point = own != null ? own : partner;
        if (point != null) {
            data.addProperty("partnerId", point.get("partnerId").getAsString());
            for (String key : new String[]{"grouponId", "cityId", "siteId", "enableStatus", "rest", "showGroupMember",
                    "remindTextCodeYn"}) {
                data.add(key, point.get(key));
            }
        }
        data.addProperty("isOld", user.has("isOld") ? user.get("isOld").getAsInt() : 0);
        return data;
    }

    /** Keeps a file and answers the URL it is read at. */
    String keepFile(String key, byte[] bytes) {
        files.put(key, bytes);
        return baseUrl + "files/" + key;
    }

    // ---- state helpers

    JsonArray array(String name) {
        if (!state.has(name)) {
            state.add(name, new JsonArray());
        }
        return state.getAsJsonArray(name);
    }

    JsonObject find(String table, String key, Object value) {
        for (JsonElement row : array(table)) {
            JsonElement field = row.getAsJsonObject().get(key);
            if (field != null && !field.isJsonNull() && field.getAsString().equals(String.valueOf(value))) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    long nextId(String table, String key, long first) {
        long next = first;
        for (JsonElement row : array(table)) {
            JsonElement field = row.getAsJsonObject().get(key);
            if (field != null && !field.isJsonNull()) {
                next = Math.max(next, field.getAsLong() + 1);
            }
        }
        return next;
    }

    /** The moment a row's ...InMinutes field stands for. */
    long at(JsonObject row, String key) {
        return loaded + (long) (row.get(key).getAsDouble() * 60_000);
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date(millis));
    }

    /** A whole number the call gives (a JSON number or a numeric string), else otherwise. */
    static int number(JsonObject body, String key, int otherwise) {
        String value = string(body, key);
        return value == null || value.isEmpty() ? otherwise : (int) Double.parseDouble(value);
    }

    static String string(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
