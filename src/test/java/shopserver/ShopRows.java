package shopserver;

import com.google.gson.JsonObject;

import java.lang.reflect.Field;

/** Tests read the server stand-in's state as it is now: a copy of one row. */
public final class ShopRows {
    private ShopRows() {
    }

    public static JsonObject row(ShopServer server, String table, String key, Object value) {
        try {
            Field field = ShopServer.class.getDeclaredField("shop");
            field.setAccessible(true);
            Shop shop = (Shop) field.get(server);
            synchronized (shop) {
                JsonObject row = shop.find(table, key, value);
                return row == null ? null : row.deepCopy();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
