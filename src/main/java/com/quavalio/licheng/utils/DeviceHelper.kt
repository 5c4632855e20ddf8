/*
 * Collects device identifiers. getMacAddress picks one of three MAC strategies by API level, and
 * each falls back to a fixed default string when it fails. getOaid prefers the value MiitHelper's
 * callback stored in MyApplication.oaid, then the IMEI from getImei, then getUniquePsuedoID, a
 * UUID built from Build fields. getChannel reads the UMENG_CHANNEL manifest meta-data, and
 * getAndroidId reads Settings.Secure.
 */
package com.quavalio.licheng.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.support.v4.content.ContextCompat
import android.text.TextUtils

import com.quavalio.licheng.application.MyApplication

import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.net.NetworkInterface
import java.util.Collections
import java.util.Locale
import java.util.UUID

/**
 *
 *
 *设备信息助手类
 *
 */

object DeviceHelper {

    /**
     * 获取设备的 MAC 地址
     */
    fun getMacAddress(context: Context): String {
        var macAddress = "02:00:00:00:00:00"
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // 小于 23 直接使用 wifi 信息来获取
            macAddress = getMacDefault(context)
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // 大于等于 23 ，小于 24， 读取 wlan0 文件获取
            macAddress = getMacFromFile()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 大于等于 24 ，遍历所有 ni 获取
            macAddress = getMacFromHardware()
        }
        return macAddress
    }

    /**
     * 根据 wifi 信息获取本地 mac
     *
     * @param context context
     * @return 本地 mac 地址
     */
    private fun getMacDefault(context: Context?): String {
        var mac = "02:00:00:00:00:00"
        // A null context or missing connection info returns the default, and exceptions from
        // connectionInfo are swallowed.
        if (context == null) {
            return mac
        }

        val wifiMgr = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        var wifiInfo: WifiInfo? = null
        try {
            wifiInfo = wifiMgr.connectionInfo
        } catch (e: Exception) {
        }

        if (wifiInfo == null) {
            return mac
        }

        mac = wifiInfo.macAddress
        // Non-empty addresses are upper-cased with the English locale, so hex letters don't change
        // under locale-specific case rules.
        if (!TextUtils.isEmpty(mac)) {
            mac = mac.toUpperCase(Locale.ENGLISH)
        }
        return mac
    }

    /**
     * android 6.0 - android 7.0 读取 wlan0 的 address 文件获取 mac
     *
     * @return mac 地址
     */
    private fun getMacFromFile(): String {
        var WifiAddress = "02:00:00:00:00:00"
        try {
            // Only the first line of the file is read; a missing or unreadable file raises an
            // IOException (FileNotFoundException included) and leaves the default.
            WifiAddress = BufferedReader(FileReader(File("/sys/class/net/wlan0/address"))).readLine()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return WifiAddress
    }

    /**
     * android 7.0 及以上根据 NetworkInterface 获取 mac 地址
     *
     * @return mac 地址
     */
    private fun getMacFromHardware(): String {
        try {
            // Only the interface named wlan0, in any letter case, is used. If there is none, the
            // loop ends and the default is returned; a wlan0 without a hardware address returns an
            // empty string.
            for (nif in Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.name.equals("wlan0", ignoreCase = true)) {
                    continue
                }

                val macBytes = nif.hardwareAddress ?: return ""

                val res1 = StringBuilder()
                for (b in macBytes) {
                    // %02X prints a Byte as two unsigned hex digits, so bytes 0x3C and -1 build
                    // "3C:FF:", and removing the trailing colon below gives "3C:FF".
                    res1.append(String.format("%02X:", b))
                }

                if (res1.isNotEmpty()) {
                    res1.deleteCharAt(res1.length - 1)
                }
                return res1.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return "02:00:00:00:00:00"
    }

    /**
     * 获取设备 AndroidId
     */
    fun getAndroidId(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * 获取设备唯一编号
     */
    fun getUniquePsuedoID(): String {
        // 15 位
        var m_szDevIDShort = "35" +
                Build.BOARD.length % 10 + Build.BRAND.length % 10 +
                Build.CPU_ABI.length % 10 + Build.DEVICE.length % 10 +
                Build.DISPLAY.length % 10 + Build.HOST.length % 10 +
                Build.ID.length % 10 + Build.MANUFACTURER.length % 10 +
                Build.MODEL.length % 10 + Build.PRODUCT.length % 10 +
                Build.TAGS.length % 10 + Build.TYPE.length % 10 + Build.USER.length % 10 // 13 位

        // m_szDevIDShort is "35" followed by one digit per Build field, the field's length modulo
        // 10; e.g. a BOARD of length 7 adds 7 and a BRAND of length 12 adds 2.
        var serial: String?
        try {
            // SERIAL is read by reflection, and any exception substitutes the fixed string
            // "serial". The two strings' hash codes become the UUID's high and low 64 bits, so
            // identical Build values always give the same ID.
            serial = Build::class.java.getField("SERIAL").get(null).toString()

            return UUID(m_szDevIDShort.hashCode().toLong(), serial.hashCode().toLong()).toString()
        } catch (exception: Exception) {
            serial = "serial" // 随便一个初始化

            return UUID(m_szDevIDShort.hashCode().toLong(), serial.hashCode().toLong()).toString()
        }

    }


    /**
     * 获取渠道号
     *
     * @param context
     * @return 渠道号
     */
    fun getChannel(context: Context): String {
        var channel: String = ""
        try {
            val info = context.packageManager.getApplicationInfo(context.packageName,
                    PackageManager.GET_META_DATA)
            // getString returns null when the key is absent, which yields ",0"; a null metaData
            // bundle throws instead, and the catch also yields ",0".
            channel = info.metaData.getString("UMENG_CHANNEL") ?: ",0" //方便拼接
        } catch (e: Exception) {
            channel = ",0";
        }
        return channel
    }

    fun getOaid(): String {
        // MyApplication.oaid stays empty until MiitHelper's callback fires, so calls made before
        // then, or on devices where no OAID is delivered, fall back to the IMEI and then to the
        // pseudo ID.
        if (TextUtils.isEmpty(MyApplication.oaid)) {
            var imei = getImei()
            if (TextUtils.isEmpty(imei)) {
                imei = getUniquePsuedoID()
            }
            return imei
        } else {
            return MyApplication.oaid
        }
    }

    fun getImei(): String {
        var oaid: String = ""
        // From API 29 on, apps can't read the IMEI: it stays empty without any permission check
        // or device read, so getOaid falls back to the pseudo ID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            oaid = ""
        } else if (ContextCompat.checkSelfPermission(MyApplication.getInstance(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_DENIED) {
            val imei = SystemUtil.getIMEI(MyApplication.getInstance())
            if (imei != null) {
                oaid = imei
            }
        }
        return oaid

    }

    fun getAppid(): String {
        return ""
    }
}
