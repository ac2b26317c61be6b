package com.renmevex.basemoudle.utils;

import android.graphics.Bitmap;

import com.renmevex.basemoudle.logger.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * 文件读写
 */
public class FileUtils {

    public static void saveBitmap(String path, Bitmap bitmap) throws IOException {
        File file = prepare(path);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
    }

    /**
     * 把响应体写入文件, 失败返回 null
     */
    public static File saveFile(String path, ResponseBody body) {
        try {
            File file = prepare(path);
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            }
            return file;
        } catch (IOException e) {
            Logger.exception(e);
            return null;
        }
    }

    private static File prepare(String path) throws IOException {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        return file;
    }
}
