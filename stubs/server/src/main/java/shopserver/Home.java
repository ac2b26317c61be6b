/*
 * The home area of the server stand-in: the user's pick-up point and group, nearby points, the home page's
 * banners, categories, activities and product lists, the daily coupons, the group text and who joined a group.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class Home {
    /** How far away a pick-up point is still offered, in km. */
    private static final double NEAR_KM = 10;

    private final Shop shop;
    private final Cart cart;

    Home(Shop shop, Cart cart) {
        this.shop = shop;
        this.cart = cart;
        shop.on("/index/groupon", this::groupon);
        shop.on("/index/categoryByGroupon", this::categoryByGroupon);
        shop.on("/index/categoryList", request -> categories());
        shop.on("/index/getPartnerInfo", this::partnerInfo);
        shop.on("/user/updateBPid", this::updateBPid);
        shop.on("/address/local", this::local);
        shop.on("/partner/near", this::near);
        shop.on("/banner/list", request -> shop.array("banners"));
        shop.on("/index/list-specialactivityV2", request -> activities());
        shop.on("/index/list-specialactivityTitle", request -> activityTitles());
        shop.on("/mc/diamond/list-category", request -> diamondSoldOut());
        shop.on("/mc/diamond/list-diamond", request -> diamonds());
        shop.on("/mc/diamond/list-by-category", this::diamondCategory);
        shop.on("/mc/specialactivity/list-merchandise", this::activityItems);
        shop.on("/coupon/sky/check", this::skyCheck);
        shop.on("/coupon/sky/receives", this::skyReceives);
        shop.on("/groupon/copy-groupon", this::copyGroupon);
        shop.on("/payorder/list-by-groupon", this::joined);
    }

    // ---- products of a group

    private JsonElement groupon(Shop.Request request) {
        shop.user(request);
        return products(request, item -> item.get("hot").getAsInt() == 1);
    }

    private JsonElement categoryByGroupon(Shop.Request request) {
        shop.user(request);
        String category = Shop.string(request.body, "categoryid");
        return products(request, item -> inCategory(item, category));
    }

    private static boolean inCategory(JsonObject item, String category) {
        for (JsonElement id : item.getAsJsonArray("categoryIdList")) {
            if (id.getAsString().equals(category)) {
                return true;
            }
        }
        return false;
    }

    /** A page of the group's items on sale that pass the filter, with the group's times. */
    private JsonObject products(Shop.Request request, Predicate<JsonObject> filter) {
        JsonObject groupon = shop.find("groupons", "grouponId", Shop.string(request.body, "grouponId"));
        if (groupon == null) {
            throw new Shop.ApiError(3001, "团购不存在");
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement row : shop.array("merchandise")) {
            JsonObject item = row.getAsJsonObject();
            if (item.get("status").getAsInt() == 1 && filter.test(item)) {
                items.add(item);
            }
        }
        JsonObject user = shop.user(request);
        JsonArray list = new JsonArray();
        for (JsonObject item : page(items, request)) {
            list.add(product(user, item, groupon));
        }
        JsonObject data = new JsonObject();
        data.addProperty("grouponid", groupon.get("grouponId").getAsString());
        data.addProperty("groupondate", Shop.time(shop.at(groupon, "startInMinutes")).substring(0, 10));
        data.addProperty("starttime", Shop.time(shop.at(groupon, "startInMinutes")));
        data.addProperty("endtime", Shop.time(shop.at(groupon, "endInMinutes")));
        data.addProperty("systemTime", Shop.time(System.currentTimeMillis()));
        data.addProperty("groupontype", 1);
        data.addProperty("isBigImage", "0");
        data.add("grouponMerchandiseList", list);
        return data;
    }

    /**
     * A list item: the item with its first type's prices, its stock over all types (sold out at none), whether the
     * user may take the new-user item, what paid orders bought of it in this group and in others, and its buyers' avatars.
     */
    private JsonObject product(JsonObject user, JsonObject item, JsonObject groupon) {
        JsonObject product = new JsonObject();
        for (String key : new String[]{"merchandiseid", "title", "itemimage", "coverImage", "originprice", "activityprice",
                "activityid", "saleType", "limitQuantity", "content", "deliverDay", "categoryIdList"}) {
            product.add(key, item.get(key));
        }
        JsonArray types = item.getAsJsonArray("merchTypes");
        JsonObject first = types.get(0).getAsJsonObject();
        int stock = 0;
        for (JsonElement type : types) {
            stock += type.getAsJsonObject().get("quantity").getAsInt();
        }
        product.add("merchtypeid", first.get("merchtypeid"));
        product.add("typecontent", first.get("typecontent"));
        product.addProperty("quantity", stock);
        product.addProperty("soldout", stock == 0 ? 1 : 0);
        product.addProperty("isMoreMerchtype", types.size() > 1 ? 1 : 0);
        product.add("grouponId", groupon.get("grouponId"));
        product.addProperty("isneworder", cart.isNewUser(user) ? 1 : 0);
        product.addProperty("afterSaleType", item.has("afterSaleType") ? item.get("afterSaleType").getAsInt() : 1);
        product.addProperty("afterSaleTypeDesc", item.has("afterSaleTypeDesc") ? item.get("afterSaleTypeDesc").getAsString() : "支持售后");
        int here = 0;
        int elsewhere = 0;
        JsonArray avatars = new JsonArray();
        for (JsonElement row : shop.array("orders")) {
            JsonObject order = row.getAsJsonObject();
            int status = order.get("status").getAsInt();
            for (JsonElement line : order.getAsJsonArray("items")) {
                if (status >= 2 && status <= 3 && line.getAsJsonObject().get("merchandiseid").getAsString().equals(item.get("merchandiseid").getAsString())) {
                    if (order.get("grouponId").getAsString().equals(groupon.get("grouponId").getAsString())) {
                        here += line.getAsJsonObject().get("num").getAsInt();
                        avatars.add(shop.find("users", "userId", order.get("userId").getAsString()).get("avatar"));
                    } else {
                        elsewhere += line.getAsJsonObject().get("num").getAsInt();
                    }
                }
            }
        }
        product.addProperty("waterQuantity", here);
        product.addProperty("totalSoldQuantity", elsewhere);
        product.add("joinAvatarList", avatars);
        return product;
    }

    private static <T> List<T> page(List<T> all, Shop.Request request) {
        int p = Math.max(1, Shop.number(request.body, "p", 1));
        int size = Math.max(1, Shop.number(request.body, "size", 15));
        int from = Math.min(all.size(), (p - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    private JsonArray categories() {
        JsonArray list = new JsonArray();
        for (JsonElement row : shop.array("categories")) {
            JsonObject category = new JsonObject();
            category.addProperty("categoryId", row.getAsJsonObject().get("categoryId").getAsString());
            category.add("title", row.getAsJsonObject().get("name"));
            list.add(category);
        }
        return list;
    }

    // ---- the pick-up point

    private JsonObject partner(Shop.Request request) {
        JsonObject partner = shop.find("partners", "partnerId", Shop.string(request.body, "partnerId"));
        if (partner == null) {
            throw new Shop.ApiError(2001, "提货点不存在");
        }
        return partner;
    }

    private JsonElement partnerInfo(Shop.Request request) {
        shop.user(request);
        JsonObject partner = partner(request);
        JsonObject owner = shop.find("users", "userId", partner.get("ownerUserId").getAsString());
        int fans = 0;
        for (JsonElement user : shop.array("users")) {
            if (user.getAsJsonObject().get("belongPartnerId").getAsString().equals(partner.get("partnerId").getAsString())) {
                fans++;
            }
        }
        JsonObject data = new JsonObject();
        data.add("nickname", partner.get("partnerName"));
        data.addProperty("avatar", owner == null ? "" : owner.get("avatar").getAsString());
        data.addProperty("shareImageUrl", "");
        data.addProperty("fansTotal", fans);
        data.add("address", partner.get("address"));
        data.add("title", partner.get("title"));
        data.add("residentialname", partner.get("name"));
        return data;
    }

    private JsonElement updateBPid(Shop.Request request) {
        JsonObject user = shop.user(request);
        JsonObject partner = partner(request);
        if (partner.get("enableStatus").getAsInt() == 0) {
            throw new Shop.ApiError(2002, "该提货点已关闭");
        }
        user.add("belongPartnerId", partner.get("partnerId"));
        return null;
    }

    /** Where the phone is: the nearest pick-up point's place. */
    private JsonElement local(Shop.Request request) {
        shop.user(request);
        JsonObject nearest = null;
        double best = Double.MAX_VALUE;
        for (JsonElement row : shop.array("partners")) {
            double km = distance(request, row.getAsJsonObject());
            if (km < best) {
                best = km;
                nearest = row.getAsJsonObject();
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("address", nearest == null || best > NEAR_KM ? "未知位置" : nearest.get("address").getAsString() + "附近");
        return data;
    }

    /** The open pick-up points within NEAR_KM, nearest first. */
    private JsonElement near(Shop.Request request) {
        shop.user(request);
        List<JsonObject> points = new ArrayList<>();
        for (JsonElement row : shop.array("partners")) {
            JsonObject partner = row.getAsJsonObject();
            double km = distance(request, partner);
            if (partner.get("enableStatus").getAsInt() == 1 && km <= NEAR_KM) {
                JsonObject point = new JsonObject();
                point.addProperty("partnerId", partner.get("partnerId").getAsString());
                point.addProperty("grouponId", partner.get("grouponId").getAsString());
                point.addProperty("avatar", "");
                point.add("nickname", partner.get("partnerName"));
                point.add("residentialName", partner.get("name"));
                point.add("detailedAddress", partner.get("address"));
                point.addProperty("distance", Math.round(km * 100) / 100.0);
                points.add(point);
            }
        }
        points.sort((a, b) -> Double.compare(a.get("distance").getAsDouble(), b.get("distance").getAsDouble()));
        JsonArray list = new JsonArray();
        points.forEach(list::add);
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    private static double distance(Shop.Request request, JsonObject partner) {
        double lat = Double.parseDouble(Shop.string(request.body, "lat"));
        double lng = Double.parseDouble(Shop.string(request.body, "lng"));
        double dLat = Math.toRadians(partner.get("lat").getAsDouble() - lat);
        double dLon = Math.toRadians(partner.get("lon").getAsDouble() - lng);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat))
                * Math.cos(Math.toRadians(partner.get("lat").getAsDouble())) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---- the home page's parts

    private JsonArray activities() {
        JsonArray list = new JsonArray();
        for (JsonElement row : shop.array("specialActivities")) {
            JsonObject activity = row.getAsJsonObject();
            JsonObject tile = new JsonObject();
            tile.add("title", activity.get("title"));
            tile.add("titleAssistant", activity.get("titleAssistant"));
            JsonArray covers = new JsonArray();
            for (JsonElement id : activity.getAsJsonArray("merchandiseIds")) {
                JsonObject cover = new JsonObject();
                cover.add("coverImage", shop.find("merchandise", "merchandiseid", id.getAsString()).get("coverImage"));
                covers.add(cover);
            }
            tile.add("specialactivityMerchandiseList", covers);
            list.add(tile);
        }
        return list;
    }

    private JsonArray activityTitles() {
        JsonArray list = new JsonArray();
        for (JsonElement row : shop.array("specialActivities")) {
            JsonObject title = new JsonObject();
            for (String key : new String[]{"specialId", "title", "titleAbbreviation"}) {
                title.add(key, row.getAsJsonObject().get(key));
            }
            list.add(title);
        }
        return list;
    }

    private JsonElement activityItems(Shop.Request request) {
        shop.user(request);
        JsonObject activity = shop.find("specialActivities", "specialId", Shop.string(request.body, "specialId"));
        if (activity == null) {
            throw new Shop.ApiError(3201, "活动不存在");
        }
        List<String> ids = new ArrayList<>();
        activity.getAsJsonArray("merchandiseIds").forEach(id -> ids.add(id.getAsString()));
        JsonObject data = new JsonObject();
        data.add("grouponMerchandiseList", products(request, item -> ids.contains(item.get("merchandiseid").getAsString())).get("grouponMerchandiseList"));
        return data;
    }

    /** The category icons, each with its categories. */
    private JsonObject diamonds() {
        JsonArray list = new JsonArray();
        for (JsonElement row : shop.array("diamonds")) {
            JsonObject diamond = row.getAsJsonObject();
            JsonObject info = new JsonObject();
            for (String key : new String[]{"kingkongId", "title", "kingkongImg", "kingkongType", "url"}) {
                info.add(key, diamond.get(key));
            }
            JsonArray categories = new JsonArray();
            for (JsonElement id : diamond.getAsJsonArray("categoryIds")) {
                JsonObject category = shop.find("categories", "categoryId", id.getAsString());
                JsonObject entry = new JsonObject();
                entry.add("kingkongId", diamond.get("kingkongId"));
                entry.addProperty("categoryid", id.getAsString());
                entry.add("title", category.get("name"));
                entry.add("categoryImg", category.get("icon"));
                categories.add(entry);
            }
            info.add("categoryList", categories);
            list.add(info);
        }
        JsonObject data = new JsonObject();
        data.add("diamondInfo", list);
        return data;
    }

    private JsonElement diamondCategory(Shop.Request request) {
        shop.user(request);
        String category = Shop.string(request.body, "categoryId");
        return products(request, item -> inCategory(item, category));
    }

    /** Each category icon's categories, sold out where none of their items on sale has stock; an icon where all are. */
    private JsonObject diamondSoldOut() {
        JsonArray results = new JsonArray();
        for (JsonElement row : shop.array("diamonds")) {
            JsonObject diamond = row.getAsJsonObject();
            JsonArray infos = new JsonArray();
            boolean all = true;
            for (JsonElement category : diamond.getAsJsonArray("categoryIds")) {
                boolean soldOut = !inStock(category.getAsString());
                all &= soldOut;
                JsonObject info = new JsonObject();
                info.addProperty("categoryId", category.getAsString());
                info.addProperty("soldout", soldOut ? 1 : 0);
                infos.add(info);
            }
            JsonObject result = new JsonObject();
            result.addProperty("diamondId", diamond.get("kingkongId").getAsString());
            result.addProperty("soldout", all ? 1 : 0);
            result.add("categoryInfos", infos);
            results.add(result);
        }
        JsonObject data = new JsonObject();
        data.add("listCategoryResults", results);
        return data;
    }

    private boolean inStock(String category) {
        for (JsonElement row : shop.array("merchandise")) {
            JsonObject item = row.getAsJsonObject();
            if (item.get("status").getAsInt() == 1 && inCategory(item, category)) {
                for (JsonElement type : item.getAsJsonArray("merchTypes")) {
                    if (type.getAsJsonObject().get("quantity").getAsInt() > 0) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    // ---- the daily coupons: each sky coupon once a day

    private List<JsonObject> skyCouponsLeft(JsonObject user) {
        String today = Shop.time(System.currentTimeMillis()).substring(0, 10);
        List<JsonObject> left = new ArrayList<>();
        for (JsonElement row : shop.array("coupons")) {
            JsonObject coupon = row.getAsJsonObject();
            if (!coupon.has("sky") || coupon.get("sky").getAsInt() != 1) {
                continue;
            }
            boolean taken = false;
            for (JsonElement owned : shop.array("userCoupons")) {
                JsonObject mine = owned.getAsJsonObject();
                taken |= mine.get("userId").getAsString().equals(user.get("userId").getAsString())
                        && mine.get("couponId").getAsString().equals(coupon.get("couponId").getAsString())
                        && mine.has("skyDay") && mine.get("skyDay").getAsString().equals(today);
            }
            if (!taken) {
                left.add(coupon);
            }
        }
        return left;
    }

    private JsonElement skyCheck(Shop.Request request) {
        JsonObject data = new JsonObject();
        data.addProperty("hasSky", skyCouponsLeft(shop.user(request)).isEmpty() ? 0 : 1);
        return data;
    }

    private JsonElement skyReceives(Shop.Request request) {
        JsonObject user = shop.user(request);
        long now = System.currentTimeMillis();
        JsonArray received = new JsonArray();
        for (JsonObject coupon : skyCouponsLeft(user)) {
            int days = coupon.get("validDays").getAsInt();
            JsonObject mine = new JsonObject();
            mine.addProperty("id", String.valueOf(shop.nextId("userCoupons", "id", 9101)));
            mine.add("userId", user.get("userId"));
            mine.add("couponId", coupon.get("couponId"));
            mine.addProperty("status", 0);
            mine.addProperty("startInMinutes", (now - shop.loaded) / 60_000);
            mine.addProperty("endInMinutes", (now - shop.loaded) / 60_000 + days * 1440);
            mine.addProperty("skyDay", Shop.time(now).substring(0, 10));
            shop.array("userCoupons").add(mine);
            JsonObject item = new JsonObject();
            item.add("title", coupon.get("name"));
            item.addProperty("money", coupon.get("amount").getAsString());
            item.addProperty("amount", coupon.get("threshold").getAsString());
            item.addProperty("validtype", 1);
            item.addProperty("validday", days);
            item.addProperty("starttime", Shop.time(now));
            item.addProperty("endtime", Shop.time(now + days * 86_400_000L));
            received.add(item);
        }
        return received;
    }

    // ---- the group: its text, and who joined it

    private JsonElement copyGroupon(Shop.Request request) {
        shop.user(request);
        JsonObject partner = partner(request);
        if (shop.find("groupons", "grouponId", Shop.string(request.body, "grouponId")) == null) {
            throw new Shop.ApiError(3001, "团购不存在");
        }
        StringBuilder text = new StringBuilder("【" + partner.get("name").getAsString() + "】" + partner.get("partnerName").getAsString() + "的团购");
        int n = 0;
        for (JsonElement row : shop.array("merchandise")) {
            JsonObject item = row.getAsJsonObject();
            if (item.get("status").getAsInt() == 1 && item.get("hot").getAsInt() == 1) {
                text.append("\n").append(++n).append(". ").append(item.get("title").getAsString())
                        .append(" ￥").append(item.get("activityprice").getAsString());
            }
        }
        text.append("\n提货地址：").append(partner.get("address").getAsString());
        JsonObject data = new JsonObject();
        data.addProperty("content", text.toString());
        return data;
    }

    /** The members who paid in the group (orders paid, picked up or done), each with what they bought. */
    private JsonElement joined(Shop.Request request) {
        shop.user(request);
        String groupon = Shop.string(request.body, "grouponId");
        Map<String, JsonObject> members = new LinkedHashMap<>();
        for (JsonElement row : shop.array("orders")) {
            JsonObject order = row.getAsJsonObject();
            int status = order.get("status").getAsInt();
            if (!order.get("grouponId").getAsString().equals(groupon) || status < 2 || status > 3) {
                continue;
            }
            String userId = order.get("userId").getAsString();
            JsonObject member = members.get(userId);
            if (member == null) {
                JsonObject user = shop.find("users", "userId", userId);
                member = new JsonObject();
                member.add("avatar", user.get("avatar"));
                member.add("nickname", user.get("nickname"));
                member.addProperty("jointime", Shop.time(shop.loaded + order.get("createdInMinutes").getAsLong() * 60_000));
                member.add("paysuborderlist", new JsonArray());
                members.put(userId, member);
            }
            for (JsonElement line : order.getAsJsonArray("items")) {
                JsonObject bought = new JsonObject();
                bought.add("abbreviation", line.getAsJsonObject().get("title"));
                bought.add("merchtypecontent", line.getAsJsonObject().get("typecontent"));
                bought.add("quantity", line.getAsJsonObject().get("num"));
                member.getAsJsonArray("paysuborderlist").add(bought);
            }
        }
        JsonArray list = new JsonArray();
        page(new ArrayList<>(members.values()), request).forEach(list::add);
        JsonObject data = new JsonObject();
        data.add("data", list);
        return data;
    }
}
