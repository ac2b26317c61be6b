/*
 * The partner's arrival notices for the server stand-in: the goods that arrive today at the pick-up point (remindItems
 * with today true; the partner moves them out and in), the ones expected in the next days, and the notice sent to
 * their buyers (remindBuyers) with its results. A buyer who doesn't follow the shop on WeChat can't be reached there;
 * an SMS resend (twice at most) reaches those with a phone. A sent notice reports "sending" (status 2) for its first
 * five seconds, then "sent" (0); before sending the status is 1.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Predicate;

final class ArrivalNotices {
    private static final int TODAY = 1;
    private static final int REMOVED = 2;
    private static final int EXPECTED = 3;
    private static final long SENDING_MILLIS = 5_000;

    private final Shop shop;

    ArrivalNotices(Shop shop) {
        this.shop = shop;
        shop.on("/remind/count", this::count);
        shop.on("/remind/detail", request -> wrap(items(request, TODAY, null)));
        shop.on("/remind/futureDetail", request -> wrap(items(request, EXPECTED, null)));
        shop.on("/remind/outList", request -> wrap(items(request, REMOVED, null)));
        shop.on("/remind/search", request -> items(request, Shop.number(request.body, "remindSearchType", TODAY),
                Shop.string(request.body, "remindSearchKey")));
        shop.on("/remind/out", request -> move(request, false));
        shop.on("/remind/in", request -> move(request, true));
        shop.on("/remind/copyRemind", this::copy);
        shop.on("/remind/goods", this::send);
        shop.on("/remind/result", request -> result(sent(request, true)));
        shop.on("/remind/result/item", this::failures);
        shop.on("/remind/sms", this::sms);
    }

    /** The pick-up point the caller runs or deputizes at. */
    static JsonObject partnerOf(Shop shop, Shop.Request request) {
        JsonObject user = shop.user(request);
        JsonObject partner = shop.find("partners", "ownerUserId", user.get("userId").getAsString());
        if (partner == null && user.get("userType").getAsInt() == 3) {
            partner = shop.find("partners", "partnerId", user.get("belongPartnerId").getAsString());
        }
        if (partner == null) {
            throw new Shop.ApiError(2001, "您还不是团长");
        }
        return partner;
    }

    private static JsonObject wrap(JsonElement list) {
        JsonObject data = new JsonObject();
        data.add("data", list);
        return data;
    }

    private JsonArray rows(Shop.Request request, Predicate<JsonObject> which) {
        String partnerId = partnerOf(shop, request).get("partnerId").getAsString();
        JsonArray rows = new JsonArray();
        for (JsonElement element : shop.array("remindItems")) {
            JsonObject row = element.getAsJsonObject();
            if (row.get("partnerId").getAsString().equals(partnerId) && which.test(row)) {
                rows.add(row);
            }
        }
        return rows;
    }

    private static boolean in(JsonObject row, int list) {
        boolean today = row.get("today").getAsBoolean();
        boolean out = row.has("out") && row.get("out").getAsBoolean();
        return list == TODAY ? today : list == REMOVED ? out : !today;
    }

    private JsonArray items(Shop.Request request, int list, String key) {
        JsonArray items = new JsonArray();
        for (JsonElement element : rows(request, row -> in(row, list))) {
            JsonObject row = element.getAsJsonObject();
            if (key != null && !row.get("abbreviation").getAsString().contains(key)) {
                continue;
            }
            JsonObject item = new JsonObject();
            for (String field : new String[]{"merchandiseId", "merchtypeId", "abbreviation", "merchtypeContent", "image", "quantity"}) {
                item.add(field, row.get(field));
            }
            item.addProperty("deliveryDay", day(row.get("deliveryInDays").getAsInt()));
            if (row.has("outInMinutes")) {
                item.addProperty("outDate", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(shop.loaded + row.get("outInMinutes").getAsLong() * 60_000)));
            }
            items.add(item);
        }
        return items;
    }

    private String day(int inDays) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(shop.loaded + inDays * 86_400_000L));
    }

    private JsonElement move(Shop.Request request, boolean intoToday) {
        String merchandiseId = Shop.string(request.body, "merchandiseId");
        String merchtypeId = Shop.string(request.body, "merchtypeId");
        for (JsonElement element : rows(request, row -> in(row, intoToday ? EXPECTED : TODAY))) {
            JsonObject row = element.getAsJsonObject();
            if (row.get("merchandiseId").getAsString().equals(merchandiseId) && row.get("merchtypeId").getAsString().equals(merchtypeId)) {
                if (sent(request, false) != null) {
                    throw new Shop.ApiError(3002, "今日到货通知已发送");
                }
                row.addProperty("today", intoToday);
                row.addProperty("out", !intoToday);
                if (!intoToday) {
                    row.addProperty("outInMinutes", (System.currentTimeMillis() - shop.loaded) / 60_000);
                }
                return null;
            }
        }
        throw new Shop.ApiError(3001, intoToday ? "该商品不在预计到货中" : "该商品不在今日到货中");
    }

    private Set<String> buyers(JsonArray today) {
        Set<String> buyers = new LinkedHashSet<>();
        for (JsonElement row : today) {
            for (JsonElement buyer : row.getAsJsonObject().getAsJsonArray("buyers")) {
                buyers.add(buyer.getAsString());
            }
        }
        return buyers;
    }

    /** Today's notice sent by the caller's point; refused when required and not sent yet. */
    private JsonObject sent(Shop.Request request, boolean required) {
        JsonObject sent = shop.find("remindSends", "partnerId", partnerOf(shop, request).get("partnerId").getAsString());
        if (sent == null && required) {
            throw new Shop.ApiError(3003, "今日到货通知尚未发送");
        }
        return sent;
    }

    private JsonElement count(Shop.Request request) {
        JsonArray today = rows(request, row -> in(row, TODAY));
        JsonObject sent = sent(request, false);
        JsonObject data = new JsonObject();
        data.addProperty("merchandiseCount", today.size());
        data.addProperty("buyerCount", sent != null ? sent.getAsJsonArray("results").size() : buyers(today).size());
        String status = "1";
        if (sent != null) {
            status = System.currentTimeMillis() < sent.get("sentAt").getAsLong() + SENDING_MILLIS ? "2" : "0";
        }
        data.addProperty("status", status);
        return data;
    }

    private JsonElement copy(Shop.Request request) {
        StringBuilder text = new StringBuilder("【" + partnerOf(shop, request).get("name").getAsString() + "】今日到货：");
        for (JsonElement item : items(request, TODAY, emptyToNull(Shop.string(request.body, "remindSearchKey")))) {
            JsonObject product = item.getAsJsonObject();
            text.append("\n").append(product.get("abbreviation").getAsString()).append(" ")
                    .append(product.get("merchtypeContent").getAsString()).append(" x").append(product.get("quantity").getAsInt());
        }
        String remark = Shop.string(request.body, "remark");
        if (remark != null && !remark.isEmpty()) {
            text.append("\n").append(remark);
        }
        return new JsonPrimitive(text.toString());
    }

    private static String emptyToNull(String value) {
        return value == null || value.isEmpty() ? null : value;
    }

    private JsonElement send(Shop.Request request) {
        if (sent(request, false) != null) {
            throw new Shop.ApiError(3002, "今日到货通知已发送");
        }
        Set<String> buyers = buyers(rows(request, row -> in(row, TODAY)));
        if (buyers.isEmpty()) {
            throw new Shop.ApiError(3004, "今日没有到货商品了");
        }
        JsonObject sent = new JsonObject();
        sent.add("partnerId", partnerOf(shop, request).get("partnerId"));
        sent.addProperty("remark", Shop.string(request.body, "remark"));
        sent.addProperty("sentAt", System.currentTimeMillis());
        sent.addProperty("smsNum", 0);
        JsonArray results = new JsonArray();
        for (String buyerId : buyers) {
            JsonObject buyer = shop.find("remindBuyers", "buyerId", buyerId);
            JsonObject result = new JsonObject();
            result.addProperty("buyerId", buyerId);
            result.addProperty("failResult", buyer.get("follows").getAsBoolean() ? "" : "未关注公众号");
            results.add(result);
        }
        sent.add("results", results);
        shop.array("remindSends").add(sent);
        return null;
    }

    private static JsonObject result(JsonObject sent) {
        int failed = 0;
        JsonArray results = sent.getAsJsonArray("results");
        for (JsonElement result : results) {
            if (!result.getAsJsonObject().get("failResult").getAsString().isEmpty()) {
                failed++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("successNum", results.size() - failed);
        data.addProperty("failNum", failed);
        data.addProperty("smsNum", sent.get("smsNum").getAsInt());
        return data;
    }

    private JsonElement failures(Shop.Request request) {
        JsonArray list = new JsonArray();
        for (JsonElement element : sent(request, true).getAsJsonArray("results")) {
            JsonObject result = element.getAsJsonObject();
            if (!result.get("failResult").getAsString().isEmpty()) {
                JsonObject buyer = shop.find("remindBuyers", "buyerId", result.get("buyerId").getAsString());
                JsonObject item = new JsonObject();
                item.add("nickname", buyer.get("nickname"));
                item.add("avatar", buyer.get("avatar"));
                item.add("failResult", result.get("failResult"));
                list.add(item);
            }
        }
        return list;
    }

    private JsonElement sms(Shop.Request request) {
        JsonObject sent = sent(request, true);
        int smsNum = sent.get("smsNum").getAsInt();
        if (smsNum >= 2) {
            throw new Shop.ApiError(3005, "短信最多补发两次");
        }
        sent.addProperty("smsNum", smsNum + 1);
        for (JsonElement element : sent.getAsJsonArray("results")) {
            JsonObject result = element.getAsJsonObject();
            JsonObject buyer = shop.find("remindBuyers", "buyerId", result.get("buyerId").getAsString());
            if (!result.get("failResult").getAsString().isEmpty()) {
                String phone = Shop.string(buyer, "phone");
                result.addProperty("failResult", phone == null || phone.isEmpty() ? "未留手机号" : "");
            }
        }
        return null;
    }
}
