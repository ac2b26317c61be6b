/*
 * The coupon endpoints of the server stand-in: a coupon's terms (coupons) and the copies users hold (userCoupons).
 * A coupon's optional fields: type 1 valid validDays after claiming / 2 valid in its own window (startInMinutes,
 * endInMinutes); quantity issued (0 = none left), isrepeated 1 = may be claimed again, userType 1 = for new users
 * only, tagId/cityId/userCityId (default: the city of the holder's pick-up point)/merchandiseId/levelCategory the
 * order-side limits the app checks.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class Coupons {
    private static final long MINUTE = 60_000L;
    private final Shop shop;

    Coupons(Shop shop) {
        this.shop = shop;
        shop.on("/coupon/myCoupons", this::myCoupons);
        shop.on("/coupon/couponsdetail", this::detail);
        shop.on("/coupon/receives", this::receive);
    }

    /** expire "1": the user's unused coupons still valid; "0": the used and expired ones. */
    private JsonElement myCoupons(Shop.Request request) {
        JsonObject user = shop.user(request);
        String userId = user.get("userId").getAsString();
        JsonObject partner = shop.find("partners", "partnerId", user.get("belongPartnerId").getAsString());
        String city = partner == null ? "0" : partner.get("cityId").getAsString();
        boolean valid = !"0".equals(Shop.string(request.body, "expire"));
        long now = System.currentTimeMillis();
        JsonArray items = new JsonArray();
        for (JsonElement element : shop.array("userCoupons")) {
            JsonObject held = element.getAsJsonObject();
            JsonObject coupon = shop.find("coupons", "couponId", held.get("couponId").getAsString());
            if (coupon == null || !held.get("userId").getAsString().equals(userId)) {
                continue;
            }
            boolean used = held.get("status").getAsInt() == 1;
            boolean expired = shop.at(held, "endInMinutes") < now;
            if (valid == (used || expired)) {
                continue;
            }
            JsonObject item = terms(coupon);
            item.addProperty("usercouponId", held.get("id").getAsString());
            item.addProperty("status", used ? "2" : expired ? "1" : "0");
            item.addProperty("validType", type(coupon));
            window(item, "startTime", "startMin", shop.at(held, "startInMinutes"));
            window(item, "endTime", "endMin", shop.at(held, "endInMinutes"));
            item.addProperty("cityId", number(coupon, "cityId"));
            item.addProperty("userCityId", coupon.has("userCityId") ? coupon.get("userCityId").getAsString() : city);
            item.addProperty("tagId", coupon.has("tagId") ? coupon.get("tagId").getAsString() : "0");
            item.addProperty("userType", number(coupon, "userType"));
            item.add("merchandiseId", coupon.get("merchandiseId"));
            item.add("levelCategory", coupon.get("levelCategory"));
            items.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("items", items);
        return data;
    }

    private JsonElement detail(Shop.Request request) {
        String userId = shop.user(request).get("userId").getAsString();
        JsonArray data = new JsonArray();
        for (JsonObject coupon : named(request)) {
            JsonObject item = terms(coupon);
            item.addProperty("usertype", number(coupon, "userType"));
            item.addProperty("isrepeated", number(coupon, "isrepeated"));
            item.addProperty("quantity", String.valueOf(quantity(coupon)));
            item.addProperty("receivenum", String.valueOf(held(coupon, null)));
            item.addProperty("isReceived", held(coupon, userId) > 0 ? 1 : 0);
            item.addProperty("validtype", type(coupon));
            item.addProperty("validday", number(coupon, "validDays"));
            if (type(coupon) == 2) {
                window(item, "starttime", "startMin", shop.at(coupon, "startInMinutes"));
                window(item, "endtime", "endMin", shop.at(coupon, "endInMinutes"));
            }
            data.add(item);
        }
        return data;
    }

    /** Claims each named coupon the user may still claim; refused when there is none. */
    private JsonElement receive(Shop.Request request) {
        JsonObject user = shop.user(request);
        String userId = user.get("userId").getAsString();
        boolean newUser = user.has("isOld") && user.get("isOld").getAsInt() == 0;
        int claimed = 0;
        for (JsonObject coupon : named(request)) {
            boolean repeated = number(coupon, "isrepeated") == 1;
            if (held(coupon, null) >= quantity(coupon) || (!repeated && held(coupon, userId) > 0)
                    || (number(coupon, "userType") == 1 && !newUser)) {
                continue;
            }
            long now = (System.currentTimeMillis() - shop.loaded) / MINUTE;
            JsonObject row = new JsonObject();
            row.addProperty("id", String.valueOf(shop.nextId("userCoupons", "id", 9101)));
            row.addProperty("userId", userId);
            row.addProperty("couponId", coupon.get("couponId").getAsString());
            row.addProperty("status", 0);
            row.addProperty("startInMinutes", type(coupon) == 2 ? number(coupon, "startInMinutes") : now);
            row.addProperty("endInMinutes", type(coupon) == 2 ? number(coupon, "endInMinutes")
                    : now + number(coupon, "validDays") * 24L * 60);
            shop.array("userCoupons").add(row);
            claimed++;
        }
        if (claimed == 0) {
            throw new Shop.ApiError(3001, "优惠券已领完或已领取");
        }
        return null;
    }

    private List<JsonObject> named(Shop.Request request) {
        List<JsonObject> coupons = new ArrayList<>();
        String ids = Shop.string(request.body, "couponIds");
        for (String id : (ids == null ? "" : ids).split(",")) {
            JsonObject coupon = shop.find("coupons", "couponId", id.trim());
            if (coupon != null) {
                coupons.add(coupon);
            }
        }
        return coupons;
    }

    private static JsonObject terms(JsonObject coupon) {
        JsonObject item = new JsonObject();
        item.addProperty("title", coupon.get("name").getAsString());
        item.addProperty("money", coupon.get("amount").getAsString());
        item.addProperty("amount", coupon.get("threshold").getAsString());
        return item;
    }

    /** How many copies of the coupon are held, by everyone (userId null) or by one user. */
    private int held(JsonObject coupon, String userId) {
        int count = 0;
        for (JsonElement element : shop.array("userCoupons")) {
            JsonObject held = element.getAsJsonObject();
            if (held.get("couponId").getAsString().equals(coupon.get("couponId").getAsString())
                    && (userId == null || held.get("userId").getAsString().equals(userId))) {
                count++;
            }
        }
        return count;
    }

    private static int quantity(JsonObject coupon) {
        return coupon.has("quantity") ? coupon.get("quantity").getAsInt() : 1000;
    }

    private static int type(JsonObject coupon) {
        return coupon.has("type") ? coupon.get("type").getAsInt() : 1;
    }

    private static int number(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    /** A moment as the app reads it: the day "yyyy.MM.dd" and the time "HHmm". */
    private static void window(JsonObject item, String day, String time, long at) {
        item.addProperty(day, new SimpleDateFormat("yyyy.MM.dd").format(new Date(at)));
        item.addProperty(time, new SimpleDateFormat("HHmm").format(new Date(at)));
    }
}
