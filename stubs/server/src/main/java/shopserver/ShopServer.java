/*
 * A stand-in for the shop's server, which can't be had. The JDK's HTTP server answers the endpoints the app
 * calls, in the app's envelope {"code":0,"msg":"","data":...}; a code other than 0 carries a message, and a call
 * that needs a user without a known token gets HTTP 401; an app older than the shop still serves gets HTTP 426, and a
 * file (an image, the apk) is answered as it is. Query parameters join the JSON body's fields. The state lives in memory (Shop), seeded from shop.json.
 * Run: java -jar stubs/server/target/shop-server.jar PORT
 */
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

public final class ShopServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private volatile Shop shop;

    private ShopServer(HttpServer http) {
        this.http = http;
        reset();
    }

    /** Starts on the loopback address; port 0 takes a free one. */
    public static ShopServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ShopServer server = new ShopServer(http);
        http.createContext("/", server::answer);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app's customBaseUrl setting takes. */
    public String baseUrl() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + port() + "/";
    }

    /** Puts the shop back to the state of shop.json. */
    public void reset() {
        try (InputStream in = ShopServer.class.getResourceAsStream("/shop.json")) {
            shop = new Shop(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
            shop.baseUrl = baseUrl();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read shop.json", e);
        }
    }

    /** WeChat Pay's notice to the shop, server to server, that the payment of a prepay id went through. */
    public void paid(String prepayId) {
        JsonObject body = new JsonObject();
        body.addProperty("prepayId", prepayId);
        Shop shop = this.shop;
        synchronized (shop) {
            shop.handle(new Shop.Request("/pay/notify", body, null));
        }
    }

    /** A table of the shop's state (a copy), for a look at what the app's calls changed. */
    public JsonArray table(String name) {
        Shop shop = this.shop;
        synchronized (shop) {
            return shop.array(name).deepCopy();
        }
    }

    /** A row of a table of the shop's state (a copy), the first whose key has the value; null if none. */
    public JsonObject row(String table, String key, Object value) {
        Shop shop = this.shop;
        synchronized (shop) {
            JsonObject row = shop.find(table, key, value);
            return row == null ? null : row.deepCopy();
        }
    }

    /** Changes a table of the shop's state in place, as a test sets the scene. */
    public void change(String table, java.util.function.Consumer<JsonArray> change) {
        Shop shop = this.shop;
        synchronized (shop) {
            change.accept(shop.array(table));
        }
    }

    /** The keys of the files the server keeps (uploads, exports). */
    public java.util.Set<String> files() {
        Shop shop = this.shop;
        synchronized (shop) {
            return new java.util.HashSet<>(shop.files.keySet());
        }
    }

    public void stop() {
        http.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        if (Files.serve(exchange, shop)) {
            return;
        }
        int status = 200;
        JsonObject envelope = new JsonObject();
        try {
            Shop.Request request = read(exchange);
            JsonElement data;
            Shop shop = this.shop;
            synchronized (shop) {
                data = shop.handle(request);
            }
            envelope.addProperty("code", 0);
            envelope.addProperty("msg", "success");
            envelope.add("data", data == null ? JsonNull.INSTANCE : data);
        } catch (Shop.Download e) {
            exchange.getResponseHeaders().set("Content-Type", e.type);
            exchange.sendResponseHeaders(200, e.bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(e.bytes);
            }
            return;
        } catch (Shop.UpgradeRequired e) {
            status = 426;
            envelope.addProperty("code", 426);
            envelope.addProperty("msg", "请升级到新版本");
        } catch (Shop.Unauthorized e) {
            status = 401;
            envelope.addProperty("code", 401);
            envelope.addProperty("msg", "请先登录");
        } catch (Shop.NotFound e) {
            status = 404;
            envelope.addProperty("code", 404);
            envelope.addProperty("msg", e.getMessage());
        } catch (Shop.ApiError e) {
            envelope.addProperty("code", e.code);
            envelope.addProperty("msg", e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            envelope.addProperty("code", 500);
            envelope.addProperty("msg", String.valueOf(e));
        }
        byte[] bytes = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Shop.Request read(HttpExchange exchange) throws IOException {
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        JsonObject json = new JsonObject();
        if (body.length > 0 && (type == null || type.contains("json"))) {
            JsonElement parsed = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (parsed.isJsonObject()) {
                json = parsed.getAsJsonObject();
            }
        }
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                if (!key.isEmpty() && !json.has(key)) {
                    json.addProperty(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        Map<String, String> headers = new HashMap<>();
        exchange.getRequestHeaders().forEach((name, values) -> headers.put(name.toLowerCase(Locale.ROOT), values.get(0)));
        return new Shop.Request(exchange.getRequestURI().getPath(), json,
                exchange.getRequestHeaders().getFirst("token"), headers);
    }

    public static void main(String[] args) throws IOException {
        ShopServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("shop server on " + server.baseUrl());
    }
}
