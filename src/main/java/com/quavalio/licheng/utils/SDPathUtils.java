/*
 * Gives the app's cache folder as a path prefix and writes bitmaps into it as JPEG files.
 * getCachePath is worked out again on every call, so saveBitmap and any reader building the same
 * name from it reach the same file.
 */
package com.quavalio.licheng.utils;

import android.graphics.Bitmap;

import com.quavalio.licheng.application.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片缓存目录
 */
public class SDPathUtils {

    /**
     * 缓存目录, ending with a separator so callers can append a file name. It is the app's
     * external cache folder, or its internal cache folder when no external storage is mounted;
     * res/xml/file_paths.xml shares both through the FileProvider, and the camera can write into
     * the external one also through a plain file Uri (Android 6 and older).
     */
    public static String getCachePath() {
        File dir = MyApplication.getInstance().getExternalCacheDir();
        if (dir == null) {
            dir = MyApplication.getInstance().getCacheDir();
        }
        return dir.getAbsolutePath() + File.separator;
    }

    /**
     * 保存图片 as a JPEG named name in getCachePath(); an existing file of that name is
     * replaced. A failed write is only logged.
     */
    public static void saveBitmap(Bitmap bitmap, String name) {
        // name is used as a plain file name joined under the cache folder; File copes with the
        // trailing separator getCachePath adds.
        File file = new File(getCachePath(), name);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // Quality is 90. The finally block closes the stream even when compress or flush
            // throws.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
