/*
 * Reads installed apps through PackageManager. getAllInstalledList queries activities that answer
 * MAIN with the LAUNCHER category, and the user and system variants filter that same list by the
 * FLAG_SYSTEM bit, so an app without a launcher entry appears in none of the three lists.
 * Single-package lookups turn NameNotFoundException into false or null, and launching goes through
 * the package's launch intent.
 */
package com.quavalio.licheng.manager

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build

object ApplicationManager {
    /**
     * 获取手机上所有安装的应用包名
     */
    fun getAllInstalledList(context: Context): List<ResolveInfo> {
        val pm = context.packageManager
        val intent = Intent(Intent.ACTION_MAIN, null)
        // Only activities with a launcher entry match, and each matching activity yields its own
        // ResolveInfo, so a package with two launcher activities appears twice.
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        val lists: MutableList<ResolveInfo>
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            lists = pm.queryIntentActivities(intent, PackageManager.GET_UNINSTALLED_PACKAGES)
        } else {
            lists = pm.queryIntentActivities(intent, PackageManager.GET_UNINSTALLED_PACKAGES)
        }

        return lists
    }

    /**
     * 获取手机上所有安装的用户应用包名
     */
    fun getUserInstalledList(context: Context): List<ResolveInfo> {
        val lists = ArrayList<ResolveInfo>()
        for (app in getAllInstalledList(context)) {
            // In Kotlin the infix and binds tighter than ==, so this reads (flags and FLAG_SYSTEM)
            // == 0: flags 0x1 gives 1 and is skipped, flags 0x0 gives 0 and is kept.
            if (app.activityInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM == 0) {
                lists.add(app)
            }
        }
        return lists
    }

    /**
     * 获取手机上所有安装的系统应用包名
     */
    fun getSystemInstalledList(context: Context): List<ResolveInfo> {
        val lists = ArrayList<ResolveInfo>()
        for (app in getAllInstalledList(context)) {
            // The complement of getUserInstalledList: every entry with the FLAG_SYSTEM bit set is
            // kept, so the two lists together cover getAllInstalledList exactly.
            if (app.activityInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0) {
                lists.add(app)
            }
        }
        return lists
    }

    /**
     * 判断该应用是否已安装
     */
    fun isInstalledApp(context: Context, packageName: String): Boolean {
        var isInstalled = false
        try {
            val info = context.packageManager.getPackageInfo(packageName, ApplicationInfo.FLAG_SYSTEM)
            // A missing package throws NameNotFoundException, which the empty catch turns into the
            // initial false.
            isInstalled = info != null
        } catch (e: PackageManager.NameNotFoundException) {
        }

        return isInstalled
    }

    /**
     * 根据包名获取应用
     */
    fun getAppByPackageName(context: Context, packageName: String): PackageInfo? {
        var appInfo: PackageInfo? = null
        try {
            // A package that isn't found leaves appInfo null through the same caught exception.
            appInfo = context.packageManager.getPackageInfo(packageName, ApplicationInfo.FLAG_SYSTEM)
        } catch (e: PackageManager.NameNotFoundException) {
        }

        return appInfo
    }

    /**
     * 根据包名,启动对应的APP
     */
    fun startAppByPackageName(context: Context, packageName: String) {
        val resolveIntent = context.packageManager.getLaunchIntentForPackage(packageName)
        // getLaunchIntentForPackage returns null for a package that isn't installed or has no
        // launcher activity, and then nothing is started.
        if (resolveIntent != null) {
            context.startActivity(resolveIntent)
        }
    }
}
