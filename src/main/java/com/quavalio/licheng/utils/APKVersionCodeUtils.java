/*
 * Reads the installed app's version name from PackageManager and turns a lookup failure into an
 * empty string.
 */
package com.quavalio.licheng.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 获取app版本信息
 */
public class APKVersionCodeUtils {
    /**
     * The versionName of the manifest, or "" when the package can't be read.
     */
    public static String getVerName(Context context) {
        try {
            // Flags 0 asks for the basic package info only, which already includes versionName.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
