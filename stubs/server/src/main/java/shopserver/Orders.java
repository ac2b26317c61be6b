/*
 * The orders area of the server stand-in: the pick-up points and addresses an order confirmation offers, creating
 * an order from the product or the cart (stock, coupon, amounts), and its payment. An order waits unpaid (status 5)
 * until WeChat Pay's notice for its prepay id comes in (/pay/notify, sent by WeChat's side, not by the app); an
 * order with nothing left to pay is paid at once (status 1).
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

final class Orders {
    static final int PAID = 1;
    static final int UNPAID = 5;

    private final Shop shop;

    Orders(Shop shop) {
        this.shop = shop;
        shop.on("/address/get", this::pickUp);
        shop.on("/address/getexpress", this::defaultAddress);
        shop.on("/trade/pay-trade-order", this::create);
        shop.on("/trade/to-pay", this::toPay);
        shop.on("/pay/notify", this::paid);
        shop.on("/user/updateOld", this::updateOld);
    }

    private int minutesNow() {
        return (int) ((System.currentTimeMillis() - shop.loaded) / 60_000);
    }

    private JsonObject partner(JsonObject body) {
        JsonObject partner = shop.find("partners", "partnerId", Shop.string(body, "partnerId"));
        if (partner == null) {
            throw new Shop.ApiError(2001, "请先选择团长");
        }
        return partner;
    }

    /** The partner's pick-up points, the one the user chose last, whom to call, and whether delivery is offered. */
    private JsonElement pickUp(Shop.Request request) {
        JsonObject user = shop.user(request);
        JsonObject partner = partner(request.body);
        JsonObject data = new JsonObject();
        data.add("nickname", partner.get("partnerName"));
        JsonObject last = lastOrder(user);
        data.add("recipient", last != null ? last.get("recipient") : user.get("nickname"));
        data.add("tel", last != null ? last.get("tel") : user.get("phone"));
        JsonArray residentials = new JsonArray();
        String chosen = "";
        for (JsonElement row : shop.array("partnerResidentials")) {
            JsonObject residential = row.getAsJsonObject();
            if (residential.get("partnerId").getAsString().equals(partner.get("partnerId").getAsString())) {
                residentials.add(residential);
                String id = residential.get("partnerResidentialId").getAsString();
                if (last != null && last.has("partnerResidentialId") && id.equals(last.get("partnerResidentialId").getAsString())) {
                    chosen = id;
                }
            }
        }
        data.addProperty("partnerResidentialId", chosen);
        data.addProperty("deliveryStatus", partner.get("express").getAsInt() == 1 ? 2 : 1);
        data.addProperty("expressFee", money(partner.get("expressFee").getAsBigDecimal()));
        data.add("partnerResidentials", residentials);
        return data;
    }

    private JsonObject lastOrder(JsonObject user) {
        JsonObject last = null;
        for (JsonElement row : shop.array("orders")) {
            JsonObject order = row.getAsJsonObject();
            if (order.get("userId").getAsString().equals(user.get("userId").getAsString()) && order.has("recipient")) {
                last = order;
            }
        }
        return last;
    }

    /** The user's default shipping address (else the first one), as AddressBean reads it; none: null. */
    private JsonElement defaultAddress(Shop.Request request) {
        JsonObject user = shop.user(request);
        JsonObject found = null;
        for (JsonElement row : shop.array("addresses")) {
            JsonObject address = row.getAsJsonObject();
            if (address.get("userId").getAsString().equals(user.get("userId").getAsString())
                    && (found == null || address.get("isDefault").getAsInt() == 1 && found.get("isDefault").getAsInt() != 1)) {
                found = address;
            }
        }
        if (found == null) {
            return null;
        }
        JsonObject data = new JsonObject();
        data.addProperty("addressId", found.get("addressId").getAsInt());
        data.add("recipient", found.get("name"));
        data.add("tel", found.get("phone"));
        data.addProperty("province", found.get("provinceId").getAsString());
        data.addProperty("city", found.get("cityId").getAsString());
        data.addProperty("district", found.get("districtId").getAsString());
        data.add("provinceName", found.get("province"));
        data.add("cityName", found.get("city"));
        data.add("districtName", found.get("district"));
        data.add("address", found.get("detail"));
        data.add("defaultAddress", found.get("isDefault"));
        return data;
    }

    /**
     * Places an order (ResqOrderBean). Items off sale (1), short of stock (2, quantity = what is left) or sold out
     * (3) come back in errorData, with the amount the rest would cost, and no order is made; else the stock is
     * taken, the coupon used, the ordered items leave the cart, and the order waits for payment. An item of the
     * seckill session the order names (grouponId) sells at the session's price from what the session has left.
     */
    private JsonElement create(Shop.Request request) {
        JsonObject user = shop.user(request);
        JsonObject body = request.body;
        JsonObject partner = partner(body);
        if (partner.get("rest").getAsInt() == 1) {
            throw new Shop.ApiError(2002, "团长已休息，不能购买商品~");
        }
        JsonArray lines = body.has("order") ? body.getAsJsonArray("order") : new JsonArray();
        if (lines.size() == 0) {
            throw new Shop.ApiError(2003, "请选择要购买的商品");
        }
        JsonArray items = new JsonArray();
        JsonArray errors = new JsonArray();
        BigDecimal goods = BigDecimal.ZERO;
        for (JsonElement element : lines) {
            JsonObject line = element.getAsJsonObject();
            String merchandiseId = Shop.string(line, "merchandiseId");
            String typeId = Shop.string(line, "merchTypeId");
            int num = line.get("quantity").getAsInt();
            JsonObject merch = shop.find("merchandise", "merchandiseid", merchandiseId);
            JsonObject type = merch == null ? null : type(merch, typeId);
            JsonObject held = Seckill.held(shop, Shop.string(body, "grouponId"), merchandiseId, typeId);
            JsonObject sold = held == null ? type : held;
            int stock = type == null ? 0 : sold.get("quantity").getAsInt();
            int error = merch == null || type == null || merch.get("status").getAsInt() != 1 ? 1 : stock == 0 ? 3 : stock < num ? 2 : 0;
            if (error != 0) {
                JsonObject item = new JsonObject();
                item.addProperty("merchandiseId", merchandiseId);
                item.addProperty("merchTypeId", typeId);
                item.addProperty("payOrderErrorStatus", error);
                item.addProperty("orign_quantity", num);
                item.addProperty("quantity", error == 2 ? stock : 0);
                errors.add(item);
                if (error != 2) {
                    continue;
                }
                num = stock;
            }
            int limit = merch.get("limitQuantity").getAsInt();
            if (limit > 0 && bought(user, merchandiseId) + num > limit) {
                throw new Shop.ApiError(2004, "该商品限购" + limit + "件");
            }
            BigDecimal price = sold.get("activityprice").getAsBigDecimal();
            goods = goods.add(price.multiply(BigDecimal.valueOf(num)));
            JsonObject item = new JsonObject();
            item.addProperty("merchandiseid", merchandiseId);
            item.addProperty("merchtypeid", typeId);
            item.add("title", merch.get("title"));
            item.add("typecontent", type.get("typecontent"));
            item.add("coverImage", merch.get("coverImage"));
            item.addProperty("price", money(price));
            item.addProperty("num", num);
            items.add(item);
        }
        int deliveryType = body.has("deliveryType") ? body.get("deliveryType").getAsInt() : 1;
        BigDecimal expressFee = deliveryType == 2 ? partner.get("expressFee").getAsBigDecimal() : BigDecimal.ZERO;
        JsonObject userCoupon = coupon(user, Shop.string(body, "userCouponId"), goods, errors.size() == 0);
        BigDecimal discount = userCoupon == null ? BigDecimal.ZERO
                : shop.find("coupons", "couponId", userCoupon.get("couponId").getAsString()).get("amount").getAsBigDecimal();
        BigDecimal amount = goods.subtract(discount).max(BigDecimal.ZERO).add(expressFee);
        JsonObject data = new JsonObject();
        data.addProperty("finalAmount", money(amount));
        data.add("errorData", errors);
        if (errors.size() > 0) {
            return data;
        }
        JsonObject order = new JsonObject();
        order.addProperty("orderId", String.valueOf(shop.nextId("orders", "orderId", 11001)));
        order.add("userId", user.get("userId"));
        order.addProperty("partnerId", partner.get("partnerId").getAsInt());
        order.addProperty("grouponId", Integer.parseInt(Shop.string(body, "grouponId")));
        order.addProperty("status", amount.signum() > 0 ? UNPAID : PAID);
        order.addProperty("deliveryType", deliveryType);
        order.addProperty("orderClientType", 1);
        order.addProperty("payOrderSource", body.get("payOrderSource").getAsInt());
        order.addProperty("createdInMinutes", minutesNow());
        order.addProperty("amount", amount);
        order.addProperty("expressFee", expressFee);
        order.addProperty("couponId", userCoupon == null ? "" : userCoupon.get("couponId").getAsString());
        order.addProperty("discount", discount);
        order.addProperty("takenStatus", 0);
        order.add("items", items);
        for (String key : new String[]{"recipient", "tel", "address", "note", "partnerResidentialId", "addressId"}) {
            if (body.has(key)) {
                order.add(key, body.get(key));
            }
        }
        shop.array("orders").add(order);
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            JsonObject type = type(shop.find("merchandise", "merchandiseid", item.get("merchandiseid").getAsString()),
                    item.get("merchtypeid").getAsString());
            JsonObject held = Seckill.held(shop, order.get("grouponId").getAsString(), item.get("merchandiseid").getAsString(),
                    item.get("merchtypeid").getAsString());
            JsonObject sold = held == null ? type : held;
            sold.addProperty("quantity", sold.get("quantity").getAsInt() - item.get("num").getAsInt());
            if (held != null) {
                held.addProperty("sold", held.get("sold").getAsInt() + item.get("num").getAsInt());
            }
            if (order.get("payOrderSource").getAsInt() == 2) {
                JsonArray carts = shop.array("carts");
                for (int i = carts.size() - 1; i >= 0; i--) {
                    JsonObject cart = carts.get(i).getAsJsonObject();
                    if (cart.get("userId").getAsString().equals(user.get("userId").getAsString())
                            && cart.get("merchandiseid").getAsString().equals(item.get("merchandiseid").getAsString())
                            && cart.get("merchtypeid").getAsString().equals(item.get("merchtypeid").getAsString())) {
                        carts.remove(i);
                    }
                }
            }
        }
        if (userCoupon != null) {
            userCoupon.addProperty("status", 1);
        }
        JsonObject pay = new JsonObject();
        pay.add("orderId", order.get("orderId"));
        pay.addProperty("toWeixin", amount.signum() > 0 ? 1 : 0);
        data.add("pay", pay);
        return data;
    }

    private static JsonObject type(JsonObject merch, String typeId) {
        for (JsonElement type : merch.getAsJsonArray("merchTypes")) {
            if (type.getAsJsonObject().get("merchtypeid").getAsString().equals(typeId)) {
                return type.getAsJsonObject();
            }
        }
        return null;
    }

    /** How many of a product the user has in orders not cancelled or refunded. */
    private int bought(JsonObject user, String merchandiseId) {
        int count = 0;
        for (JsonElement row : shop.array("orders")) {
            JsonObject order = row.getAsJsonObject();
            int status = order.get("status").getAsInt();
            if (order.get("userId").getAsString().equals(user.get("userId").getAsString()) && status != 4 && status != 6) {
                for (JsonElement item : order.getAsJsonArray("items")) {
                    if (item.getAsJsonObject().get("merchandiseid").getAsString().equals(merchandiseId)) {
                        count += item.getAsJsonObject().get("num").getAsInt();
                    }
                }
            }
        }
        return count;
    }

    /** The user's unused coupon in its window whose threshold the goods reach; refused otherwise (or left out, if not strict). */
    private JsonObject coupon(JsonObject user, String userCouponId, BigDecimal goods, boolean strict) {
        if (userCouponId == null || userCouponId.isEmpty()) {
            return null;
        }
        JsonObject userCoupon = shop.find("userCoupons", "id", userCouponId);
        int now = minutesNow();
        if (userCoupon == null || !userCoupon.get("userId").getAsString().equals(user.get("userId").getAsString())
                || userCoupon.get("status").getAsInt() != 0 || userCoupon.get("startInMinutes").getAsInt() > now
                || userCoupon.get("endInMinutes").getAsInt() < now
                || shop.find("coupons", "couponId", userCoupon.get("couponId").getAsString()).get("threshold").getAsBigDecimal().compareTo(goods) > 0) {
            if (strict) {
                throw new Shop.ApiError(2005, "优惠券不可用");
            }
            return null;
        }
        return userCoupon;
    }

    /** WeChat Pay's order for an unpaid order of the user: the parameters the app hands to WeChat. */
    private JsonElement toPay(Shop.Request request) {
        JsonObject user = shop.user(request);
        JsonObject order = shop.find("orders", "orderId", Shop.string(request.body, "orderId"));
        if (order == null || !order.get("userId").getAsString().equals(user.get("userId").getAsString())) {
            throw new Shop.ApiError(2006, "订单不存在");
        }
        if (order.get("status").getAsInt() != UNPAID) {
            throw new Shop.ApiError(2007, "订单已支付或已取消");
        }
        String prepayId = "wx-prepay-" + order.get("orderId").getAsString() + "-" + System.nanoTime();
        order.addProperty("prepayId", prepayId);
        // The pay parameters here are not ones WeChat Pay would accept. The app id is a fixed
        // placeholder, the prepay id is made up locally instead of coming from WeChat Pay's
        // ordering call, and paySign is only the hex hash code of the prepay id. WeChat Pay
        // expects the registered app id and checks paySign as a signature over these parameters
        // made with the merchant key.
        JsonObject pay = new JsonObject();
        pay.addProperty("appId", "YOUR_WECHAT_APP_ID");
        pay.addProperty("partnerId", "shop");
        pay.addProperty("prepayId", prepayId);
        pay.add("orderId", order.get("orderId"));
        pay.addProperty("nonceStr", Long.toHexString(System.nanoTime()));
        pay.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        pay.addProperty("paySign", Integer.toHexString(prepayId.hashCode()));
        JsonObject data = new JsonObject();
        data.add("pay", pay);
        return data;
    }

    /** WeChat Pay's notice that the payment for a prepay id went through: its unpaid order (an order's "prepayId") is paid. */
    private JsonElement paid(Shop.Request request) {
        // The notice is taken as it arrives, with no signature check, so any request naming a
        // known prepay id marks that order paid. WeChat Pay's real payment notices carry a
        // signature that the receiving server verifies before acting on them.
        JsonObject order = shop.find("orders", "prepayId", Shop.string(request.body, "prepayId"));
        if (order == null || order.get("status").getAsInt() != UNPAID) {
            return null;
        }
        order.addProperty("status", PAID);
        order.addProperty("paidInMinutes", minutesNow());
        return order;
    }

    /** After a new user's first order the user counts as old. */
    private JsonElement updateOld(Shop.Request request) {
        shop.user(request).addProperty("isOld", 1);
        return new JsonObject();
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
