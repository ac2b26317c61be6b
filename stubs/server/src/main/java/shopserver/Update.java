/*
 * The app-update endpoints of the server stand-in. The shop's releases (appVersions: versionCode, versionName,
 * forced, content) against the versionCode header the app sends: a newer release is an update, forced when any newer
 * one is forced; an app older than a forced release gets HTTP 426 on every other call. The apk is a small zip the
 * server makes for the release, not a real app.
 */
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class Update {
    private final Shop shop;

    Update(Shop shop) {
        this.shop = shop;
        shop.on("/app/checkVer", this::check);
        shop.on("/app/apk", this::apk);
        shop.before(request -> {
            if (!request.path.equals("/app/checkVer") && !request.path.equals("/app/apk") && newest(request, true) != null) {
                throw new Shop.UpgradeRequired();
            }
            return null;
        });
    }

    private JsonElement check(Shop.Request request) {
        JsonObject latest = newest(request, false);
        JsonObject data = new JsonObject();
        data.addProperty("updateStatus", latest == null ? 0 : newest(request, true) != null ? 2 : 1);
        if (latest != null) {
            data.addProperty("updateUrl", request.base() + "/app/apk?versionCode=" + latest.get("versionCode").getAsInt());
            data.addProperty("content", latest.get("content").getAsString());
        }
        return data;
    }

    private JsonElement apk(Shop.Request request) {
        JsonObject release = shop.find("appVersions", "versionCode", Shop.string(request.body, "versionCode"));
        if (release == null) {
            throw new Shop.NotFound(request.path);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(("shihuituan " + release.get("versionName").getAsString()).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        throw new Shop.Download("application/vnd.android.package-archive", bytes.toByteArray());
    }

    /** The newest release (only forced ones if asked) newer than the caller's app; null if none or no version sent. */
    private JsonObject newest(Shop.Request request, boolean forced) {
        String sent = request.headers.get("versioncode");
        JsonObject newest = null;
        for (JsonElement element : shop.array("appVersions")) {
            JsonObject release = element.getAsJsonObject();
            int code = release.get("versionCode").getAsInt();
            if (sent != null && code > Integer.parseInt(sent) && (!forced || release.get("forced").getAsInt() == 1)
                    && (newest == null || code > newest.get("versionCode").getAsInt())) {
                newest = release;
            }
        }
        return newest;
    }
}
