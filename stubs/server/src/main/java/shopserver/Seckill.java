/*
 * The seckill (秒杀) endpoints of the server stand-in. A session is a groupon of a pick-up point (its window in groupons,
 * minutes relative to the shop's load) with its items in seckills: a merchandise's type at the seckill price, with the
 * stock left (quantity) and the number sold. Bought in its session (merchtype, an order), an item sells at the session's
 * price from the session's quantity, not from the regular stock.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;


final class Seckill {
    private final Shop shop;

    Seckill(Shop shop) {
        this.shop = shop;
        shop.on("/index/secondKill", request -> sessions(request, false));
        shop.on("/index/secondKillAll", request -> sessions(request, true));
    }

    /** The point's sessions by start time: all of today's for the seckill page, the ones not yet ended for Home. */
    private JsonElement sessions(Shop.Request request, boolean all) {
        shop.user(request);
        String partnerId = Shop.string(request.body, "partnerId");
        long now = System.currentTimeMillis();
        JsonArray data = new JsonArray();
        for (JsonElement element : shop.array("seckills")) {
            JsonObject session = element.getAsJsonObject();
            JsonObject groupon = shop.find("groupons", "grouponId", session.get("grouponId").getAsString());
            long end = shop.at(groupon, "endInMinutes");
            if (!groupon.get("partnerId").getAsString().equals(partnerId) || (!all && end < now)) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("grouponId", session.get("grouponId").getAsInt());
            item.addProperty("startTime", Shop.time(shop.at(groupon, "startInMinutes")));
            item.addProperty("endTime", Shop.time(end));
            item.addProperty("systemTime", Shop.time(now));
            JsonArray list = new JsonArray();
            for (JsonElement sold : session.getAsJsonArray("items")) {
                list.add(product(sold.getAsJsonObject(), session));
            }
            item.add("merchandiseList", list);
            data.add(item);
        }
        return data;
    }

    /** The session's row for the item (and type, if given) when the groupon is a seckill session holding it; else null. */
    static JsonObject held(Shop shop, Object grouponId, Object merchandiseId, Object merchtypeId) {
        JsonObject session = grouponId == null ? null : shop.find("seckills", "grouponId", grouponId);
        if (session != null) {
            for (JsonElement element : session.getAsJsonArray("items")) {
                JsonObject sold = element.getAsJsonObject();
                if (sold.get("merchandiseid").getAsString().equals(String.valueOf(merchandiseId))
                        && (merchtypeId == null || sold.get("merchtypeid").getAsString().equals(String.valueOf(merchtypeId)))) {
                    return sold;
                }
            }
        }
        return null;
    }

    private JsonObject product(JsonObject sold, JsonObject session) {
        JsonObject merchandise = shop.find("merchandise", "merchandiseid", sold.get("merchandiseid").getAsString());
        JsonObject type = Cart.sku(merchandise, sold.get("merchtypeid").getAsString());
        JsonObject product = new JsonObject();
        for (String key : new String[]{"merchandiseid", "title", "coverImage", "itemimage", "categoryIdList", "saleType",
                "activityid", "limitQuantity", "content", "deliverDay"}) {
            product.add(key, merchandise.get(key));
        }
        product.add("merchtypeid", type.get("merchtypeid"));
        product.add("typecontent", type.get("typecontent"));
        product.add("originprice", type.get("originprice"));
        product.add("activityprice", sold.get("activityprice"));
        product.add("abbreviation", sold.get("abbreviation"));
        product.addProperty("bigImg", merchandise.get("coverImage").getAsString());
        int left = sold.get("quantity").getAsInt();
        product.addProperty("quantity", left);
        product.addProperty("waterQuantity", sold.get("sold").getAsInt());
        product.addProperty("soldout", left == 0 ? 1 : 0);
        product.addProperty("afterSaleType", 0);
        product.addProperty("afterSaleTypeDesc", "支持售后");
        product.addProperty("grouponId", session.get("grouponId").getAsInt());
        return product;
    }
}
