/*
 * The partner's team area of the server stand-in: deputies, members and their orders, the partner's groups (past,
 * running and to begin) with their orders, earnings and exports, and the after-sales work orders with their
 * replies, waybills and states. A partner's earning on an order is its partner's "brokerage" percent of the amount.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class PartnerTeam {
    private static final int MAX_DEPUTIES = 20;
    /** Order states a group's member list shows: joined, to receive, done, refunded. */
    private static final List<Integer> JOINED = List.of(1, 2, 3, 4);
    private static final List<Integer> PAID = List.of(1, 2, 3);

    private final Shop shop;
    private final long loaded = System.currentTimeMillis();

    PartnerTeam(Shop shop) {
        this.shop = shop;
        shop.on("/pc/deputyPartner/query", this::deputies);
        shop.on("/pc/deputyPartner/info", this::deputyCandidate);
        shop.on("/pc/deputyPartner/add", this::addDeputy);
        shop.on("/pc/deputyPartner/delete", this::deleteDeputy);
        shop.on("/partnerMember/fansAndMonthBuyNum", this::fans);
        shop.on("/partnerMember/dedicate", this::dedicate);
        shop.on("/partnerMember/shopOrders", this::memberOrders);
        shop.on("/partner/open/end", this::endedGroups);
        shop.on("/partner/open", this::openGroups);
        shop.on("/paysuborder/download", this::download);
        shop.on("/partner/v3/join/list", this::groupOrders);
        shop.on("/partner/join/list", this::groupOrders);
        shop.on("/account/my-expected-income", this::expectedIncome);
        shop.on("/account/list-expected-income", this::expectedIncomeList);
        shop.on("/partner/v2/join/list", this::ordersByPhone);
        shop.on("/payorder/list-goods", this::goodsInGroups);
    }

    /** The pick-up point the caller runs, or deputizes at. */
    private JsonObject partner(Shop.Request request) {
        JsonObject user = shop.user(request);
        JsonObject own = shop.find("partners", "ownerUserId", user.get("userId").getAsString());
        if (own == null && user.get("userType").getAsInt() == 3) {
            own = shop.find("partners", "partnerId", user.get("belongPartnerId").getAsInt());
        }
        if (own == null) {
            throw new Shop.ApiError(1, "您还不是团长");
        }
        return own;
    }

    private static int id(JsonObject partner) {
        return partner.get("partnerId").getAsInt();
    }

    // ---- deputies

    private JsonElement deputies(Shop.Request request) {
        int partnerId = id(partner(request));
        JsonArray list = new JsonArray();
        for (JsonObject user : rows("users")) {
            if (user.get("userType").getAsInt() == 3 && user.get("belongPartnerId").getAsInt() == partnerId) {
                list.add(deputy(user));
            }
        }
        return list;
    }

    private JsonObject deputy(JsonObject user) {
        JsonObject bean = new JsonObject();
        bean.add("userId", user.get("userId"));
        bean.add("nickName", user.get("nickname"));
        bean.add("avatar", user.get("avatar"));
        JsonObject point = shop.find("partners", "partnerId", user.get("belongPartnerId").getAsInt());
        bean.addProperty("userCommunity", point == null ? "" : point.get("name").getAsString());
        return bean;
    }

    /** A member found by phone who may become a deputy; code 1 when there is none. */
    private JsonElement deputyCandidate(Shop.Request request) {
        partner(request);
        String phone = Shop.string(request.body, "deputyPartnerUserId");
        JsonObject user = phone == null || phone.isEmpty() ? null : shop.find("users", "phone", phone);
        if (user == null || user.get("userType").getAsInt() != 1) {
            throw new Shop.ApiError(1, "未搜索到该用户");
        }
        return deputy(user);
    }

    private JsonElement addDeputy(Shop.Request request) {
        int partnerId = id(partner(request));
        JsonObject user = shop.find("users", "userId", Shop.string(request.body, "deputyPartnerUserId"));
        if (user == null || user.get("userType").getAsInt() != 1) {
            throw new Shop.ApiError(1, "该用户不能成为副团长");
        }
        if (((JsonArray) deputies(request)).size() >= MAX_DEPUTIES) {
            throw new Shop.ApiError(1, "最多添加20名副团长");
        }
        user.addProperty("userType", 3);
        user.addProperty("belongPartnerId", partnerId);
        return null;
    }

    private JsonElement deleteDeputy(Shop.Request request) {
        int partnerId = id(partner(request));
        JsonObject user = shop.find("users", "userId", Shop.string(request.body, "deputyPartnerUserId"));
        if (user == null || user.get("userType").getAsInt() != 3 || user.get("belongPartnerId").getAsInt() != partnerId) {
            throw new Shop.ApiError(1, "该用户不是您的副团长");
        }
        user.addProperty("userType", 1);
        return null;
    }

    // ---- members

    private List<JsonObject> members(JsonObject partner) {
        List<JsonObject> members = new ArrayList<>();
        for (JsonObject user : rows("users")) {
            if (user.get("belongPartnerId").getAsInt() == id(partner)
                    && !user.get("userId").getAsString().equals(partner.get("ownerUserId").getAsString())) {
                members.add(user);
            }
        }
        return members;
    }

    /** Orders placed at the point and paid (not waiting for payment, not cancelled, not refunded). */
    private List<JsonObject> paidOrders(int partnerId) {
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject order : rows("orders")) {
            if (order.get("partnerId").getAsInt() == partnerId && PAID.contains(order.get("status").getAsInt())) {
                orders.add(order);
            }
        }
        return orders;
    }

    private JsonElement fans(Shop.Request request) {
        JsonObject partner = partner(request);
        String month = time(0, "yyyy-MM");
        List<String> buyers = new ArrayList<>();
        for (JsonObject order : paidOrders(id(partner))) {
            String userId = order.get("userId").getAsString();
            if (time(order.get("createdInMinutes").getAsDouble(), "yyyy-MM").equals(month) && !buyers.contains(userId)) {
                buyers.add(userId);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("fansNum", String.valueOf(members(partner).size()));
        data.addProperty("monthBuyNum", String.valueOf(buyers.size()));
        return data;
    }

    /** Members by what they bought at the point, most first; the search matches the name, the ID or the phone. */
    private JsonElement dedicate(Shop.Request request) {
        JsonObject partner = partner(request);
        String search = Shop.string(request.body, "searchKey");
        List<JsonObject> beans = new ArrayList<>();
        for (JsonObject user : members(partner)) {
            if (search != null && !search.isEmpty() && !matches(user, search)) {
                continue;
            }
            double turnover = 0;
            int count = 0;
            for (JsonObject order : paidOrders(id(partner))) {
                if (order.get("userId").getAsString().equals(user.get("userId").getAsString())) {
                    turnover += order.get("amount").getAsDouble();
                    count++;
                }
            }
            JsonObject bean = new JsonObject();
            bean.add("userId", user.get("userId"));
            bean.add("nickname", user.get("nickname"));
            bean.add("avatar", user.get("avatar"));
            bean.addProperty("contribution", money(turnover));
            bean.addProperty("cumulativeOrderVolume", String.valueOf(count));
            bean.addProperty("cumulativeTurnover", money(turnover));
            beans.add(bean);
        }
        beans.sort((a, b) -> Double.compare(b.get("contribution").getAsDouble(), a.get("contribution").getAsDouble()));
        JsonObject data = new JsonObject();
        data.addProperty("totalCount", beans.size());
        data.add("memberDedicateDetailList", page(beans, request.body));
        return data;
    }

    private static boolean matches(JsonObject user, String search) {
        for (String key : new String[]{"nickname", "userId", "phone"}) {
            if (user.has(key) && user.get(key).getAsString().contains(search)) {
                return true;
            }
        }
        return false;
    }

    /** A member's orders at the point by the tab: all, to pay, to receive, done, cancelled. */
    private JsonElement memberOrders(Shop.Request request) {
        int partnerId = id(partner(request));
        String userId = Shop.string(request.body, "userId");
        int status = new int[]{0, 5, 2, 3, 6}[Integer.parseInt(Shop.string(request.body, "type"))];
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject order : newestFirst(rows("orders"))) {
            if (order.get("partnerId").getAsInt() == partnerId && order.get("userId").getAsString().equals(userId)
                    && (status == 0 || order.get("status").getAsInt() == status)) {
                orders.add(orderListBean(order));
            }
        }
        JsonObject data = new JsonObject();
        data.add("data", page(orders, request.body));
        return data;
    }

    /** An order as the order lists read it (RespMyOrderList.DataBean). */
    private JsonObject orderListBean(JsonObject order) {
        JsonObject user = shop.find("users", "userId", order.get("userId").getAsString());
        JsonObject bean = new JsonObject();
        bean.add("orderId", order.get("orderId"));
        bean.addProperty("grouponId", order.get("grouponId").getAsString());
        bean.add("avatar", user.get("avatar"));
        bean.add("nickname", user.get("nickname"));
        bean.addProperty("orderDateline", time(order.get("createdInMinutes").getAsDouble(), "yyyy-MM-dd HH:mm:ss"));
        for (String key : new String[]{"status", "deliveryType", "orderClientType"}) {
            bean.add(key, order.get(key));
        }
        int num = 0;
        JsonArray images = new JsonArray();
        for (JsonElement item : order.getAsJsonArray("items")) {
            num += item.getAsJsonObject().get("num").getAsInt();
            JsonObject image = new JsonObject();
            image.add("coverImage", item.getAsJsonObject().get("coverImage"));
            images.add(image);
        }
        bean.addProperty("totalNum", String.valueOf(num));
        bean.addProperty("amount", money(order.get("amount").getAsDouble()));
        bean.addProperty("address", address(order));
        bean.add("merchTypeList", images);
        return bean;
    }

    private String address(JsonObject order) {
        if (order.get("deliveryType").getAsInt() == 3) {
            for (JsonObject address : rows("addresses")) {
                if (address.get("userId").getAsString().equals(order.get("userId").getAsString())
                        && address.get("isDefault").getAsInt() == 1) {
                    return address.get("province").getAsString() + address.get("city").getAsString()
                            + address.get("district").getAsString() + address.get("detail").getAsString();
                }
            }
        }
        return shop.find("partners", "partnerId", order.get("partnerId").getAsInt()).get("address").getAsString();
    }

    // ---- groups

    private List<JsonObject> groups(JsonObject partner, Shop.Request request) {
        String type = Shop.string(request.body, "groupType");
        List<JsonObject> groups = new ArrayList<>();
        for (JsonObject group : rows("groupons")) {
            int groupType = group.has("groupType") ? group.get("groupType").getAsInt() : 1;
            if (group.get("partnerId").getAsInt() == id(partner) && (type == null || type.equals(String.valueOf(groupType)))) {
                groups.add(group);
            }
        }
        groups.sort((a, b) -> Double.compare(b.get("startInMinutes").getAsDouble(), a.get("startInMinutes").getAsDouble()));
        return groups;
    }

    private JsonObject group(Shop.Request request) {
        JsonObject partner = partner(request);
        JsonObject group = shop.find("groupons", "grouponId", Shop.string(request.body, "grouponId"));
        if (group == null || group.get("partnerId").getAsInt() != id(partner)) {
            throw new Shop.ApiError(1, "没有该团购");
        }
        return group;
    }

    private List<JsonObject> ordersOf(JsonObject group) {
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject order : rows("orders")) {
            if (order.get("grouponId").getAsString().equals(group.get("grouponId").getAsString())
                    && JOINED.contains(order.get("status").getAsInt())) {
                orders.add(order);
            }
        }
        orders.sort((a, b) -> Double.compare(a.get("createdInMinutes").getAsDouble(), b.get("createdInMinutes").getAsDouble()));
        return orders;
    }

    private JsonElement endedGroups(Shop.Request request) {
        List<JsonObject> ended = new ArrayList<>();
        for (JsonObject group : groups(partner(request), request)) {
            if (group.get("endInMinutes").getAsDouble() <= 0) {
                ended.add(groupBean(group));
            }
        }
        return page(ended, request.body);
    }

    private JsonElement openGroups(Shop.Request request) {
        JsonArray toBegin = new JsonArray();
        JsonArray running = new JsonArray();
        for (JsonObject group : groups(partner(request), request)) {
            if (group.get("startInMinutes").getAsDouble() > 0) {
                toBegin.add(groupBean(group));
            } else if (group.get("endInMinutes").getAsDouble() > 0) {
                running.add(groupBean(group));
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("systemTime", time(0, "yyyy/MM/dd HH:mm:ss"));
        data.add("toBegin", toBegin);
        data.add("running", running);
        return data;
    }

    /** A group with its members' count and the goods they bought, or, before anyone bought, the goods on sale. */
    private JsonObject groupBean(JsonObject group) {
        JsonObject bean = new JsonObject();
        bean.addProperty("grouponId", group.get("grouponId").getAsString());
        bean.addProperty("grouponDate", time(group.get("startInMinutes").getAsDouble(), "yyyy-MM-dd"));
        bean.addProperty("startTime", time(group.get("startInMinutes").getAsDouble(), "yyyy/MM/dd HH:mm:ss"));
        bean.addProperty("endTime", time(group.get("endInMinutes").getAsDouble(), "yyyy/MM/dd HH:mm:ss"));
        List<String> users = new ArrayList<>();
        Map<String, JsonObject> goods = new LinkedHashMap<>();
        int unReceive = 0;
        for (JsonObject order : ordersOf(group)) {
            if (!users.contains(order.get("userId").getAsString())) {
                users.add(order.get("userId").getAsString());
            }
            unReceive += order.get("status").getAsInt() == 2 ? 1 : 0;
            for (JsonElement item : order.getAsJsonArray("items")) {
                goods.putIfAbsent(item.getAsJsonObject().get("merchandiseid").getAsString(),
                        shop.find("merchandise", "merchandiseid", item.getAsJsonObject().get("merchandiseid").getAsString()));
            }
        }
        if (goods.isEmpty()) {
            for (JsonObject product : rows("merchandise")) {
                if (product.get("status").getAsInt() == 1) {
                    goods.put(product.get("merchandiseid").getAsString(), product);
                }
            }
        }
        JsonArray images = new JsonArray();
        for (JsonObject product : goods.values()) {
            JsonObject image = new JsonObject();
            image.add("coverImage", product.get("coverImage"));
            image.addProperty("isNew", "580".equals(product.get("activityid").getAsString()) ? 1 : 0);
            images.add(image);
        }
        bean.addProperty("joinCount", String.valueOf(users.size()));
        bean.addProperty("unReceiveCount", unReceive);
        bean.add("merchTypeList", images);
        bean.add("unReceiveUserList", new JsonArray());
        return bean;
    }

    /** The group's orders as a file to download, made once the group has ended. */
    private JsonElement download(Shop.Request request) {
        JsonObject group = group(request);
        if (group.get("endInMinutes").getAsDouble() > 0) {
            throw new Shop.ApiError(1, "团购结束后才能下载订单");
        }
        StringBuilder csv = new StringBuilder("订单号,序号,昵称,商品,规格,数量,实付\n");
        int no = 0;
        for (JsonObject order : ordersOf(group)) {
            no++;
            JsonObject user = shop.find("users", "userId", order.get("userId").getAsString());
            for (JsonElement element : order.getAsJsonArray("items")) {
                JsonObject item = element.getAsJsonObject();
                csv.append(order.get("orderId").getAsString()).append(',').append(no).append(',')
                        .append(user.get("nickname").getAsString()).append(',').append(item.get("title").getAsString())
                        .append(',').append(item.get("typecontent").getAsString()).append(',')
                        .append(item.get("num").getAsInt()).append(',').append(item.get("price").getAsString()).append('\n');
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("url", shop.keepFile("paysuborder/" + group.get("grouponId").getAsString() + ".csv",
                csv.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        return data;
    }

    /** A group's orders: all, not yet received (unReceive) or done (finish); a search matches buyer, phone or goods. */
    private JsonElement groupOrders(Shop.Request request) {
        JsonObject group = group(request);
        String search = Shop.string(request.body, "search");
        List<JsonObject> rows = new ArrayList<>();
        int no = 0;
        for (JsonObject order : ordersOf(group)) {
            no++;
            int status = order.get("status").getAsInt();
            JsonObject user = shop.find("users", "userId", order.get("userId").getAsString());
            if (request.body.has("unReceive") && status != 2 || request.body.has("finish") && status != 3
                    || search != null && !search.isEmpty() && !matches(user, search) && !order.toString().contains(search)) {
                continue;
            }
            rows.add(memberOrderBean(order, user, no));
        }
        JsonObject data = new JsonObject();
        data.add("data", page(rows, request.body));
        return data;
    }

    private JsonObject memberOrderBean(JsonObject order, JsonObject user, int no) {
        double rate = rate(order);
        JsonObject bean = new JsonObject();
        bean.add("orderId", order.get("orderId"));
        bean.addProperty("grouponNo", String.valueOf(no));
        bean.add("avatar", user.get("avatar"));
        bean.add("nickname", user.get("nickname"));
        bean.add("status", order.get("status"));
        bean.add("deliveryType", order.get("deliveryType"));
        bean.add("recipient", user.get("nickname"));
        bean.add("tel", user.get("phone"));
        bean.addProperty("address", address(order));
        bean.addProperty("amount", money(order.get("amount").getAsDouble()));
        bean.addProperty("couponMoney", money(couponMoney(order)));
        bean.addProperty("rebateAmountTotal", money(order.get("amount").getAsDouble() * rate));
        bean.addProperty("returnAmount", money(order.get("status").getAsInt() == 4 ? order.get("amount").getAsDouble() : 0));
        JsonArray items = new JsonArray();
        for (JsonElement element : order.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            double paid = item.get("price").getAsDouble() * item.get("num").getAsInt();
            JsonObject line = new JsonObject();
            line.add("coverImage", item.get("coverImage"));
            line.add("abbreviation", item.get("title"));
            line.add("content", item.get("typecontent"));
            line.add("quantity", item.get("num"));
            line.addProperty("price", money(paid));
            line.addProperty("couponMoney", money(0));
            line.addProperty("rebateAmount", money(paid * rate));
            items.add(line);
        }
        bean.add("merchTypeList", items);
        return bean;
    }

    private double couponMoney(JsonObject order) {
        JsonObject coupon = order.has("couponId") ? shop.find("coupons", "couponId", order.get("couponId").getAsString()) : null;
        return coupon == null ? 0 : coupon.get("amount").getAsDouble();
    }

    private double rate(JsonObject order) {
        JsonObject partner = shop.find("partners", "partnerId", order.get("partnerId").getAsInt());
        return partner.has("brokerage") ? partner.get("brokerage").getAsDouble() / 100 : 0;
    }

    /** What the group sold and the partner expects to earn from it: its orders not refunded. */
    private JsonElement expectedIncome(Shop.Request request) {
        JsonObject group = group(request);
        JsonObject partner = partner(request);
        JsonObject owner = shop.find("users", "userId", partner.get("ownerUserId").getAsString());
        double sales = 0;
        double income = 0;
        for (JsonObject order : ordersOf(group)) {
            if (order.get("status").getAsInt() != 4) {
                sales += order.get("amount").getAsDouble();
                income += order.get("amount").getAsDouble() * rate(order);
            }
        }
        JsonObject data = new JsonObject();
        data.add("nickName", owner.get("nickname"));
        data.add("avatar", owner.get("avatar"));
        data.add("residentialName", partner.get("name"));
        data.addProperty("salesAmount", money(sales));
        data.addProperty("expectedIncome", money(income));
        return data;
    }

    private JsonElement expectedIncomeList(Shop.Request request) {
        JsonObject group = group(request);
        Map<String, JsonObject> skus = new LinkedHashMap<>();
        for (JsonObject order : ordersOf(group)) {
            if (order.get("status").getAsInt() == 4) {
                continue;
            }
            double rate = rate(order);
            for (JsonElement element : order.getAsJsonArray("items")) {
                JsonObject item = element.getAsJsonObject();
                JsonObject sku = skus.computeIfAbsent(item.get("merchtypeid").getAsString(), key -> {
                    JsonObject bean = new JsonObject();
                    bean.add("coverimage", item.get("coverImage"));
                    bean.add("abbreviation", item.get("title"));
                    bean.addProperty("quantity", 0);
                    bean.addProperty("price", money(0));
                    bean.addProperty("brokerage", new java.math.BigDecimal(money(rate * 100)).stripTrailingZeros().toPlainString());
                    bean.addProperty("rebateAmount", money(0));
                    return bean;
                });
                double paid = item.get("price").getAsDouble() * item.get("num").getAsInt();
                sku.addProperty("quantity", sku.get("quantity").getAsInt() + item.get("num").getAsInt());
                sku.addProperty("price", money(sku.get("price").getAsDouble() + paid));
                sku.addProperty("rebateAmount", money(sku.get("rebateAmount").getAsDouble() + paid * rate));
            }
        }
        JsonObject data = new JsonObject();
        data.add("data", page(new ArrayList<>(skus.values()), request.body));
        return data;
    }

    /** The point's orders of the members whose phone, ID or name matches (the history search by phone). */
    private JsonElement ordersByPhone(Shop.Request request) {
        int partnerId = id(partner(request));
        String search = Shop.string(request.body, "search");
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject order : newestFirst(rows("orders"))) {
            JsonObject user = shop.find("users", "userId", order.get("userId").getAsString());
            if (order.get("partnerId").getAsInt() == partnerId && search != null && !search.isEmpty() && matches(user, search)) {
                orders.add(orderListBean(order));
            }
        }
        JsonObject data = new JsonObject();
        data.add("data", page(orders, request.body));
        return data;
    }

    /** The goods whose name matches, in each of the point's groups that sold them, with their buyers' count. */
    private JsonElement goodsInGroups(Shop.Request request) {
        JsonObject partner = partner(request);
        String search = Shop.string(request.body, "search");
        List<JsonObject> beans = new ArrayList<>();
        for (JsonObject group : groups(partner, request)) {
            Map<String, JsonObject> skus = new LinkedHashMap<>();
            Map<String, List<String>> buyers = new LinkedHashMap<>();
            for (JsonObject order : ordersOf(group)) {
                for (JsonElement element : order.getAsJsonArray("items")) {
                    JsonObject item = element.getAsJsonObject();
                    if (search == null || search.isEmpty() || !item.get("title").getAsString().contains(search)) {
                        continue;
                    }
                    String key = item.get("merchtypeid").getAsString();
                    skus.putIfAbsent(key, item);
                    List<String> users = buyers.computeIfAbsent(key, k -> new ArrayList<>());
                    if (!users.contains(order.get("userId").getAsString())) {
                        users.add(order.get("userId").getAsString());
                    }
                }
            }
            for (Map.Entry<String, JsonObject> sku : skus.entrySet()) {
                JsonObject item = sku.getValue();
                JsonObject bean = new JsonObject();
                bean.add("abbreviation", item.get("title"));
                bean.add("typeContent", item.get("typecontent"));
                bean.addProperty("grouponDate", time(group.get("startInMinutes").getAsDouble(), "yyyy-MM-dd"));
                bean.add("grouponId", group.get("grouponId"));
                bean.addProperty("buyerCount", buyers.get(sku.getKey()).size());
                bean.add("coverImage", item.get("coverImage"));
                bean.add("merchandiseId", item.get("merchandiseid"));
                beans.add(bean);
            }
        }
        int size = request.body.has("size") ? request.body.get("size").getAsInt() : 20;
        JsonObject data = new JsonObject();
        data.addProperty("totalCount", beans.size());
        data.addProperty("totalPages", (beans.size() + size - 1) / size);
        data.add("data", page(beans, request.body));
        return data;
    }

    // ---- helpers

    private List<JsonObject> rows(String table) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : shop.array(table)) {
            rows.add(row.getAsJsonObject());
        }
        return rows;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort((a, b) -> Double.compare(b.get("createdInMinutes").getAsDouble(), a.get("createdInMinutes").getAsDouble()));
        return rows;
    }

    /** Page p (from 1) of the given size. */
    private static JsonArray page(List<JsonObject> rows, JsonObject body) {
        int p = body.has("p") ? body.get("p").getAsInt() : 1;
        int size = body.has("size") ? body.get("size").getAsInt() : 20;
        JsonArray page = new JsonArray();
        for (int i = (p - 1) * size; i >= 0 && i < rows.size() && i < p * size; i++) {
            page.add(rows.get(i));
        }
        return page;
    }

    private String time(double inMinutes, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ROOT).format(new Date(loaded + (long) (inMinutes * 60_000)));
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }
}
