/*
 * The share endpoints of the server stand-in: the data of a shared group, product or order with its picture, and the
 * mini-program codes (shareCodes: each code asked for, its page and params, for a poster). Pictures and codes (the
 * MINE tab's pick-up QR code too) are small one-colour PNGs that the server draws, not real art or real WeChat codes.
 */
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

final class Share {
    private final Shop shop;

    Share(Shop shop) {
        this.shop = shop;
        shop.on("/community/shareImage", this::group);
        shop.on("/community/shareDetail", this::product);
        shop.on("/community/v2/shareOrderImage", this::order);
        shop.on("/community/wxACodeUnlimit", this::code);
        shop.on("/community/image", this::image);
    }

    private JsonElement group(Shop.Request request) {
        shop.user(request);
        JsonObject partner = shop.find("partners", "partnerId", Shop.string(request.body, "partnerId"));
        if (partner == null) {
            throw new Shop.ApiError(4001, "团长不存在");
        }
        JsonObject data = picture(request, "groupon-" + Shop.string(request.body, "grouponId"));
        data.add("nickname", partner.get("partnerName"));
        data.add("address", partner.get("name"));
        return data;
    }

    private JsonElement product(Shop.Request request) {
        shop.user(request);
        String id = Shop.string(request.body, "merchandiseId");
        if (shop.find("merchandise", "merchandiseid", id) == null) {
            throw new Shop.ApiError(4002, "商品不存在");
        }
        return picture(request, "merchandise-" + id);
    }

    private JsonElement order(Shop.Request request) {
        String userId = shop.user(request).get("userId").getAsString();
        JsonObject order = shop.find("orders", "orderId", Shop.string(request.body, "orderId"));
        if (order == null || !order.get("userId").getAsString().equals(userId)) {
            throw new Shop.ApiError(4003, "订单不存在");
        }
        return picture(request, "order-" + order.get("orderId").getAsString());
    }

    /** A mini-program code for the page and its params, kept for the poster that shows it. */
    private JsonElement code(Shop.Request request) {
        JsonObject user = shop.user(request);
        JsonObject row = new JsonObject();
        String id = String.valueOf(shop.nextId("shareCodes", "codeId", 1));
        row.addProperty("codeId", id);
        row.add("userId", user.get("userId"));
        row.addProperty("page", Shop.string(request.body, "page"));
        row.addProperty("param", Shop.string(request.body, "param"));
        shop.array("shareCodes").add(row);
        JsonObject data = new JsonObject();
        data.addProperty("url", request.base() + "/community/image?of=code-" + id);
        return data;
    }

    private JsonElement image(Shop.Request request) {
        String of = Shop.string(request.body, "of");
        if (of == null || (of.startsWith("code-") && shop.find("shareCodes", "codeId", of.substring(5)) == null)) {
            throw new Shop.NotFound(request.path);
        }
        BufferedImage image = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((of.hashCode() & 0xff) / 255f, 0.5f, 0.9f);
        for (int x = 0; x < 120; x++) {
            for (int y = 0; y < 120; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", bytes);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        throw new Shop.Download("image/png", bytes.toByteArray());
    }

    private static JsonObject picture(Shop.Request request, String of) {
        JsonObject data = new JsonObject();
        data.addProperty("imageUrl", request.base() + "/community/image?of=" + URLEncoder.encode(of, StandardCharsets.UTF_8));
        return data;
    }
}
