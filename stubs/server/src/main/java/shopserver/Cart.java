/*
 * The server stand-in's carts: each user's cart lines (table carts), added to, edited, checked and deleted as the
 * app calls, with the totals, the checked count and the savings computed from the lines and the merchandise.
 * It refuses what the shop refuses: off-sale or sold-out items, more than the stock, more than the limit less what
 * the user has bought, and the new-user item (activityid 580) for a user who has bought before, more than one of
 * it, or a second one in the cart.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.List;

final class Cart {
    static final String NEW_USER_ACTIVITY = "580";
    /** Order states that count as bought: joined, to collect, done, joined. */
    private static final List<Integer> BOUGHT = Arrays.asList(1, 2, 3, 7);

    private final Shop shop;

    Cart(Shop shop) {
        this.shop = shop;
        shop.on("/cart/member/cartList", this::list);
        shop.on("/cart/member/queryCartNum", request -> totals(shop.user(request)));
        shop.on("/cart/member/addCart", this::add);
        shop.on("/cart/member/cartEdit", this::edit);
        shop.on("/cart/member/cartDel", this::delete);
        shop.on("/cart/member/editCheckAll", this::checkAll);
    }

    // ---- merchandise the other areas read too

    JsonObject merchandise(Object merchandiseId) {
        return merchandiseId == null ? null : shop.find("merchandise", "merchandiseid", merchandiseId);
    }

    static JsonObject sku(JsonObject merchandise, Object merchTypeId) {
        for (JsonElement type : merchandise.getAsJsonArray("merchTypes")) {
            if (type.getAsJsonObject().get("merchtypeid").getAsString().equals(String.valueOf(merchTypeId))) {
                return type.getAsJsonObject();
            }
        }
        return null;
    }

    /** The merchandise that has this sku. */
    JsonObject merchandiseOfSku(Object merchTypeId) {
        for (JsonElement row : shop.array("merchandise")) {
            if (sku(row.getAsJsonObject(), merchTypeId) != null) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    static boolean bought(JsonObject order) {
        return BOUGHT.contains(order.get("status").getAsInt());
    }

    /** A user with no order bought yet may take the new-user item. */
    boolean isNewUser(JsonObject user) {
        for (JsonElement order : shop.array("orders")) {
            JsonObject o = order.getAsJsonObject();
            if (o.get("userId").getAsString().equals(user.get("userId").getAsString())
                    && bought(o)) {
                return false;
            }
        }
        return true;
    }

    /** How many of the merchandise the user has bought in orders. */
    int userQuantity(JsonObject user, String merchandiseId) {
        int bought = 0;
        for (JsonElement order : shop.array("orders")) {
            JsonObject o = order.getAsJsonObject();
            if (o.get("userId").getAsString().equals(user.get("userId").getAsString())
                    && bought(o)) {
                for (JsonElement item : o.getAsJsonArray("items")) {
                    if (item.getAsJsonObject().get("merchandiseid").getAsString().equals(merchandiseId)) {
                        bought += item.getAsJsonObject().get("num").getAsInt();
                    }
                }
            }
        }
        return bought;
    }

    static boolean onSale(JsonObject merchandise) {
        return merchandise.get("status").getAsInt() == 1;
    }

    // ---- the cart lines

    /** The user's cart lines. */
    JsonArray lines(JsonObject user) {
        JsonArray lines = new JsonArray();
        for (JsonElement row : shop.array("carts")) {
            if (row.getAsJsonObject().get("userId").getAsString().equals(user.get("userId").getAsString())) {
                lines.add(row);
            }
        }
        return lines;
    }

    private JsonObject line(JsonObject user, Object merchTypeId) {
        for (JsonElement line : lines(user)) {
            if (line.getAsJsonObject().get("merchtypeid").getAsString().equals(String.valueOf(merchTypeId))) {
                return line.getAsJsonObject();
            }
        }
        return null;
    }

    /** A line can be bought now: its merchandise is on sale and its sku has stock. */
    private boolean available(JsonObject line) {
        JsonObject merchandise = merchandise(line.get("merchandiseid").getAsString());
        JsonObject sku = merchandise == null ? null : sku(merchandise, line.get("merchtypeid").getAsString());
        return sku != null && onSale(merchandise) && sku.get("quantity").getAsInt() > 0;
    }

    /** totalAmount and savingMoney over the checked lines that can be bought, counts, checkAll and each line's number. */
    JsonObject totals(JsonObject user) {
        BigDecimal amount = BigDecimal.ZERO;
        BigDecimal saving = BigDecimal.ZERO;
        int totalCount = 0;
        int checkCount = 0;
        boolean checkAll = true;
        boolean any = false;
        JsonArray types = new JsonArray();
        for (JsonElement element : lines(user)) {
            JsonObject line = element.getAsJsonObject();
            int num = line.get("num").getAsInt();
            totalCount += num;
            JsonObject merchandise = merchandise(line.get("merchandiseid").getAsString());
            JsonObject sku = merchandise == null ? null : sku(merchandise, line.get("merchtypeid").getAsString());
            if (sku != null) {
                JsonObject type = new JsonObject();
                type.add("merchandiseid", line.get("merchandiseid"));
                type.add("merchtypeid", line.get("merchtypeid"));
                type.addProperty("addNum", num);
                type.add("activityid", merchandise.get("activityid"));
                type.addProperty("isneworder", isNewUser(user) ? 1 : 0);
                type.add("quantity", sku.get("quantity"));
                types.add(type);
            }
            if (!available(line)) {
                continue;
            }
            any = true;
            if (line.get("checked").getAsInt() == 1) {
                BigDecimal price = new BigDecimal(sku.get("activityprice").getAsString());
                BigDecimal origin = new BigDecimal(sku.get("originprice").getAsString());
                amount = amount.add(price.multiply(BigDecimal.valueOf(num)));
                saving = saving.add(origin.subtract(price).multiply(BigDecimal.valueOf(num)));
                checkCount += num;
            } else {
                checkAll = false;
            }
        }
        JsonObject total = new JsonObject();
        total.addProperty("totalAmount", amount.setScale(2, RoundingMode.HALF_UP).doubleValue());
        total.addProperty("savingMoney", saving.setScale(2, RoundingMode.HALF_UP).doubleValue());
        total.addProperty("totalCount", totalCount);
        total.addProperty("checkCount", checkCount);
        total.addProperty("checkAll", any && checkAll);
        total.addProperty("code", 0);
        total.add("merchTypeList", types);
        return total;
    }

    private JsonElement list(Shop.Request request) {
        JsonObject user = shop.user(request);
        boolean isNew = isNewUser(user);
        JsonArray lists = new JsonArray();
        for (JsonElement element : lines(user)) {
            JsonObject line = element.getAsJsonObject();
            JsonObject merchandise = merchandise(line.get("merchandiseid").getAsString());
            JsonObject sku = merchandise == null ? null : sku(merchandise, line.get("merchtypeid").getAsString());
            if (sku == null) {
                continue;
            }
            JsonObject product = new JsonObject();
            product.add("cartId", line.get("cartId"));
            for (String key : new String[]{"merchandiseid", "title", "itemimage", "coverImage", "activityid",
                    "limitQuantity", "saleType", "categoryIdList", "deliverDay"}) {
                product.add(key, merchandise.get(key));
            }
            product.add("merchtypeid", sku.get("merchtypeid"));
            product.add("typecontent", sku.get("typecontent"));
            product.add("merchTypeContent", sku.get("typecontent"));
            product.add("originprice", sku.get("originprice"));
            product.add("activityprice", sku.get("activityprice"));
            product.add("quantity", sku.get("quantity"));
            product.addProperty("soldout", sku.get("quantity").getAsInt() == 0 ? 1 : 0);
            product.addProperty("sellStatus", onSale(merchandise) ? 1 : 0);
            product.addProperty("userQuantity", userQuantity(user, merchandise.get("merchandiseid").getAsString()));
            product.addProperty("isneworder", isNew ? 1 : 0);
            product.add("addNum", line.get("num"));
            product.addProperty("checkState", line.get("checked").getAsInt() == 1);
            lists.add(product);
        }
        JsonObject data = new JsonObject();
        data.add("lists", lists);
        data.add("total", totals(user));
        return data;
    }

    private JsonElement add(Shop.Request request) {
        JsonObject user = shop.user(request);
        JsonObject merchandise = merchandise(Shop.string(request.body, "merchandiseid"));
        JsonObject sku = merchandise == null ? null : sku(merchandise, Shop.string(request.body, "merchtypeid"));
        if (sku == null || !onSale(merchandise)) {
            throw new Shop.ApiError(2001, "该商品已下架");
        }
        int addNum = Shop.number(request.body, "addNum", 1);
        if (addNum <= 0) {
            throw new Shop.ApiError(2002, "请选择购买数量");
        }
        JsonObject line = line(user, sku.get("merchtypeid").getAsString());
        if (NEW_USER_ACTIVITY.equals(merchandise.get("activityid").getAsString())) {
            if (!isNewUser(user)) {
                throw new Shop.ApiError(2003, "该商品仅限新用户购买");
            }
            if (line != null || hasNewUserItem(user)) {
                throw new Shop.ApiError(2004, "您购物车已有新人专享商品");
            }
            if (addNum > 1) {
                throw new Shop.ApiError(2005, "新人专享商品限购1件");
            }
        }
        int num = addNum + (line == null ? 0 : line.get("num").getAsInt());
        refuse(user, merchandise, sku, num);
        if (line == null) {
            line = new JsonObject();
            line.addProperty("cartId", String.valueOf(shop.nextId("carts", "cartId", 7001)));
            line.add("userId", user.get("userId"));
            line.add("merchandiseid", merchandise.get("merchandiseid"));
            line.add("merchtypeid", sku.get("merchtypeid"));
            line.addProperty("checked", 1);
            shop.array("carts").add(line);
        }
        line.addProperty("num", num);
        return totals(user);
    }

    /** Sold out, over the stock or over the limit with what the user has bought. */
    private void refuse(JsonObject user, JsonObject merchandise, JsonObject sku, int num) {
        int stock = sku.get("quantity").getAsInt();
        if (stock == 0) {
            throw new Shop.ApiError(2006, "该商品已售罄");
        }
        if (num > stock) {
            throw new Shop.ApiError(2007, "商品库存不足~");
        }
        int limit = merchandise.get("limitQuantity").getAsInt();
        if (limit > 0 && num + userQuantity(user, merchandise.get("merchandiseid").getAsString()) > limit) {
            throw new Shop.ApiError(2008, "该商品限购" + limit + "件");
        }
    }

    private boolean hasNewUserItem(JsonObject user) {
        for (JsonElement line : lines(user)) {
            JsonObject merchandise = merchandise(line.getAsJsonObject().get("merchandiseid").getAsString());
            if (merchandise != null && NEW_USER_ACTIVITY.equals(merchandise.get("activityid").getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** Sets a line's number (addNum, 0 deletes it) and its check (checked), each when sent. */
    private JsonElement edit(Shop.Request request) {
        JsonObject user = shop.user(request);
        JsonObject line = line(user, Shop.string(request.body, "merchtypeid"));
        if (line == null) {
            throw new Shop.ApiError(2009, "购物车中没有该商品");
        }
        int num = Shop.number(request.body, "addNum", line.get("num").getAsInt());
        if (num <= 0) {
            shop.array("carts").remove(line);
            return totals(user);
        }
        if (num > line.get("num").getAsInt()) {
            JsonObject merchandise = merchandise(line.get("merchandiseid").getAsString());
            JsonObject sku = merchandise == null ? null : sku(merchandise, line.get("merchtypeid").getAsString());
            if (sku == null || !onSale(merchandise)) {
                throw new Shop.ApiError(2001, "该商品已下架");
            }
            if (NEW_USER_ACTIVITY.equals(merchandise.get("activityid").getAsString())) {
                throw new Shop.ApiError(2005, "新人专享商品限购1件");
            }
            refuse(user, merchandise, sku, num);
        }
        line.addProperty("num", num);
        Boolean checked = flag(request.body, "checked");
        if (checked != null) {
            line.addProperty("checked", checked ? 1 : 0);
        }
        return totals(user);
    }

    private JsonElement delete(Shop.Request request) {
        JsonObject user = shop.user(request);
        JsonObject line = line(user, Shop.string(request.body, "merchtypeid"));
        if (line == null) {
            throw new Shop.ApiError(2009, "购物车中没有该商品");
        }
        shop.array("carts").remove(line);
        return totals(user);
    }

    private JsonElement checkAll(Shop.Request request) {
        JsonObject user = shop.user(request);
        Boolean checked = flag(request.body, "checked");
        for (JsonElement line : lines(user)) {
            line.getAsJsonObject().addProperty("checked", Boolean.FALSE.equals(checked) ? 0 : 1);
        }
        return totals(user);
    }

    private static Boolean flag(JsonObject body, String key) {
        String value = Shop.string(body, key);
        if (value == null || value.isEmpty()) {
            return null;
        }
        return "true".equals(value) || "1".equals(value);
    }
}
