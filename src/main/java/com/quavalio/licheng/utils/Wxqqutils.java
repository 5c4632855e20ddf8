/*
 * Tells whether either of two messaging apps is installed by asking the package manager about each
 * fixed package name; a name it does not know means not installed.
 */
package com.quavalio.licheng.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 判断QQ、微信是否安装
 */
public class Wxqqutils {
    /**QQ的包名*/
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    /**微信的包名*/
    private static final String WEIXIN_PACKAGE = "com.tencent.mm";

    /**
     * 判断QQ是否安装
     */
    public static boolean isQQClientAvailable(Context context) {
        return isInstalled(context, QQ_PACKAGE);
    }

    /**
     * 判断微信是否安装
     */
    public static boolean isWeixinAvilible(Context context) {
        return isInstalled(context, WEIXIN_PACKAGE);
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            // Flag 0 asks for bare package info. Only whether the lookup succeeds matters, and the
            // result is discarded.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // This is the only failure caught; it is how the package manager reports a package it
            // does not know.
            return false;
        }
    }
}
