/*
 * The server stand-in's catalogue: the category page's left list, "guess you like" and shortcut (diamond) lists,
 * the search, a product's detail with its group's or seckill round's times, its specifications and who joined it.
 * Items, stock, limits and buyers come from the merchandise, groupons, diamonds, orders and carts tables.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

final class Catalogue {
    private static final String GUESS_LIKE = "-999";

    private final Shop shop;
    private final Cart cart;
    /** The moment the shop was (re)shop.loaded: the seed's minutes count from it. */

    Catalogue(Shop shop, Cart cart) {
        this.shop = shop;
        this.cart = cart;
        shop.on("/mc/groupClassify/v3/categoryList", this::categories);
        shop.on("/mc/groupClassify/queryGuessLike", this::guessLike);
        shop.on("/mc/diamond/list-merchandise", this::diamondItems);
        shop.on("/groupmerchandise/search", this::search);
        shop.on("/mc/merchandise/detail", this::detail);
        shop.on("/mc/merchandise/merchtype", this::merchType);
        shop.on("/merchandise/join", this::joined);
    }

    /** The items on sale that pass the test, in the seed's order. */
    private List<JsonObject> onSale(Predicate<JsonObject> test) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement row : shop.array("merchandise")) {
            JsonObject item = row.getAsJsonObject();
            if (Cart.onSale(item) && test.test(item)) {
                items.add(item);
            }
        }
        return items;
    }

    private static boolean inCategories(JsonObject item, JsonArray categoryIds) {
        for (JsonElement id : item.getAsJsonArray("categoryIdList")) {
            for (JsonElement wanted : categoryIds) {
                if (wanted.getAsString().equals(id.getAsString())) {
                    return true;
                }
            }
        }
        return false;
    }

    private static JsonArray ids(Object... ids) {
        JsonArray array = new JsonArray();
        for (Object id : ids) {
            array.add(String.valueOf(id));
        }
        return array;
    }

    /** "Guess you like" first, then each category and each shortcut that has items on sale. */
    private JsonElement categories(Shop.Request request) {
        shop.user(request);
        JsonArray list = new JsonArray();
        list.add(left(GUESS_LIKE, 0, "猜你喜欢"));
        for (JsonElement row : shop.array("categories")) {
            JsonObject category = row.getAsJsonObject();
            if (!onSale(item -> inCategories(item, ids(category.get("categoryId").getAsString()))).isEmpty()) {
                list.add(left(category.get("categoryId").getAsString(), 0, category.get("name").getAsString()));
            }
        }
        for (JsonElement row : shop.array("diamonds")) {
            JsonObject diamond = row.getAsJsonObject();
            if ("1".equals(diamond.get("kingkongType").getAsString())
                    && !onSale(item -> inCategories(item, diamond.getAsJsonArray("categoryIds"))).isEmpty()) {
                list.add(left(diamond.get("kingkongId").getAsString(), 1, diamond.get("title").getAsString()));
            }
        }
        return list;
    }

    private static JsonObject left(String id, int type, String title) {
        JsonObject entry = new JsonObject();
        entry.addProperty("categoryId", id);
        entry.addProperty("categoryType", type);
        entry.addProperty("title", title);
        return entry;
    }

    /** The hot items first, then the others of the categories the user has bought from; not sold out. */
    private JsonElement guessLike(Shop.Request request) {
        JsonObject user = shop.user(request);
        Set<String> bought = new LinkedHashSet<>();
        for (JsonElement order : shop.array("orders")) {
            if (order.getAsJsonObject().get("userId").getAsString().equals(user.get("userId").getAsString())) {
                for (JsonElement item : order.getAsJsonObject().getAsJsonArray("items")) {
                    JsonObject merchandise = cart.merchandise(item.getAsJsonObject().get("merchandiseid").getAsString());
                    if (merchandise != null) {
                        merchandise.getAsJsonArray("categoryIdList").forEach(id -> bought.add(id.getAsString()));
                    }
                }
            }
        }
        JsonObject groupon = groupon(request, user);
        JsonArray list = new JsonArray();
        List<JsonObject> liked = onSale(item -> item.get("hot").getAsInt() == 1);
        liked.addAll(onSale(item -> item.get("hot").getAsInt() != 1 && inCategories(item, ids(bought.toArray()))));
        for (JsonObject item : liked) {
            if (stock(item) > 0) {
                list.add(product(user, item, null, groupon));
            }
        }
        return list;
    }

    private JsonElement diamondItems(Shop.Request request) {
        JsonObject user = shop.user(request);
        JsonObject diamond = shop.find("diamonds", "kingkongId", Shop.string(request.body, "diamondId"));
        if (diamond == null) {
            throw new Shop.ApiError(3101, "快捷分类不存在");
        }
        return page(request, user, onSale(item -> inCategories(item, diamond.getAsJsonArray("categoryIds"))));
    }

    /** Items whose title holds the words, a page of them (data.data). */
    private JsonElement search(Shop.Request request) {
        JsonObject user = shop.user(request);
        String title = Shop.string(request.body, "title");
        if (title == null || title.trim().isEmpty()) {
            throw new Shop.ApiError(3102, "请输入搜索内容");
        }
        String words = title.trim().toLowerCase();
        JsonObject groupon = groupon(request, user);
        JsonArray list = new JsonArray();
        for (JsonObject item : page(request, onSale(item -> item.get("title").getAsString().toLowerCase().contains(words)))) {
            list.add(product(user, item, null, groupon));
        }
        JsonObject data = new JsonObject();
        data.add("data", list);
        return data;
    }

    /** A page of items in the group list's shape (grouponMerchandiseList) with the group's times. */
    private JsonObject page(Shop.Request request, JsonObject user, List<JsonObject> items) {
        JsonObject groupon = groupon(request, user);
        JsonArray list = new JsonArray();
        for (JsonObject item : page(request, items)) {
            list.add(product(user, item, null, groupon));
        }
        JsonObject data = new JsonObject();
        if (groupon != null) {
            data.addProperty("grouponid", groupon.get("grouponId").getAsString());
            data.addProperty("starttime", Shop.time(shop.at(groupon, "startInMinutes")));
            data.addProperty("endtime", Shop.time(shop.at(groupon, "endInMinutes")));
        }
        data.addProperty("systemTime", Shop.time(System.currentTimeMillis()));
        data.addProperty("totalPages", (items.size() + size(request) - 1) / size(request));
        data.add("grouponMerchandiseList", list);
        return data;
    }

    private static <T> List<T> page(Shop.Request request, List<T> all) {
        int p = Math.max(1, Shop.number(request.body, "p", 1));
        int from = Math.min(all.size(), (p - 1) * size(request));
        return all.subList(from, Math.min(all.size(), from + size(request)));
    }

    private static int size(Shop.Request request) {
        return Math.max(1, Shop.number(request.body, "size", 10));
    }

    /** The group the call names, else the one of the user's pick-up point. */
    private JsonObject groupon(Shop.Request request, JsonObject user) {
        String id = Shop.string(request.body, "grouponId");
        JsonObject groupon = id == null || id.isEmpty() ? null : shop.find("groupons", "grouponId", id);
        if (groupon == null) {
            JsonObject partner = shop.find("partners", "partnerId", user.get("belongPartnerId").getAsString());
            groupon = partner == null ? null : shop.find("groupons", "grouponId", partner.get("grouponId").getAsString());
        }
        return groupon;
    }

    private static int stock(JsonObject item) {
        int stock = 0;
        for (JsonElement type : item.getAsJsonArray("merchTypes")) {
            stock += type.getAsJsonObject().get("quantity").getAsInt();
        }
        return stock;
    }

    /** An item as ProductEntity reads it, at the given sku (else its first with stock) and in the given group. */
    private JsonObject product(JsonObject user, JsonObject item, JsonObject sku, JsonObject groupon) {
        JsonArray types = item.getAsJsonArray("merchTypes");
        if (sku == null) {
            sku = types.get(0).getAsJsonObject();
            for (JsonElement type : types) {
                if (type.getAsJsonObject().get("quantity").getAsInt() > 0) {
                    sku = type.getAsJsonObject();
                    break;
                }
            }
        }
        String id = item.get("merchandiseid").getAsString();
        JsonObject product = new JsonObject();
        for (String key : new String[]{"merchandiseid", "title", "itemimage", "coverImage", "activityid", "saleType",
                "limitQuantity", "content", "deliverDay", "categoryIdList", "coverVideo"}) {
            if (item.has(key)) {
                product.add(key, item.get(key));
            }
        }
        product.add("merchtypeid", sku.get("merchtypeid"));
        product.add("typecontent", sku.get("typecontent"));
        product.add("originprice", sku.get("originprice"));
        product.add("activityprice", sku.get("activityprice"));
        product.add("quantity", sku.get("quantity"));
        product.addProperty("soldout", stock(item) == 0 ? 1 : 0);
        product.addProperty("onsale", Cart.onSale(item) ? 1 : 0);
        product.addProperty("isMoreMerchtype", types.size() > 1 ? 1 : 0);
        product.addProperty("isneworder", cart.isNewUser(user) ? 1 : 0);
        product.addProperty("userQuantity", cart.userQuantity(user, id));
        product.addProperty("waterQuantity", sold(id));
        product.addProperty("tagName", item.get("hot").getAsInt() == 1 ? "热卖" : "");
        product.addProperty("afterSaleTypeDesc", item.has("afterSaleTypeDesc") ? item.get("afterSaleTypeDesc").getAsString() : "支持退换货");
        int inCart = 0;
        for (JsonElement line : cart.lines(user)) {
            if (line.getAsJsonObject().get("merchandiseid").getAsString().equals(id)) {
                inCart += line.getAsJsonObject().get("num").getAsInt();
            }
        }
        product.addProperty("cartTotalGoods", inCart);
        if (groupon != null) {
            product.add("grouponId", groupon.get("grouponId"));
            product.addProperty("startTime", Shop.time(shop.at(groupon, "startInMinutes")));
            product.addProperty("endTime", Shop.time(shop.at(groupon, "endInMinutes")));
        }
        product.addProperty("systemTime", Shop.time(System.currentTimeMillis()));
        return product;
    }

    /** How many of the item have been bought in orders. */
    private int sold(String merchandiseId) {
        int sold = 0;
        for (JsonElement order : shop.array("orders")) {
            if (!Cart.bought(order.getAsJsonObject())) {
                continue;
            }
            for (JsonElement item : order.getAsJsonObject().getAsJsonArray("items")) {
                if (item.getAsJsonObject().get("merchandiseid").getAsString().equals(merchandiseId)) {
                    sold += item.getAsJsonObject().get("num").getAsInt();
                }
            }
        }
        return sold;
    }

    /** The item at the asked sku, in the group asked (a seckill round) or the user's, with its pictures and video. */
    private JsonElement detail(Shop.Request request) {
        JsonObject user = shop.user(request);
        JsonObject item = cart.merchandise(Shop.string(request.body, "merchandiseId"));
        if (item == null) {
            throw new Shop.ApiError(3103, "商品不存在");
        }
        JsonObject product = product(user, item, Cart.sku(item, Shop.string(request.body, "merchtypeId")),
                groupon(request, user));
        JsonArray carousel = new JsonArray();
        int file = 1;
        for (String key : new String[]{"coverVideo", "itemimage", "coverImage"}) {
            if (item.has(key) && !item.get(key).getAsString().isEmpty()) {
                JsonObject picture = new JsonObject();
                picture.addProperty("fileId", String.valueOf(file++));
                picture.addProperty("url", "coverVideo".equals(key) ? item.get("itemimage").getAsString() : item.get(key).getAsString());
                picture.addProperty("urlVideo", "coverVideo".equals(key) ? item.get(key).getAsString() : "");
                carousel.add(picture);
            }
        }
        product.add("carouselFileList", carousel);
        product.add("description", item.get("content"));
        return product;
    }

    /**
     * The item's specifications: each sku with its stock, limit and what the user bought; one attribute group when
     * several. In a seckill session that holds the item (grouponId), just the session's skus, at its price and what it has left.
     */
    private JsonElement merchType(Shop.Request request) {
        JsonObject user = shop.user(request);
        JsonObject item = cart.merchandise(Shop.string(request.body, "merchandiseId"));
        if (item == null || !Cart.onSale(item)) {
            throw new Shop.ApiError(3104, "该商品已下架");
        }
        String id = item.get("merchandiseid").getAsString();
        String grouponId = Shop.string(request.body, "grouponId");
        boolean seckill = Seckill.held(shop, grouponId, id, null) != null;
        JsonArray types = new JsonArray();
        JsonArray tags = new JsonArray();
        int defaultId = 0;
        for (JsonElement element : item.getAsJsonArray("merchTypes")) {
            JsonObject sku = element.getAsJsonObject();
            JsonObject held = Seckill.held(shop, grouponId, id, sku.get("merchtypeid").getAsString());
            if (seckill && held == null) {
                continue;
            }
            JsonObject sold = held == null ? sku : held;
            int quantity = sold.get("quantity").getAsInt();
            if (defaultId == 0 && quantity > 0) {
                defaultId = sku.get("merchtypeid").getAsInt();
            }
            JsonObject attr = new JsonObject();
            attr.add("attrId", sku.get("merchtypeid"));
            attr.add("attrTitle", sku.get("typecontent"));
            JsonObject type = new JsonObject();
            type.add("merchTypeId", sku.get("merchtypeid"));
            type.add("content", sku.get("typecontent"));
            type.add("merchandiseName", item.get("title"));
            type.add("url", item.get("itemimage"));
            type.add("price", sold.get("activityprice"));
            type.addProperty("isneworder", cart.isNewUser(user) ? 1 : 0);
            type.addProperty("soldout", quantity == 0 ? 1 : 0);
            type.addProperty("quantity", quantity);
            type.add("limitQuantity", item.get("limitQuantity"));
            type.addProperty("userQuantity", cart.userQuantity(user, id));
            JsonArray attrs = new JsonArray();
            attrs.add(attr);
            type.add("attrList", attrs);
            types.add(type);
            JsonObject tag = attr.deepCopy();
            tag.add("merchTypeIdList", ids(sku.get("merchtypeid").getAsString()));
            tags.add(tag);
        }
        JsonArray groups = new JsonArray();
        if (types.size() > 1) {
            JsonObject group = new JsonObject();
            group.addProperty("attrPId", "1");
            group.addProperty("attrPTitle", "规格");
            group.add("list", tags);
            groups.add(group);
        }
        JsonObject data = new JsonObject();
        data.addProperty("defaultMerchTypeId", defaultId);
        data.add("merchTypeList", types);
        data.add("allAttrList", groups);
        return data;
    }

    /** Who bought the item: how many people and their pictures. */
    private JsonElement joined(Shop.Request request) {
        shop.user(request);
        String id = Shop.string(request.body, "merchandiseId");
        Set<String> buyers = new LinkedHashSet<>();
        for (JsonElement order : shop.array("orders")) {
            if (!Cart.bought(order.getAsJsonObject())) {
                continue;
            }
            for (JsonElement item : order.getAsJsonObject().getAsJsonArray("items")) {
                if (item.getAsJsonObject().get("merchandiseid").getAsString().equals(id)) {
                    buyers.add(order.getAsJsonObject().get("userId").getAsString());
                }
            }
        }
        JsonArray avatars = new JsonArray();
        for (String buyer : buyers) {
            JsonObject user = shop.find("users", "userId", buyer);
            avatars.add(user == null ? "" : user.get("avatar").getAsString());
        }
        JsonObject data = new JsonObject();
        data.addProperty("joinCount", buyers.size());
        data.add("joinAvatarList", avatars);
        return data;
    }
}
