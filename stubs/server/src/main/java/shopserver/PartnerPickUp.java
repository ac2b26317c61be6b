/*
 * The partner's pick-up point for the server stand-in: the partner home's task card, month and day figures, resting
 * and the show-code setting, handing members' pick-up sub-orders over (the items of the shared orders table, each with its taken
 * state), the residentials' signing codes and delivery lines, and home delivery with its fee.
 * A sub-order is an item of an order: its id is the item's suborderid, else <orderId>-<n>; its taken state is the
 * item's takenStatus, else the order's (0 not yet, 1 taken; a completed order's are taken). Orders awaiting pick-up have status 2 and deliveryType 1.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class PartnerPickUp {
    private final Shop shop;

    PartnerPickUp(Shop shop) {
        this.shop = shop;
        shop.on("/partner/task", this::task);
        shop.on("/salestotalmonth/my-sales-month", this::salesMonth);
        shop.on("/pc/account/getGroupDayPerformanceData", this::dayPerformance);
        shop.on("/partner/rest", this::rest);
        shop.on("/remind/showCode", this::showCode);
        shop.on("/pc/scan/getSuborderListByUserToken", this::memberSubOrders);
        shop.on("/pc/scan/setTokenOrder", this::handOver);
        shop.on("/pc/scan/getUserListData", this::members);
        shop.on("/pc/scan/getSuborderListByToken", this::pointSubOrders);
        shop.on("/partner/residential/list", this::residentials);
        shop.on("/partner/residential/code", this::signingCode);
        shop.on("/partner/residential/line", this::line);
        shop.on("/pc/account/getPartnerExpress", this::express);
        shop.on("/pc/account/setPartnerExpress", this::setExpress);
    }

    /** The pick-up point the caller runs or deputizes at. */
    private JsonObject point(Shop.Request request) {
        JsonObject user = shop.user(request);
        JsonObject own = shop.find("partners", "ownerUserId", user.get("userId").getAsString());
        if (own == null && user.get("userType").getAsInt() == 3) {
            own = shop.find("partners", "partnerId", user.get("belongPartnerId").getAsString());
        }
        if (own == null) {
            throw new Shop.ApiError(2001, "您还不是团长");
        }
        return own;
    }

    /** The pick-up point the caller owns, active. */
    private JsonObject ownPoint(Shop.Request request) {
        JsonObject user = shop.user(request);
        JsonObject own = shop.find("partners", "ownerUserId", user.get("userId").getAsString());
        if (own == null) {
            throw new Shop.ApiError(2001, "您还不是团长");
        }
        if (own.get("enableStatus").getAsInt() == 0) {
            throw new Shop.ApiError(2002, "您的团长身份已被暂停");
        }
        return own;
    }

    private String at(long inMinutes, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(shop.loaded + inMinutes * 60_000));
    }

    // ---- the partner home

    /** The point's tasks, each with the sales of its period's paid orders. */
    private JsonElement task(Shop.Request request) {
        JsonObject point = point(request);
        JsonArray tasks = new JsonArray();
        for (JsonElement row : shop.array("partnerTasks")) {
            JsonObject task = row.getAsJsonObject();
            if (task.get("partnerId").getAsString().equals(point.get("partnerId").getAsString())) {
                JsonObject item = new JsonObject();
                for (String key : new String[]{"partnerTaskId", "partnerTaskType", "partnerTaskDays", "partnerTaskMoney", "status"}) {
                    item.add(key, task.get(key));
                }
                boolean monthly = task.get("partnerTaskType").getAsInt() == 2;
                item.addProperty("partnerTaskMonth", monthly ? period(shop, task)[0].get(Calendar.MONTH) + 1 : 0);
                double sales = 0;
                for (JsonObject order : taskOrders(shop, task)) {
                    sales += order.get("amount").getAsDouble();
                }
                double actual = Math.round(sales * 100) / 100.0;
                item.addProperty("actualSales", actual);
                item.addProperty("currentSales", actual);
                item.addProperty("remainingDays", Math.max(0, task.get("endInMinutes").getAsLong() / 1440));
                tasks.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("openTask", tasks.size() > 0);
        data.add("partnerTask", tasks);
        return data;
    }

    /**
     * A task's period, from and to: a month task's (type 2) is the calendar month of its monthInMinutes, a days task's
     * (type 1) its partnerTaskDays up to its endInMinutes.
     */
    private static Calendar[] period(Shop shop, JsonObject task) {
        Calendar from = Calendar.getInstance();
        Calendar to = Calendar.getInstance();
        if (task.get("partnerTaskType").getAsInt() == 2) {
            from.setTimeInMillis(shop.at(task, "monthInMinutes"));
            from.set(from.get(Calendar.YEAR), from.get(Calendar.MONTH), 1, 0, 0, 0);
            from.set(Calendar.MILLISECOND, 0);
            to.setTimeInMillis(from.getTimeInMillis());
            to.add(Calendar.MONTH, 1);
        } else {
            to.setTimeInMillis(shop.at(task, "endInMinutes"));
            from.setTimeInMillis(to.getTimeInMillis() - task.get("partnerTaskDays").getAsLong() * 86_400_000L);
        }
        return new Calendar[]{from, to};
    }

    /** The paid orders (status 2, 3 or 7) of the task's point in the task's period: the sales the task counts. */
    static List<JsonObject> taskOrders(Shop shop, JsonObject task) {
        Calendar[] period = period(shop, task);
        List<JsonObject> orders = new ArrayList<>();
        for (JsonElement row : shop.array("orders")) {
            JsonObject order = row.getAsJsonObject();
            int status = order.get("status").getAsInt();
            long created = shop.at(order, "createdInMinutes");
            if (order.get("partnerId").getAsString().equals(task.get("partnerId").getAsString())
                    && (status == 2 || status == 3 || status == 7)
                    && created >= period[0].getTimeInMillis() && created < period[1].getTimeInMillis()) {
                orders.add(order);
            }
        }
        return orders;
    }

    /** This month's items sold at the point, and the share of the city's other points that sold fewer. */
    private JsonElement salesMonth(Shop.Request request) {
        JsonObject point = point(request);
        java.util.Calendar month = java.util.Calendar.getInstance();
        month.setTimeInMillis(shop.loaded);
        month.set(java.util.Calendar.DAY_OF_MONTH, 1);
        month.set(java.util.Calendar.HOUR_OF_DAY, 0);
        month.set(java.util.Calendar.MINUTE, 0);
        long since = (month.getTimeInMillis() - shop.loaded) / 60_000;
        Map<String, Integer> sold = new HashMap<>();
        for (JsonElement row : shop.array("orders")) {
            JsonObject order = row.getAsJsonObject();
            int status = order.get("status").getAsInt();
            if ((status == 2 || status == 3 || status == 7) && order.get("createdInMinutes").getAsLong() >= since) {
                for (JsonElement item : order.getAsJsonArray("items")) {
                    sold.merge(order.get("partnerId").getAsString(), item.getAsJsonObject().get("num").getAsInt(), Integer::sum);
                }
            }
        }
        int mine = sold.getOrDefault(point.get("partnerId").getAsString(), 0);
        int others = 0;
        int beaten = 0;
        for (JsonElement row : shop.array("partners")) {
            JsonObject other = row.getAsJsonObject();
            if (other != point && other.get("cityId").getAsString().equals(point.get("cityId").getAsString())) {
                others++;
                beaten += sold.getOrDefault(other.get("partnerId").getAsString(), 0) < mine ? 1 : 0;
            }
        }
        JsonObject city = shop.find("sites", "cityId", point.get("cityId").getAsString());
        JsonObject data = new JsonObject();
        data.addProperty("salesQuantity", String.valueOf(mine));
        data.addProperty("beatCityName", city == null ? "" : city.get("cityName").getAsString());
        data.addProperty("beatNumber", (others == 0 ? 100 : beaten * 100 / others) + "%");
        return data;
    }

    /** The last day's sales, orders and expected earnings (the point's commissions), its accumulated income and balance. */
    private JsonElement dayPerformance(Shop.Request request) {
        JsonObject point = point(request);
        String partnerId = point.get("partnerId").getAsString();
        double sales = 0;
        double earn = 0;
        int orders = 0;
        for (JsonElement row : shop.array("partnerCommissions")) {
            JsonObject commission = row.getAsJsonObject();
            int status = commission.get("status").getAsInt();
            if (commission.get("partnerId").getAsString().equals(partnerId) && status >= 1 && status <= 3
                    && commission.get("payInMinutes").getAsLong() > -24 * 60) {
                sales += commission.get("payPrice").getAsDouble();
                earn += commission.get("rebateAmount").getAsDouble();
                orders++;
            }
        }
        double income = 0;
        for (JsonElement row : shop.array("partnerIncomes")) {
            JsonObject month = row.getAsJsonObject();
            if (month.get("partnerId").getAsString().equals(partnerId)) {
                income += month.get("withdrawed").getAsDouble() + month.get("withdrawing").getAsDouble();
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("partnerId", point.get("partnerId").getAsInt());
        data.add("salesAmount", value(sales));
        data.addProperty("orderCount", orders);
        data.add("expectedEarn", value(earn));
        data.add("accumulatedIncome", value(income));
        data.add("accountBalance", value(point.get("balance").getAsDouble()));
        return data;
    }

    private static JsonObject value(double amount) {
        JsonObject value = new JsonObject();
        value.addProperty("cur", "CNY");
        value.addProperty("value", String.format(Locale.ROOT, "%.2f", amount));
        return value;
    }

    private JsonElement rest(Shop.Request request) {
        JsonObject point = ownPoint(request);
        point.addProperty("rest", Shop.number(request.body, "rest", 0) == 1 ? 1 : 0);
        return null;
    }

    private JsonElement showCode(Shop.Request request) {
        ownPoint(request).addProperty("remindTextCodeYn", Shop.number(request.body, "remindShowCodeYn", 0) == 1 ? 1 : 0);
        return null;
    }

    // ---- pick-up sub-orders

    /** The point's orders awaiting pick-up, newest first. */
    private List<JsonObject> pickUpOrders(JsonObject point) {
        List<JsonObject> orders = new ArrayList<>();
        for (JsonElement row : shop.array("orders")) {
            JsonObject order = row.getAsJsonObject();
            if (order.get("partnerId").getAsString().equals(point.get("partnerId").getAsString())
                    && order.get("deliveryType").getAsInt() == 1
                    && (order.get("status").getAsInt() == 2 || order.get("status").getAsInt() == 3)) {
                orders.add(order);
            }
        }
        orders.sort((a, b) -> Long.compare(b.get("createdInMinutes").getAsLong(), a.get("createdInMinutes").getAsLong()));
        return orders;
    }

    private static String subOrderId(JsonObject order, int index) {
        JsonObject item = order.getAsJsonArray("items").get(index).getAsJsonObject();
        String id = Shop.string(item, "suborderid");
        return id != null ? id : order.get("orderId").getAsString() + "-" + (index + 1);
    }

    private static int taken(JsonObject order, JsonObject item) {
        JsonElement taken = item.has("takenStatus") ? item.get("takenStatus") : order.get("takenStatus");
        if (!item.has("takenStatus") && order.get("status").getAsInt() == 3) {
            return 1;
        }
        return taken == null || taken.isJsonNull() ? 0 : taken.getAsInt();
    }

    private JsonObject member(JsonObject order) {
        return shop.find("users", "userId", order.get("userId").getAsString());
    }

    /** The order as a pick-up order, with its sub-orders of the given taken state; null when it has none. */
    private JsonObject pickUpOrder(JsonObject order, int takenStatus) {
        JsonObject user = member(order);
        JsonArray subOrders = new JsonArray();
        JsonArray items = order.getAsJsonArray("items");
        for (int i = 0; i < items.size(); i++) {
            JsonObject item = items.get(i).getAsJsonObject();
            if (taken(order, item) != takenStatus) {
                continue;
            }
            JsonObject sub = new JsonObject();
            sub.addProperty("suborderid", subOrderId(order, i));
            sub.add("coverImage", item.get("coverImage"));
            sub.add("abbreviation", item.get("title"));
            sub.add("merchTypeContent", item.get("typecontent"));
            sub.add("quantity", item.get("num"));
            JsonObject goods = shop.find("merchandise", "merchandiseid", item.get("merchandiseid").getAsString());
            sub.addProperty("deliveryday", goods == null ? "" : goods.get("deliverDay").getAsString());
            sub.addProperty("takenStatus", takenStatus);
            subOrders.add(sub);
        }
        if (subOrders.size() == 0) {
            return null;
        }
        JsonObject data = new JsonObject();
        data.add("orderid", order.get("orderId"));
        data.addProperty("orderday", at(order.get("createdInMinutes").getAsLong(), "yyyy-MM-dd HH:mm"));
        data.add("avatar", user == null ? null : user.get("avatar"));
        data.add("nickname", user == null ? null : user.get("nickname"));
        data.addProperty("recipient", order.has("recipient") ? order.get("recipient").getAsString()
                : user == null ? "" : user.get("nickname").getAsString());
        data.addProperty("tel", order.has("tel") ? order.get("tel").getAsString()
                : user == null ? "" : user.get("phone").getAsString());
        data.addProperty("takenStatus", takenStatus);
        data.add("paySuborderList", subOrders);
        return data;
    }

    private JsonElement memberSubOrders(Shop.Request request) {
        JsonObject point = point(request);
        String userId = Shop.string(request.body, "userId");
        JsonObject user = userId == null ? null : shop.find("users", "userId", userId);
        if (user == null) {
            throw new Shop.ApiError(3001, "提货码无效");
        }
        JsonArray list = new JsonArray();
        for (JsonObject order : pickUpOrders(point)) {
            JsonObject pickUp = order.get("userId").getAsString().equals(userId) ? pickUpOrder(order, 0) : null;
            if (pickUp != null) {
                list.add(pickUp);
            }
        }
        JsonObject data = new JsonObject();
        data.add("avatar", user.get("avatar"));
        data.add("nickname", user.get("nickname"));
        data.add("payorderList", list);
        return data;
    }

    private JsonElement handOver(Shop.Request request) {
        JsonObject point = point(request);
        JsonElement ids = request.body.get("subOrderIdList");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
            throw new Shop.ApiError(3002, "请选择要提货的商品");
        }
        List<String> wanted = new ArrayList<>();
        ids.getAsJsonArray().forEach(id -> wanted.add(id.getAsString()));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : pickUpOrders(point)) {
            JsonArray items = order.getAsJsonArray("items");
            for (int i = 0; i < items.size(); i++) {
                if (wanted.contains(subOrderId(order, i)) && taken(order, items.get(i).getAsJsonObject()) == 0) {
                    found.add(items.get(i).getAsJsonObject());
                }
            }
        }
        if (found.size() != wanted.size()) {
            throw new Shop.ApiError(3003, "商品已提走或不在本自提点");
        }
        for (JsonObject item : found) {
            item.addProperty("takenStatus", 1);
        }
        for (JsonObject order : pickUpOrders(point)) {
            boolean all = true;
            for (JsonElement item : order.getAsJsonArray("items")) {
                all &= taken(order, item.getAsJsonObject()) == 1;
            }
            if (all && order.get("status").getAsInt() == 2) {
                order.addProperty("takenStatus", 1);
                order.addProperty("status", 3);
            }
        }
        return null;
    }

    private JsonElement members(Shop.Request request) {
        JsonObject point = point(request);
        String keyword = Shop.string(request.body, "userInfo");
        JsonArray list = new JsonArray();
        if (keyword == null || keyword.trim().isEmpty()) {
            return list;
        }
        for (JsonElement row : shop.array("users")) {
            JsonObject user = row.getAsJsonObject();
            String phone = Shop.string(user, "phone");
            if (user.get("belongPartnerId").getAsString().equals(point.get("partnerId").getAsString())
                    && (keyword.trim().equals(phone) || user.get("nickname").getAsString().contains(keyword.trim()))) {
                JsonObject item = new JsonObject();
                item.addProperty("userId", user.get("userId").getAsLong());
                item.add("nickname", user.get("nickname"));
                item.add("avatar", user.get("avatar"));
                item.addProperty("tel", phone);
                list.add(item);
            }
        }
        return list;
    }

    /** The point's orders not yet (takenstatus 1) or already (0) picked up, searched by WeChat name (searchType 0), name (1) or phone (2). */
    private JsonElement pointSubOrders(Shop.Request request) {
        JsonObject point = point(request);
        int takenStatus = Shop.number(request.body, "takenstatus", 1) == 1 ? 0 : 1;
        int searchType = Shop.number(request.body, "searchType", 2);
        int page = Math.max(1, Shop.number(request.body, "p", 1));
        int size = Math.max(1, Shop.number(request.body, "size", 10));
        String text = Shop.string(request.body, "userInfo");
        text = text == null ? "" : text.trim();
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject order : pickUpOrders(point)) {
            JsonObject pickUp = pickUpOrder(order, takenStatus);
            if (pickUp == null) {
                continue;
            }
            String field = searchType == 0 ? Shop.string(pickUp, "nickname")
                    : searchType == 1 ? Shop.string(pickUp, "recipient") : Shop.string(pickUp, "tel");
            if (text.isEmpty() || (field != null && (searchType == 2 ? field.startsWith(text) : field.contains(text)))) {
                matches.add(pickUp);
            }
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(matches.size(), page * size); i++) {
            list.add(matches.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("data", list);
        data.addProperty("total", matches.size());
        return data;
    }

    // ---- residentials: signing codes and delivery lines

    private JsonObject residential(JsonObject point, Shop.Request request, String key) {
        JsonObject residential = shop.find("partnerResidentials", "partnerResidentialId", String.valueOf(Shop.number(request.body, key, 0)));
        if (residential == null || !residential.get("partnerId").getAsString().equals(point.get("partnerId").getAsString())) {
            throw new Shop.ApiError(4001, "小区不存在");
        }
        return residential;
    }

    private JsonElement residentials(Shop.Request request) {
        JsonObject point = point(request);
        JsonArray list = new JsonArray();
        for (JsonElement row : shop.array("partnerResidentials")) {
            JsonObject residential = row.getAsJsonObject();
            if (residential.get("partnerId").getAsString().equals(point.get("partnerId").getAsString())) {
                JsonObject item = new JsonObject();
                item.add("partnerResidentialId", residential.get("partnerResidentialId"));
                item.add("residentialName", residential.get("residentialName"));
                list.add(item);
            }
        }
        return list;
    }

    /** The residential's signing code: a picture that the server draws and serves (Share's /community/image). */
    private JsonElement signingCode(Shop.Request request) {
        JsonObject residential = residential(point(request), request, "param");
        JsonObject data = new JsonObject();
        data.addProperty("url", request.base() + "/community/image?of=residential-"
                + residential.get("partnerResidentialId").getAsString());
        return data;
    }

    private JsonElement line(Shop.Request request) {
        JsonObject residential = residential(point(request), request, "partnerResidentialId");
        JsonObject line = shop.find("deliveryLines", "lineId", residential.get("lineId").getAsString());
        JsonArray stops = new JsonArray();
        for (JsonElement row : line.getAsJsonArray("stops")) {
            JsonObject stop = row.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("residentialName", stop.get("residentialName"));
            item.addProperty("lat", stop.get("lat").getAsString());
            item.addProperty("lng", stop.get("lng").getAsString());
            item.add("status", stop.get("status"));
            item.addProperty("updateTime", stop.has("updateInMinutes") ? at(stop.get("updateInMinutes").getAsLong(), "HH:mm") : "");
            stops.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("driverName", line.get("driverName"));
        data.add("driverTel", line.get("driverTel"));
        data.add("detailList", stops);
        return data;
    }

    // ---- home delivery

    private JsonElement express(Shop.Request request) {
        JsonObject point = point(request);
        JsonObject data = new JsonObject();
        data.addProperty("deliveryStatus", point.get("express").getAsInt() == 1 ? 2 : 1);
        data.addProperty("expressFee", point.get("expressFee").getAsString());
        return data;
    }

    private JsonElement setExpress(Shop.Request request) {
        JsonObject point = ownPoint(request);
        if (Shop.number(request.body, "deliveryStatus", 1) == 2) {
            int fee = Shop.number(request.body, "expressFee", -1);
            if (fee < 0 || fee > 99) {
                throw new Shop.ApiError(5001, "运费价格只能在0~99之内");
            }
            point.addProperty("express", 1);
            point.addProperty("expressFee", fee);
        } else {
            point.addProperty("express", 0);
        }
        return null;
    }
}
