/*
 * Reads two device facts: the brand string from Build and the IMEI from the telephony service.
 */
package com.quavalio.licheng.utils;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

/**
 * 系统信息工具类
 */
public class SystemUtil {
    /**
     * 获取手机厂商
     */
    public static String getDeviceBrand() {
        // Whatever the device maker put in the build, with the maker's own spelling and case.
        return Build.BRAND;
    }

    /**
     * 获取手机IMEI. Null when the device gives none or refuses it (newer systems refuse apps).
     */
    public static String getIMEI(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return tm == null ? null : tm.getDeviceId();
        } catch (SecurityException e) {
            return null;
        }
    }
}
