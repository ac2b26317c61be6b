package shopserver;

import com.google.gson.JsonObject;

import java.lang.reflect.Field;

/** Tests read the server stand-in's state as it is now: a copy of one row, the files it keeps. */
public final class ShopRows {
    private ShopRows() {
    }

    public static JsonObject row(ShopServer server, String table, String key, Object value) {
        Shop shop = shop(server);
        synchronized (shop) {
            JsonObject row = shop.find(table, key, value);
            return row == null ? null : row.deepCopy();
        }
    }

    /** The keys of the files the server keeps. */
    public static java.util.Set<String> files(ShopServer server) {
        Shop shop = shop(server);
        synchronized (shop) {
            return new java.util.HashSet<>(shop.files.keySet());
        }
    }

    private static Shop shop(ShopServer server) {
        try {
            Field field = ShopServer.class.getDeclaredField("shop");
            field.setAccessible(true);
            return (Shop) field.get(server);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
