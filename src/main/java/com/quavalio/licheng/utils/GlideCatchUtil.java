/*
 * Measures and clears Glide's image cache. getCacheSize walks Glide's photo cache directory
 * recursively, sums the file lengths and turns the byte count into text with a unit;
 * clearImageAllCache empties both the disk and the memory cache. The shared instance holds no
 * state.
 */
package com.quavalio.licheng.utils;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.File;
import java.math.BigDecimal;

/**
 * Glide缓存大小与清除
 */
public class GlideCatchUtil {
    /**
     * Made on the first getInstance call; it carries no fields.
     */
    private static GlideCatchUtil instance;

    public static GlideCatchUtil getInstance() {
        if (null == instance) {
            instance = new GlideCatchUtil();
        }
        return instance;
    }

    /**
     * 获取Glide磁盘缓存大小, as text: "0.0Byte" when empty, else e.g. "512.0Byte", "1.50KB", "2.25MB".
     */
    public String getCacheSize(Context context) {
        return getFormatSize(getFolderSize(Glide.getPhotoCacheDir(context)));
    }

    /**
     * 清除图片磁盘缓存和内存缓存. Glide clears its disk cache only off the main thread, so that
     * part runs on its own thread; the memory cache is cleared at once, so call this on the
     * main thread.
     */
    public void clearImageAllCache(final Context context) {
        // The application context is used so that the background thread holds no activity.
        final Context appContext = context.getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(appContext).clearDiskCache();
            }
        }).start();
        // Runs without waiting for the disk thread, so the memory cache is emptied first.
        Glide.get(appContext).clearMemory();
    }

    /**
     * 文件夹大小 in bytes; a missing folder counts 0.
     */
    private long getFolderSize(File file) {
        long size = 0;
        if (file == null) {
            return 0;
        }
        File[] files = file.listFiles();
        // listFiles gives null when the path is not a readable directory, and the count then ends
        // at 0.
        if (files == null) {
            return 0;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                // Recurses into subfolders, so nested cache files count too.
                size += getFolderSize(f);
            } else {
                size += f.length();
            }
        }
        return size;
    }

    /**
     * 格式化单位. Below 1 KB the size is a double, hence "0.0Byte"; above, two decimals.
     */
    private String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size + "Byte";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Going through Double.toString rounds the printed decimal: 1536 bytes is 1.5 KB,
            // which shows as "1.50KB".
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
