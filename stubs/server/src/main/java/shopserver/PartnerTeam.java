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
        shop.on("/pc/marketing/getGroupPosterData", this::posterGoods);
        shop.on("/workOrder/list", this::workOrders);
        shop.on("/workOrder/getWorkorderMonthStatistics", this::monthStatistics);
        shop.on("/workOrder/detail", request -> workOrderDetail(workOrder(request, false)));
        shop.on("/workOrder/reply", this::reply);
        shop.on("/workOrder/close", this::close);
        shop.on("/workOrder/getPaySubOrderDetail", this::subOrderDetail);
        shop.on("/workOrder/checkSecondCompensationPartner", this::secondCompensation);
        shop.on("/workOrder/apply", this::apply);
        shop.on("/workOrder/listExpresscompany", request -> shop.array("expressCompanies"));
        shop.on("/workOrder/getBusinessExpressAddress", this::returnAddress);
        shop.on("/workOrder/addExpressMessage", this::addWaybill);
        shop.on("/workOrder/getExpressMessage", this::waybill);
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

    /** A member's orders at the point by the tab: all, to pay, to receive, done, cancelled or refunded. */
    private JsonElement memberOrders(Shop.Request request) {
        int partnerId = id(partner(request));
        String userId = Shop.string(request.body, "userId");
        List<Integer> statuses = List.of(List.<Integer>of(), List.of(5), List.of(1, 2, 7), List.of(3), List.of(4, 6))
                .get(Integer.parseInt(Shop.string(request.body, "type")));
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject order : newestFirst(rows("orders"))) {
            if (order.get("partnerId").getAsInt() == partnerId && order.get("userId").getAsString().equals(userId)
                    && (statuses.isEmpty() || statuses.contains(order.get("status").getAsInt()))) {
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

    /** The goods of the point's running group for its poster; none for a group not running or a closed point. */
    private JsonElement posterGoods(Shop.Request request) {
        JsonObject partner = partner(request);
        JsonObject group = shop.find("groupons", "grouponId", Shop.string(request.body, "grouponId"));
        JsonArray goods = new JsonArray();
        if (group == null || group.get("partnerId").getAsInt() != id(partner) || partner.get("enableStatus").getAsInt() == 0
                || group.get("startInMinutes").getAsDouble() > 0 || group.get("endInMinutes").getAsDouble() <= 0) {
            return goods;
        }
        for (JsonObject product : rows("merchandise")) {
            if (product.get("status").getAsInt() != 1) {
                continue;
            }
            JsonObject type = product.getAsJsonArray("merchTypes").get(0).getAsJsonObject();
            JsonObject bean = new JsonObject();
            bean.addProperty("grouponid", group.get("grouponId").getAsString());
            bean.addProperty("isneworder", "580".equals(product.get("activityid").getAsString()) ? 1 : 0);
            bean.add("merchtypeid", type.get("merchtypeid"));
            for (String key : new String[]{"title", "content", "activityid", "itemimage"}) {
                bean.add(key, product.get(key));
            }
            for (String key : new String[]{"originprice", "activityprice", "typecontent", "quantity"}) {
                bean.add(key, type.get(key));
            }
            bean.addProperty("soldout", type.get("quantity").getAsInt() == 0 ? 1 : 0);
            bean.add("maxquantity", product.get("limitQuantity"));
            bean.addProperty("groupType", group.has("groupType") ? group.get("groupType").getAsInt() : 1);
            goods.add(bean);
        }
        return goods;
    }

    // ---- work orders

    /** The list's tabs by type: 3 to review, 4 to approve, 1 in progress, 2 finished; 0 all. */
    private static final Map<String, List<Integer>> TABS = Map.of("3", List.of(4), "4", List.of(8, 9),
            "1", List.of(0, 3, 5), "2", List.of(1, 2, 6, 7));
    private static final List<Integer> OPEN = List.of(0, 3, 4, 5, 8, 9);

    /** The caller's work order: the point's, or, for a member, one on their own order. */
    private JsonObject workOrder(Shop.Request request, boolean open) {
        JsonObject user = shop.user(request);
        JsonObject work = shop.find("workOrders", "workId", Shop.string(request.body, "workId"));
        if (work == null || !work.get("userId").getAsString().equals(user.get("userId").getAsString())
                && work.get("partnerId").getAsInt() != id(partner(request))) {
            throw new Shop.ApiError(1, "没有该工单");
        }
        if (open && !OPEN.contains(work.get("status").getAsInt())) {
            throw new Shop.ApiError(1, "工单已结束");
        }
        return work;
    }

    /** The order and its item a sub-order id (orderId-n) names. */
    private JsonObject[] subOrder(String subOrderId) {
        int dash = subOrderId == null ? -1 : subOrderId.lastIndexOf('-');
        JsonObject order = dash < 0 ? null : shop.find("orders", "orderId", subOrderId.substring(0, dash));
        JsonArray items = order == null ? null : order.getAsJsonArray("items");
        int index = dash < 0 ? 0 : Integer.parseInt(subOrderId.substring(dash + 1)) - 1;
        if (items == null || index < 0 || index >= items.size()) {
            throw new Shop.ApiError(1, "没有该订单");
        }
        return new JsonObject[]{order, items.get(index).getAsJsonObject()};
    }

    private JsonElement workOrders(Shop.Request request) {
        int partnerId = id(partner(request));
        List<Integer> tab = TABS.get(Shop.string(request.body, "type"));
        String search = Shop.string(request.body, "searchKey");
        List<JsonObject> beans = new ArrayList<>();
        for (JsonObject work : newestFirst(rows("workOrders"))) {
            JsonObject[] sub = subOrder(work.get("subOrderId").getAsString());
            JsonObject buyer = shop.find("users", "userId", sub[0].get("userId").getAsString());
            if (work.get("partnerId").getAsInt() != partnerId || tab != null && !tab.contains(work.get("status").getAsInt())
                    || search != null && !search.isEmpty() && !matches(buyer, search)
                    && !work.get("workId").getAsString().equals(search) && !sub[1].get("title").getAsString().contains(search)) {
                continue;
            }
            JsonObject bean = new JsonObject();
            bean.add("workId", work.get("workId"));
            bean.add("userAvatar", buyer.get("avatar"));
            bean.add("userNickName", buyer.get("nickname"));
            bean.addProperty("dateLine", time(work.get("createdInMinutes").getAsDouble(), "yyyy-MM-dd HH:mm"));
            bean.add("coverimage", sub[1].get("coverImage"));
            bean.add("abbreviation", sub[1].get("title"));
            bean.add("price", sub[1].get("price"));
            for (String key : new String[]{"quantity", "status", "manageType", "expressStatus", "displayYn"}) {
                bean.add(key, work.get(key));
            }
            beans.add(bean);
        }
        int size = request.body.has("size") ? request.body.get("size").getAsInt() : 20;
        JsonObject data = new JsonObject();
        data.addProperty("totalPages", (beans.size() + size - 1) / size);
        data.add("dataList", page(beans, request.body));
        return data;
    }

    /** This month's work orders of the point, and its quota for compensations paid at once (秒赔). */
    private JsonElement monthStatistics(Shop.Request request) {
        JsonObject partner = partner(request);
        String month = time(0, "yyyy-MM");
        int sum = 0;
        int second = 0;
        double used = 0;
        for (JsonObject work : rows("workOrders")) {
            if (work.get("partnerId").getAsInt() == id(partner)
                    && time(work.get("createdInMinutes").getAsDouble(), "yyyy-MM").equals(month)) {
                sum++;
                if (work.get("secondCompensationYn").getAsInt() == 1) {
                    second++;
                    used += work.get("refundAmount").getAsDouble();
                }
            }
        }
        int quota = partner.has("compensationQuota") ? partner.get("compensationQuota").getAsInt() : 0;
        JsonObject data = new JsonObject();
        data.addProperty("isSecondCompensationPartner", quota > 0 ? 1 : 0);
        data.addProperty("sumCount", sum);
        data.addProperty("ordinaryCount", sum - second);
        data.addProperty("secondCompensationCount", second);
        data.addProperty("sumQuota", quota);
        data.addProperty("useQuota", (int) Math.ceil(used));
        data.addProperty("surplusQuota", Math.max(0, quota - (int) Math.ceil(used)));
        return data;
    }

    private JsonElement workOrderDetail(JsonObject work) {
        JsonObject[] sub = subOrder(work.get("subOrderId").getAsString());
        JsonObject buyer = shop.find("users", "userId", sub[0].get("userId").getAsString());
        JsonObject detail = new JsonObject();
        for (String key : new String[]{"aftermarketType", "refundAmount", "secondCompensationYn", "quantity", "expressStatus",
                "displayYn", "status", "workType", "refunType", "manageType", "sendBackType", "content"}) {
            detail.add(key, work.get(key));
        }
        detail.add("approvalAmount", work.get("refundAmount"));
        detail.addProperty("twoRefundAmount", "");
        detail.addProperty("approvalStr", work.get("secondCompensationYn").getAsInt() == 1 ? "秒赔到账" : "");
        JsonObject order = new JsonObject();
        order.add("title", sub[1].get("title"));
        order.add("coverimage", sub[1].get("coverImage"));
        order.add("merchtypeName", sub[1].get("typecontent"));
        order.add("quantity", work.get("quantity"));
        order.add("userNickName", buyer.get("nickname"));
        order.addProperty("ordernumber", work.get("workId").getAsString());
        order.add("ordercode", work.get("subOrderId"));
        JsonArray manages = new JsonArray();
        JsonArray steps = work.getAsJsonArray("manages");
        for (int i = steps.size() - 1; i >= 0; i--) {
            JsonObject manage = new JsonObject();
            manage.addProperty("dateLine", time(steps.get(i).getAsJsonObject().get("inMinutes").getAsDouble(), "yyyy-MM-dd HH:mm:ss"));
            manage.add("manage", steps.get(i).getAsJsonObject().get("manage"));
            manages.add(manage);
        }
        JsonArray files = new JsonArray();
        for (JsonElement element : work.getAsJsonArray("files")) {
            JsonObject file = new JsonObject();
            String url = url(element.getAsJsonObject().get("fileUrl").getAsString());
            file.addProperty("originalImgUrl", url);
            file.addProperty("thumbnailUrl", url);
            file.add("type", element.getAsJsonObject().get("type"));
            files.add(file);
        }
        JsonArray replies = new JsonArray();
        for (JsonElement element : work.getAsJsonArray("replies")) {
            JsonObject reply = element.getAsJsonObject().deepCopy();
            JsonObject author = shop.find("users", "userId", reply.remove("userId").getAsString());
            String url = reply.has("fileUrl") ? url(reply.remove("fileUrl").getAsString()) : "";
            reply.addProperty("thumbnailUrl", url);
            reply.addProperty("originalImgUrl", url);
            reply.addProperty("createTime", time(reply.remove("inMinutes").getAsDouble(), "yyyy-MM-dd HH:mm"));
            reply.add("replyNickName", author.get("nickname"));
            reply.add("avatar", author.get("avatar"));
            reply.addProperty("replyType", author.get("userType").getAsInt() == 1 ? 1 : 2);
            replies.add(reply);
        }
        JsonObject data = new JsonObject();
        data.add("workorderDetail", detail);
        data.add("workorderPayOrderDetail", order);
        data.add("workorderManages", manages);
        data.add("files", files);
        data.add("replyRecords", replies);
        return data;
    }

    /** A file's URL as the app sends it (whole, or from /sht/...), checked to be one the server keeps. */
    private String kept(String fileUrl) {
        String key = fileUrl.substring(fileUrl.indexOf("/sht/") + 1);
        if (fileUrl.indexOf("/sht/") < 0 || !shop.files.containsKey(key)) {
            throw new Shop.ApiError(1, "文件未上传");
        }
        return key;
    }

    private String url(String key) {
        return shop.baseUrl + "files/" + key;
    }

    private JsonElement reply(Shop.Request request) {
        JsonObject work = workOrder(request, true);
        String content = Shop.string(request.body, "content");
        JsonArray files = request.body.has("workFiles") ? request.body.getAsJsonArray("workFiles") : new JsonArray();
        if ((content == null || content.trim().isEmpty()) && files.size() == 0) {
            throw new Shop.ApiError(1, "请输入回复内容");
        }
        String userId = shop.user(request).get("userId").getAsString();
        if (content != null && !content.trim().isEmpty()) {
            replyRow(work, userId, 1, content.trim(), null);
        }
        for (JsonElement element : files) {
            JsonObject file = element.getAsJsonObject();
            replyRow(work, userId, "video".equals(Shop.string(file, "type")) ? 3 : 2, "", kept(file.get("fileUrl").getAsString()));
        }
        return null;
    }

    private void replyRow(JsonObject work, String userId, int contentType, String content, String key) {
        JsonObject reply = new JsonObject();
        reply.addProperty("replyId", work.getAsJsonArray("replies").size() + 1);
        reply.addProperty("userId", userId);
        reply.addProperty("contentType", contentType);
        reply.addProperty("content", content);
        if (key != null) {
            reply.addProperty("fileUrl", key);
        }
        reply.addProperty("inMinutes", minutesNow());
        work.getAsJsonArray("replies").add(reply);
    }

    private JsonElement close(Shop.Request request) {
        JsonObject work = workOrder(request, true);
        if (work.get("secondCompensationYn").getAsInt() == 1) {
            throw new Shop.ApiError(1, "秒赔工单不能撤销");
        }
        work.addProperty("status", 6);
        manage(work, "申请已撤销");
        JsonObject item = subOrder(work.get("subOrderId").getAsString())[1];
        item.remove("workId");
        return null;
    }

    private void manage(JsonObject work, String text) {
        JsonObject manage = new JsonObject();
        manage.addProperty("inMinutes", minutesNow());
        manage.addProperty("manage", text);
        work.getAsJsonArray("manages").add(manage);
    }

    private double minutesNow() {
        return (System.currentTimeMillis() - loaded) / 60_000.0;
    }

    /** A sub-order the caller bought, or one bought at the point the caller runs. */
    private JsonObject[] ownSubOrder(Shop.Request request, String subOrderId) {
        JsonObject user = shop.user(request);
        JsonObject[] sub = subOrder(subOrderId);
        if (!sub[0].get("userId").getAsString().equals(user.get("userId").getAsString())
                && sub[0].get("partnerId").getAsInt() != id(partner(request))) {
            throw new Shop.ApiError(1, "没有该订单");
        }
        return sub;
    }

    private JsonElement subOrderDetail(Shop.Request request) {
        JsonObject[] sub = ownSubOrder(request, Shop.string(request.body, "orderId"));
        JsonObject data = new JsonObject();
        data.add("abbreviation", sub[1].get("title"));
        data.add("coverimage", sub[1].get("coverImage"));
        data.add("merchtypeName", sub[1].get("typecontent"));
        data.addProperty("price", sub[1].get("price").getAsDouble());
        data.add("quantity", sub[1].get("num"));
        data.add("userNickName", shop.find("users", "userId", sub[0].get("userId").getAsString()).get("nickname"));
        return data;
    }

    private JsonElement secondCompensation(Shop.Request request) {
        JsonObject[] sub = ownSubOrder(request, Shop.string(request.body, "orderId"));
        JsonObject partner = shop.find("partners", "partnerId", sub[0].get("partnerId").getAsInt());
        JsonObject data = new JsonObject();
        data.addProperty("isSecondCompensationPartner", partner.has("compensationQuota") && partner.get("compensationQuota").getAsInt() > 0 ? 1 : 0);
        return data;
    }

    /**
     * A new work order on a sub-order without an open one: 1 to the bought quantity, at most its price, a described
     * problem. A compensation paid back to the member (refunType 2) within the point's quota left is paid at once.
     */
    private JsonElement apply(Shop.Request request) {
        String subOrderId = Shop.string(request.body, "orderCode");
        JsonObject[] sub = ownSubOrder(request, subOrderId);
        JsonObject last = sub[1].has("workId") ? shop.find("workOrders", "workId", sub[1].get("workId").getAsString()) : null;
        if (last != null && OPEN.contains(last.get("status").getAsInt())) {
            throw new Shop.ApiError(1, "该商品已申请售后");
        }
        int quantity = request.body.get("quantity").getAsInt();
        double price = sub[1].get("price").getAsDouble();
        int manageType = request.body.get("manageType").getAsInt();
        String amount = Shop.string(request.body, "refundAmount");
        double refund = amount == null || amount.isEmpty() ? 0 : Double.parseDouble(amount);
        String content = Shop.string(request.body, "content");
        JsonArray files = request.body.has("workFiles") ? request.body.getAsJsonArray("workFiles") : new JsonArray();
        if (quantity < 1 || quantity > sub[1].get("num").getAsInt()) {
            throw new Shop.ApiError(1, "申请数量不正确");
        }
        if (refund <= 0 && manageType == 1 || refund > quantity * price + 0.001) {
            throw new Shop.ApiError(1, "退款金额不正确");
        }
        if (content != null && content.length() > 200) {
            throw new Shop.ApiError(1, "问题描述字数不可超过200");
        }
        if (request.body.get("aftermarketType").getAsInt() != 1 && (content == null || content.isEmpty() || files.size() == 0)) {
            throw new Shop.ApiError(1, "请填写问题描述并上传图片或视频");
        }
        JsonObject partner = shop.find("partners", "partnerId", sub[0].get("partnerId").getAsInt());
        JsonObject work = new JsonObject();
        work.addProperty("workId", shop.nextId("workOrders", "workId", 18001));
        work.addProperty("userId", shop.user(request).get("userId").getAsString());
        work.add("partnerId", partner.get("partnerId"));
        work.addProperty("subOrderId", subOrderId);
        work.addProperty("quantity", quantity);
        work.addProperty("content", content == null ? "" : content);
        work.addProperty("manageType", manageType);
        work.addProperty("refunType", request.body.get("refunType").getAsInt());
        work.addProperty("sendBackType", request.body.get("sendBackType").getAsInt());
        work.addProperty("aftermarketType", request.body.get("aftermarketType").getAsInt());
        work.addProperty("refundAmount", money(refund));
        work.addProperty("workType", 1);
        boolean mailed = manageType == 2 && sub[0].get("deliveryType").getAsInt() == 3;
        work.addProperty("displayYn", mailed ? 1 : 0);
        work.addProperty("expressStatus", mailed ? 2 : 1);
        work.addProperty("createdInMinutes", minutesNow());
        JsonArray kept = new JsonArray();
        for (JsonElement element : files) {
            JsonObject file = new JsonObject();
            file.addProperty("fileUrl", kept(element.getAsJsonObject().get("fileUrl").getAsString()));
            file.add("type", element.getAsJsonObject().get("type"));
            kept.add(file);
        }
        work.add("files", kept);
        work.add("manages", new JsonArray());
        work.add("replies", new JsonArray());
        work.addProperty("secondCompensationYn", 0);
        boolean atOnce = manageType == 1 && work.get("refunType").getAsInt() == 2
                && ((JsonObject) monthStatistics(request)).get("surplusQuota").getAsDouble() >= refund;
        work.addProperty("secondCompensationYn", atOnce ? 1 : 0);
        work.addProperty("status", atOnce ? 1 : 4);
        manage(work, "提交售后申请");
        if (atOnce) {
            manage(work, "秒赔到账 ¥" + money(refund));
        }
        shop.array("workOrders").add(work);
        sub[1].addProperty("workId", work.get("workId").getAsInt());
        JsonObject data = new JsonObject();
        data.addProperty("workOrderType", atOnce ? 1 : 0);
        return data;
    }

    private JsonElement returnAddress(Shop.Request request) {
        workOrder(request, false);
        return shop.array("returnAddresses").get(0);
    }

    /** The return waybill of a work order waiting for one (expressStatus 2), or a correction of it (3). */
    private JsonElement addWaybill(Shop.Request request) {
        JsonObject work = workOrder(request, true);
        String name = Shop.string(request.body, "expressName");
        String number = Shop.string(request.body, "expressNo");
        if (work.get("displayYn").getAsInt() != 1) {
            throw new Shop.ApiError(1, "该工单无需寄回");
        }
        if (name == null || name.isEmpty() || shop.find("expressCompanies", "name", name) == null
                || number == null || number.trim().isEmpty()) {
            throw new Shop.ApiError(1, "请填写物流公司和运单号");
        }
        JsonObject express = new JsonObject();
        express.addProperty("expressName", name);
        express.addProperty("expressNo", number.trim());
        express.addProperty("inMinutes", minutesNow());
        work.add("express", express);
        work.addProperty("expressStatus", 3);
        manage(work, "已寄回 " + name + " " + number.trim());
        return null;
    }

    /** The return's way: taken in when the waybill was given, then on the way each hour since. */
    private JsonElement waybill(Shop.Request request) {
        JsonObject work = workOrder(request, false);
        JsonObject inner = new JsonObject();
        JsonArray traces = new JsonArray();
        if (work.has("express")) {
            JsonObject express = work.getAsJsonObject("express");
            JsonObject address = shop.array("returnAddresses").get(0).getAsJsonObject();
            inner.add("com", express.get("expressName"));
            inner.add("num", express.get("expressNo"));
            inner.add("address", address.get("address"));
            double sent = express.get("inMinutes").getAsDouble();
            for (int hour = (int) ((minutesNow() - sent) / 60); hour >= 0; hour--) {
                JsonObject trace = new JsonObject();
                trace.addProperty("status", hour == 0 ? "已揽收" : "运输中");
                trace.addProperty("context", hour == 0 ? "快件已揽收" : "快件离开中转站，发往" + address.get("name").getAsString());
                trace.addProperty("time", time(sent + hour * 60, "yyyy-MM-dd HH:mm:ss"));
                traces.add(trace);
            }
        }
        inner.add("data", traces);
        JsonObject data = new JsonObject();
        data.add("data", inner);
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
