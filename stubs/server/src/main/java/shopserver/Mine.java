/*
 * The MINE area of the server stand-in: the user's orders (list, detail, cancel, confirm receipt, logistics), a member's
 * order detail for the partner of its pick-up point, shipping addresses and the region picker, platform messages, the
 * pick-up QR code, SMS codes and partner applications.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Serves the user-area requests from the shop's shared JSON tables. The constructor binds each
 * path to a handler. Handlers find the caller through shop.user, answer with an ApiError for rows
 * of other users, and read or edit rows of the orders, addresses, messages, smsCodes and
 * partnerApplies arrays in place. Order and message lists sort newest first by createdInMinutes
 * and are cut into pages by p and size. Shown times are shop.loaded plus those minutes.
 */
final class Mine {
    private final Shop shop;
    private final Random random = new Random();

    Mine(Shop shop) {
        this.shop = shop;
        shop.on("/customer/join/list", this::orderList);
        shop.on("/customer/join/detail", request -> orderDetail(ownOrder(request)));
        shop.on("/partnerMember/shopOrders/detail", request -> orderDetail(pointOrder(request)));
        shop.on("/revokeOrder/revoke-order", request -> changeOrder(request, true));
        shop.on("/payorder/confirm-goods", request -> changeOrder(request, false));
        shop.on("/express/expressinfo", this::expressInfo);
        shop.on("/address/getExpressAddressList", this::addressList);
        shop.on("/address/province", this::regions);
        shop.on("/address/addExpressAddress", request -> saveAddress(request, false));
        shop.on("/address/updateExpressAddress", request -> saveAddress(request, true));
        shop.on("/address/deladdress", this::deleteAddress);
        shop.on("/user/message/isReadAll", this::unread);
        shop.on("/user/message/list", this::messageList);
        shop.on("/user/message/readAll", this::readAll);
        shop.on("/user/message/delete", this::deleteMessage);
        shop.on("/community/getqr", this::qrCode);
        shop.on("/sms/register", this::smsCode);
        shop.on("/user/v2/cityList", request -> cityList());
        shop.on("/apply/get", request -> application(shop.user(request)));
        shop.on("/apply/partner", this::apply);
        shop.on("/apply/revoke", this::revokeApplication);
    }

    // ---- orders

    /** The list's types: 1 to pay, 2 to receive (joined or on the way), 3 finished, 4 cancelled or refunded; 0 all. */
    private static boolean ofType(int status, int type) {
        switch (type) {
            case 1:
                return status == 5;
            case 2:
                return status == 1 || status == 2 || status == 7;
            case 3:
                return status == 3;
            case 4:
                return status == 4 || status == 6;
            default:
                return true;
        }
    }

    private JsonElement orderList(Shop.Request request) {
        String userId = userId(request);
        int type = Shop.number(request.body, "type", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : shop.array("orders")) {
            JsonObject order = row.getAsJsonObject();
            if (userId.equals(Shop.string(order, "userId")) && ofType(order.get("status").getAsInt(), type)) {
                rows.add(order);
            }
        }
        rows.sort((a, b) -> Double.compare(b.get("createdInMinutes").getAsDouble(), a.get("createdInMinutes").getAsDouble()));
        JsonArray data = new JsonArray();
        for (JsonObject order : page(rows, request.body)) {
            JsonObject item = orderHead(order);
            int total = 0;
            JsonArray merch = new JsonArray();
            for (JsonElement line : order.getAsJsonArray("items")) {
                total += line.getAsJsonObject().get("num").getAsInt();
                JsonObject image = new JsonObject();
                image.add("coverImage", line.getAsJsonObject().get("coverImage"));
                merch.add(image);
            }
            item.addProperty("totalNum", String.valueOf(total));
            item.add("merchTypeList", merch);
            data.add(item);
        }
        JsonObject list = new JsonObject();
        list.add("data", data);
        return list;
    }

    /** What the list and the detail share: the order, its partner (nickname, avatar) and where it goes. */
    private JsonObject orderHead(JsonObject order) {
        JsonObject head = new JsonObject();
        head.addProperty("orderId", Shop.string(order, "orderId"));
        head.addProperty("grouponId", Shop.string(order, "grouponId"));
        JsonObject partner = shop.find("partners", "partnerId", Shop.string(order, "partnerId"));
        JsonObject owner = partner == null ? null : shop.find("users", "userId", Shop.string(partner, "ownerUserId"));
        head.addProperty("nickname", partner == null ? "" : Shop.string(partner, "partnerName"));
        head.addProperty("avatar", owner == null ? "" : Shop.string(owner, "avatar"));
        head.addProperty("orderDateline", time(order.get("createdInMinutes").getAsDouble(), "yyyy-MM-dd HH:mm:ss"));
        for (String key : new String[]{"status", "deliveryType", "orderClientType"}) {
            head.add(key, order.get(key));
        }
        head.addProperty("amount", money(order.get("amount").getAsDouble()));
        JsonObject address = shop.find("addresses", "addressId", Shop.string(order, "addressId"));
        head.addProperty("address", address != null ? Shop.string(address, "province") + Shop.string(address, "city")
                + Shop.string(address, "district") + Shop.string(address, "detail")
                : partner == null ? "" : Shop.string(partner, "address"));
        return head;
    }

    private JsonElement orderDetail(JsonObject order) {
        JsonObject detail = orderHead(order);
        detail.addProperty("orderCode", Shop.string(order, "orderId"));
        // an express order's contact is its address; a pick-up or delivered order's is its pick-up point
        JsonObject address = shop.find("addresses", "addressId", Shop.string(order, "addressId"));
        JsonObject partner = shop.find("partners", "partnerId", Shop.string(order, "partnerId"));
        detail.addProperty("recipient", address != null ? Shop.string(address, "name") : Shop.string(partner, "partnerName"));
        detail.addProperty("tel", Shop.string(address != null ? address : partner, "phone"));
        detail.addProperty("couponMoney", money(couponMoney(order)));
        detail.addProperty("expressFee", money(order.get("expressFee").getAsDouble()));
        detail.addProperty("thirdpartCompany", Shop.string(order, "thirdpartCompany"));
        JsonArray lines = new JsonArray();
        JsonArray items = order.getAsJsonArray("items");
        for (int i = 0; i < items.size(); i++) {
            JsonObject item = items.get(i).getAsJsonObject();
            JsonObject line = new JsonObject();
            line.addProperty("suborderId", Shop.string(order, "orderId") + "-" + (i + 1));
            line.add("coverImage", item.get("coverImage"));
            line.add("abbreviation", item.get("title"));
            line.add("quantity", item.get("num"));
            line.add("content", item.get("typecontent"));
            line.add("price", item.get("price"));
            JsonObject merchandise = shop.find("merchandise", "merchandiseid", Shop.string(item, "merchandiseid"));
            line.addProperty("deliveryDescription", (merchandise == null ? "" : Shop.string(merchandise, "deliverDay")) + "送达");
            int status = item.has("status") ? item.get("status").getAsInt() : order.get("status").getAsInt();
            line.addProperty("status", status);
            line.addProperty("code", status == 2 && order.get("deliveryType").getAsInt() == 1 ? Shop.string(order, "orderId") : "");
            line.addProperty("workorderSign", item.has("workId") ? 0 : 1);
            line.addProperty("workId", item.has("workId") ? item.get("workId").getAsInt() : 0);
            lines.add(line);
        }
        detail.add("merchTypeList", lines);
        return detail;
    }

    private double couponMoney(JsonObject order) {
        String id = Shop.string(order, "couponId");
        if (order.has("discount")) {
            return order.get("discount").getAsDouble();
        }
        if (id == null || id.isEmpty()) {
            return 0;
        }
        JsonObject owned = shop.find("userCoupons", "id", id);
        JsonObject coupon = shop.find("coupons", "couponId", owned != null ? Shop.string(owned, "couponId") : id);
        return coupon == null ? 0 : coupon.get("amount").getAsDouble();
    }

    /**
     * Cancels (joined or unpaid orders, their stock goes back) or confirms receipt (orders on the way) of the whole
     * order, or of one sub-order; the order takes the new status once all of its items have it.
     */
    private JsonElement changeOrder(Shop.Request request, boolean cancel) {
        JsonObject order = ownOrder(request);
        int status = order.get("status").getAsInt();
        if (cancel ? status != 1 && status != 5 && status != 7 : status != 2) {
            throw new Shop.ApiError(4001, cancel ? "订单当前状态不能取消" : "订单当前状态不能确认收货");
        }
        int next = cancel ? 6 : 3;
        String sub = Shop.string(request.body, "subOrderId");
        JsonArray items = order.getAsJsonArray("items");
        boolean all = true;
        for (int i = 0; i < items.size(); i++) {
            JsonObject item = items.get(i).getAsJsonObject();
            boolean chosen = sub == null || sub.isEmpty() || sub.equals(Shop.string(order, "orderId") + "-" + (i + 1));
            if (chosen && !item.has("status")) {
                item.addProperty("status", next);
                if (cancel) {
                    restock(order, item);
                }
            }
            all &= item.has("status");
        }
        if (all) {
            order.addProperty("status", next);
        }
        return null;
    }

    /** Gives a cancelled item back to the stock it came from: its seckill session's, else the regular one. */
    private void restock(JsonObject order, JsonObject item) {
        JsonObject held = Seckill.held(shop, Shop.string(order, "grouponId"), Shop.string(item, "merchandiseid"),
                Shop.string(item, "merchtypeid"));
        if (held != null) {
            held.addProperty("quantity", held.get("quantity").getAsInt() + item.get("num").getAsInt());
            held.addProperty("sold", held.get("sold").getAsInt() - item.get("num").getAsInt());
            return;
        }
        JsonObject merchandise = shop.find("merchandise", "merchandiseid", Shop.string(item, "merchandiseid"));
        if (merchandise == null) {
            return;
        }
        for (JsonElement type : merchandise.getAsJsonArray("merchTypes")) {
            JsonObject merchType = type.getAsJsonObject();
            if (Shop.string(merchType, "merchtypeid").equals(Shop.string(item, "merchtypeid"))) {
                merchType.addProperty("quantity", merchType.get("quantity").getAsInt() + item.get("num").getAsInt());
            }
        }
    }

    private JsonElement expressInfo(Shop.Request request) {
        JsonObject order = ownOrder(request);
        JsonObject express = order.has("express") ? order.getAsJsonObject("express") : new JsonObject();
        JsonObject info = new JsonObject();
        info.addProperty("com", Shop.string(express, "com"));
        info.addProperty("num", Shop.string(express, "num"));
        info.addProperty("address", orderHead(order).get("address").getAsString());
        JsonArray traces = new JsonArray();
        if (express.has("traces")) {
            for (JsonElement row : express.getAsJsonArray("traces")) {
                JsonObject trace = row.getAsJsonObject().deepCopy();
                trace.addProperty("time", time(trace.remove("inMinutes").getAsDouble(), "yyyy-MM-dd HH:mm:ss"));
                traces.add(trace);
            }
        }
        info.add("data", traces);
        JsonObject data = new JsonObject();
        data.add("data", info);
        return data;
    }

    private JsonObject ownOrder(Shop.Request request) {
        JsonObject order = shop.find("orders", "orderId", Shop.string(request.body, "orderId"));
        if (order == null || !userId(request).equals(Shop.string(order, "userId"))) {
            throw new Shop.ApiError(4004, "订单不存在");
        }
        return order;
    }

    /** An order placed at the pick-up point the caller runs or deputizes at. */
    private JsonObject pointOrder(Shop.Request request) {
        JsonObject order = shop.find("orders", "orderId", Shop.string(request.body, "orderId"));
        String partnerId = Shop.string(ArrivalNotices.partnerOf(shop, request), "partnerId");
        if (order == null || !partnerId.equals(Shop.string(order, "partnerId"))) {
            throw new Shop.ApiError(4004, "订单不存在");
        }
        return order;
    }

    // ---- addresses

    private JsonElement addressList(Shop.Request request) {
        String userId = userId(request);
        JsonArray data = new JsonArray();
        for (JsonElement row : shop.array("addresses")) {
            JsonObject address = row.getAsJsonObject();
            if (userId.equals(Shop.string(address, "userId"))) {
                JsonObject bean = new JsonObject();
                bean.add("addressId", address.get("addressId"));
                bean.add("recipient", address.get("name"));
                bean.add("tel", address.get("phone"));
                bean.addProperty("province", Shop.string(address, "provinceId"));
                bean.addProperty("city", Shop.string(address, "cityId"));
                bean.addProperty("district", Shop.string(address, "districtId"));
                bean.add("provinceName", address.get("province"));
                bean.add("cityName", address.get("city"));
                bean.add("districtName", address.get("district"));
                bean.add("address", address.get("detail"));
                bean.add("defaultAddress", address.get("isDefault"));
                data.add(bean);
            }
        }
        return data;
    }

    private JsonElement regions(Shop.Request request) {
        String parent = Shop.string(request.body, "districtid");
        JsonArray data = new JsonArray();
        for (JsonElement row : shop.array("regions")) {
            if (Shop.string(row.getAsJsonObject(), "parentId").equals(parent == null ? "0" : parent)) {
                JsonObject region = new JsonObject();
                region.add("districtId", row.getAsJsonObject().get("districtId"));
                region.add("title", row.getAsJsonObject().get("title"));
                data.add(region);
            }
        }
        return data;
    }

    /** Adds or edits an address: name at most 10 characters, an 11-digit phone, a known region and a detail. */
    private JsonElement saveAddress(Shop.Request request, boolean update) {
        String userId = userId(request);
        String name = Shop.string(request.body, "recipient");
        String phone = Shop.string(request.body, "tel");
        String detail = Shop.string(request.body, "address");
        JsonObject province = shop.find("regions", "districtId", Shop.string(request.body, "province"));
        if (name == null || name.isEmpty() || name.length() > 10) {
            throw new Shop.ApiError(4002, "请填写10个字以内的收货人");
        }
        if (phone == null || !phone.matches("\\d{11}")) {
            throw new Shop.ApiError(4002, "手机号不正确");
        }
        if (province == null || detail == null || detail.isEmpty()) {
            throw new Shop.ApiError(4002, "请填写所在地区和详细地址");
        }
        JsonObject address;
        if (update) {
            address = shop.find("addresses", "addressId", Shop.string(request.body, "addressId"));
            if (address == null || !userId.equals(Shop.string(address, "userId"))) {
                throw new Shop.ApiError(4004, "地址不存在");
            }
        } else {
            address = new JsonObject();
            address.addProperty("addressId", String.valueOf(shop.nextId("addresses", "addressId", 8001)));
            address.addProperty("userId", userId);
            shop.array("addresses").add(address);
        }
        address.addProperty("name", name);
        address.addProperty("phone", phone);
        address.addProperty("detail", detail);
        String[][] levels = {{"province", "provinceId"}, {"city", "cityId"}, {"district", "districtId"}};
        for (String[] level : levels) {
            JsonObject region = shop.find("regions", "districtId", Shop.string(request.body, level[0]));
            address.addProperty(level[1], region == null ? 0 : region.get("districtId").getAsInt());
            address.addProperty(level[0], region == null ? "" : Shop.string(region, "title"));
        }
        boolean first = addressList(request).getAsJsonArray().size() == 1;
        if (Shop.number(request.body, "defaultAddress", 0) == 1 || first) {
            for (JsonElement row : shop.array("addresses")) {
                if (userId.equals(Shop.string(row.getAsJsonObject(), "userId"))) {
                    row.getAsJsonObject().addProperty("isDefault", 0);
                }
            }
            address.addProperty("isDefault", 1);
        } else {
            address.addProperty("isDefault", 0);
        }
        return address.get("addressId");
    }

    private JsonElement deleteAddress(Shop.Request request) {
        JsonObject address = shop.find("addresses", "addressId", Shop.string(request.body, "addressId"));
        if (address == null || !userId(request).equals(Shop.string(address, "userId"))) {
            throw new Shop.ApiError(4004, "地址不存在");
        }
        shop.array("addresses").remove(address);
        return null;
    }

    // ---- messages

    private List<JsonObject> messages(String userId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : shop.array("messages")) {
            if (userId.equals(Shop.string(row.getAsJsonObject(), "userId"))) {
                rows.add(row.getAsJsonObject());
            }
        }
        rows.sort((a, b) -> Double.compare(b.get("createdInMinutes").getAsDouble(), a.get("createdInMinutes").getAsDouble()));
        return rows;
    }

    private JsonElement unread(Shop.Request request) {
        int count = 0;
        for (JsonObject message : messages(userId(request))) {
            count += message.get("read").getAsInt() == 0 ? 1 : 0;
        }
        JsonObject data = new JsonObject();
        data.addProperty("noReadCount", count);
        return data;
    }

    private JsonElement messageList(Shop.Request request) {
        JsonArray data = new JsonArray();
        for (JsonObject message : page(messages(userId(request)), request.body)) {
            JsonObject bean = new JsonObject();
            for (String key : new String[]{"userMessageId", "type", "title", "content"}) {
                bean.add(key, message.get(key));
            }
            bean.addProperty("createTime", time(message.get("createdInMinutes").getAsDouble(), "yyyy-MM-dd HH:mm"));
            data.add(bean);
        }
        JsonObject list = new JsonObject();
        list.add("data", data);
        return list;
    }

    private JsonElement readAll(Shop.Request request) {
        for (JsonObject message : messages(userId(request))) {
            message.addProperty("read", 1);
        }
        return null;
    }

    private JsonElement deleteMessage(Shop.Request request) {
        String id = Shop.string(request.body, "userMessageId");
        for (JsonObject message : messages(userId(request))) {
            if (Shop.string(message, "userMessageId").equals(id)) {
                shop.array("messages").remove(message);
                return null;
            }
        }
        throw new Shop.ApiError(4004, "消息不存在");
    }

    /**
     * The picture of the user's pick-up QR code, drawn by the server (Share's /community/image): it names the user and
     * the pick-up point they buy at.
     */
    private JsonElement qrCode(Shop.Request request) {
        JsonObject user = shop.user(request);
        return new JsonPrimitive(request.base() + "/community/image?of=qr-" + Shop.string(user, "belongPartnerId")
                + "-" + Shop.string(user, "userId"));
    }

    // ---- partner applications

    /** Sends a new six-digit code to the phone (kept in smsCodes for the phone's number). */
    private JsonElement smsCode(Shop.Request request) {
        String mobile = Shop.string(request.body, "mobile");
        if (mobile == null || !mobile.matches("\\d{11}")) {
            throw new Shop.ApiError(4002, "手机号不正确");
        }
        JsonObject sms = shop.find("smsCodes", "mobile", mobile);
        if (sms == null) {
            sms = new JsonObject();
            sms.addProperty("mobile", mobile);
            shop.array("smsCodes").add(sms);
        }
        sms.addProperty("code", String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000)));
        return null;
    }

    private JsonElement cityList() {
        JsonArray data = new JsonArray();
        for (JsonElement row : shop.array("sites")) {
            JsonObject city = row.getAsJsonObject();
            if (city.get("parentId").getAsInt() == 0) {
                JsonObject bean = city.deepCopy();
                JsonArray children = new JsonArray();
                for (JsonElement site : shop.array("sites")) {
                    if (site.getAsJsonObject().get("parentId").equals(city.get("cityId"))) {
                        children.add(site);
                    }
                }
                bean.add("children", children);
                data.add(bean);
            }
        }
        JsonObject list = new JsonObject();
        list.add("dataList", data);
        return list;
    }

    /** The user's application under review; partnerApplyId 0 when there is none. */
    private JsonObject application(JsonObject user) {
        JsonObject apply = shop.find("partnerApplies", "userId", Shop.string(user, "userId"));
        if (apply == null) {
            JsonObject none = new JsonObject();
            none.addProperty("partnerApplyId", 0);
            return none;
        }
        JsonObject data = apply.deepCopy();
        JsonObject site = shop.find("sites", "cityId", Shop.string(apply, "city"));
        JsonObject city = site == null ? null : shop.find("sites", "cityId", Shop.string(site, "parentId"));
        data.addProperty("province", city == null ? 0 : city.get("cityId").getAsInt());
        data.addProperty("zhuCityname", city == null ? "" : Shop.string(city, "cityName"));
        data.addProperty("ziCityname", site == null ? "" : Shop.string(site, "cityName"));
        return data;
    }

    /** Applies with a name of at most 10 characters, an 11-digit phone, the code sent to it, a site and an address. */
    private JsonElement apply(Shop.Request request) {
        JsonObject user = shop.user(request);
        String userId = Shop.string(user, "userId");
        if (shop.find("partners", "ownerUserId", userId) != null || shop.find("partnerApplies", "userId", userId) != null) {
            throw new Shop.ApiError(4003, "您已是团长或已提交申请");
        }
        String name = Shop.string(request.body, "name");
        String tel = Shop.string(request.body, "tel");
        String address = Shop.string(request.body, "address");
        JsonObject site = shop.find("sites", "cityId", Shop.string(request.body, "city"));
        JsonObject sms = tel == null ? null : shop.find("smsCodes", "mobile", tel);
        if (name == null || name.isEmpty() || name.length() > 10 || tel == null || !tel.matches("\\d{11}")) {
            throw new Shop.ApiError(4002, "请填写正确的姓名和手机号");
        }
        if (sms == null || !Shop.string(sms, "code").equals(Shop.string(request.body, "captcha"))) {
            throw new Shop.ApiError(4005, "验证码不正确");
        }
        if (site == null || site.get("parentId").getAsInt() == 0 || address == null || address.isEmpty()) {
            throw new Shop.ApiError(4002, "请选择地区并填写详细地址");
        }
        shop.array("smsCodes").remove(sms);
        JsonObject apply = new JsonObject();
        apply.addProperty("partnerApplyId", shop.nextId("partnerApplies", "partnerApplyId", 12001));
        apply.addProperty("userId", Integer.parseInt(userId));
        apply.addProperty("name", name);
        apply.addProperty("tel", tel);
        apply.add("city", site.get("cityId"));
        apply.addProperty("address", address);
        apply.addProperty("parentUserId", Shop.string(request.body, "inviteId"));
        apply.addProperty("openStatus", "0");
        shop.array("partnerApplies").add(apply);
        return null;
    }

    private JsonElement revokeApplication(Shop.Request request) {
        JsonObject apply = shop.find("partnerApplies", "partnerApplyId", Shop.string(request.body, "partnerApplyId"));
        if (apply == null || !userId(request).equals(Shop.string(apply, "userId"))) {
            throw new Shop.ApiError(4004, "申请不存在");
        }
        shop.array("partnerApplies").remove(apply);
        return null;
    }

    // ---- helpers

    private String userId(Shop.Request request) {
        return Shop.string(shop.user(request), "userId");
    }

    private static <T> List<T> page(List<T> rows, JsonObject body) {
        int p = Math.max(1, Shop.number(body, "p", 1));
        int size = Math.max(1, Shop.number(body, "size", 15));
        int from = Math.min(rows.size(), (p - 1) * size);
        return rows.subList(from, Math.min(rows.size(), from + size));
    }

    private String time(double inMinutes, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ROOT).format(new Date(shop.loaded + (long) (inMinutes * 60_000)));
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }
}
