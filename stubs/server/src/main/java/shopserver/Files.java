/*
 * The file store of the server stand-in, in place of Tencent COS: the app's upload client (the COS stand-in) posts
 * multipart/form-data to /upload with a part "key" (where to keep it) and a part "file"; the server keeps the bytes
 * in the shop and answers {"url": ...}; GET /files/<key> reads a kept file back.
 */
package shopserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

final class Files {
    private Files() {
    }

    /** Answers the call if it is an upload or a file read; false for any other call. */
    static boolean serve(HttpExchange exchange, Shop shop) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] answer;
        int status = 200;
        if (path.equals("/upload")) {
            byte[] body;
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
            String key = null;
            byte[] file = null;
            for (byte[] part : split(body, boundary.getBytes(StandardCharsets.ISO_8859_1))) {
                int start = indexOf(part, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
                if (start < 0) {
                    continue;
                }
                String headers = new String(part, 0, start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(part, start + 4, Math.max(start + 4, part.length - 2));
                if (headers.contains("name=\"key\"")) {
                    key = new String(content, StandardCharsets.UTF_8);
                } else if (headers.contains("name=\"file\"")) {
                    file = content;
                }
            }
            JsonObject url = new JsonObject();
            if (key == null || file == null) {
                status = 400;
            } else {
                synchronized (shop) {
                    url.addProperty("url", shop.keepFile(key, file));
                }
            }
            answer = url.toString().getBytes(StandardCharsets.UTF_8);
        } else if (path.startsWith("/files/")) {
            synchronized (shop) {
                answer = shop.files.get(path.substring("/files/".length()));
            }
            if (answer == null) {
                status = 404;
                answer = new byte[0];
            }
        } else {
            return false;
        }
        exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
        return true;
    }

    private static java.util.List<byte[]> split(byte[] body, byte[] boundary) {
        java.util.List<byte[]> parts = new java.util.ArrayList<>();
        int at = indexOf(body, boundary, 0);
        while (at >= 0) {
            int next = indexOf(body, boundary, at + boundary.length);
            if (next < 0) {
                break;
            }
            parts.add(Arrays.copyOfRange(body, at + boundary.length + 2, next));
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        for (int i = from; i <= data.length - pattern.length; i++) {
            int j = 0;
            while (j < pattern.length && data[i + j] == pattern[j]) {
                j++;
            }
            if (j == pattern.length) {
                return i;
            }
        }
        return -1;
    }
}
