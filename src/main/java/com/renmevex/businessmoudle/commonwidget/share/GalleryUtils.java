/*
 * Makes saved images and videos show up in the device's media store. refreshGallery asks the media
 * scanner to scan a folder's files. insertMedia adds an image and broadcasts a scan request for
 * its file. insertVideoMedia inserts a video row whose values come from getVideoContentValues. The
 * three entry points catch their exceptions rather than throwing, and each uses the application
 * context from App.
 */
package com.renmevex.businessmoudle.commonwidget.share;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.renmevex.basemoudle.logger.Logger;
import com.renmevex.businessmoudle.common.App;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * @desc: 刷新图库文件夹
 */
public class GalleryUtils {

    /**
     * 刷新图库文件夹目录
     *
     * @param path 文件夹路径
     */
    public static void refreshGallery(String path) {
        // A null or empty path means there is nothing to scan, so the method returns before
        // touching the file system.
        if (TextUtils.isEmpty(path))
            return;
        try {
            File dir = new File(path);
            // listFiles gives null when path is not a readable directory, for example a single
            // image file, and that path is then scanned on its own. An empty directory gives a
            // zero-length array, so scanFile is called with no paths.
            File[] files = dir.listFiles();
            if (files == null)
                files = new File[]{dir};
            String[] paths = new String[files.length];
            for (int i = 0; i < files.length; i++)
                paths[i] = files[i].getAbsolutePath();
            // Only the directory's direct children are scanned, not its subfolders. No completion
            // callback is passed, so nothing here learns when the scan ends.
            MediaScannerConnection.scanFile(App.getContext(), paths, null, null);
        } catch (Exception e) {
            Logger.exception(e);
        }
    }

    /**
     * 插入图片到媒体库
     *
     * @return 插入是否成功
     */
    public static boolean insertMedia(String filePath, String fileName) {
        try {
            if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(fileName))
                return false;
            // insertImage throws FileNotFoundException when filePath cannot be opened, and the
            // first catch turns that into false. Its returned Uri is not read.
            MediaStore.Images.Media.insertImage(App.getContext().getContentResolver(), filePath, fileName, null);
            App.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.parse("file://" + filePath)));
            // True only means that both calls returned without throwing.
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (Exception e) {
            // Any other exception also yields false, and it is not logged.
            return false;
        }
    }

    /**
     * 插入视频到媒体库
     */
    public static boolean insertVideoMedia(String path, String fileName) {
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(fileName))
            return false;
        try {
            ContentResolver localContentResolver = App.getContext().getContentResolver();
            long createTime = System.currentTimeMillis();
            // path is the parent folder and fileName the child, so ("/sdcard/v", "a.mp4")
            // describes /sdcard/v/a.mp4. The single createTime is reused for every date column.
            ContentValues localContentValues = getVideoContentValues(new File(path, fileName), createTime);
            localContentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, localContentValues);
        } catch (Exception e) {
            Logger.exception(e);
            return false;
        }
        return true;
    }

    /**
     * Fills MediaStore video columns from the file's name, absolute path and length. The same
     * paramTime goes into datetaken, date_modified and date_added, and callers here pass
     * milliseconds.
     */
    public static ContentValues getVideoContentValues(File paramFile, long paramTime) {
        ContentValues localContentValues = new ContentValues();
        localContentValues.put("title", paramFile.getName());
        localContentValues.put("_display_name", paramFile.getName());
        // The MIME type is fixed at video/3gp whatever the file's extension is.
        localContentValues.put("mime_type", "video/3gp");
        localContentValues.put("datetaken", Long.valueOf(paramTime));
        localContentValues.put("date_modified", Long.valueOf(paramTime));
        localContentValues.put("date_added", Long.valueOf(paramTime));
        localContentValues.put("_data", paramFile.getAbsolutePath());
        // File.length() returns 0 for a missing file, so a wrong path still yields a row with size
        // 0 rather than an error.
        localContentValues.put("_size", Long.valueOf(paramFile.length()));
        return localContentValues;
    }
}
