/*
 * Thin wrapper, so debug logging goes through one place in the app's code.
 */
package com.quavalio.licheng.utils;

import android.util.Log;

/**
 * 日志工具类
 */
public class AppLog {
    /**
     * 调试日志, the same as Log.d.
     */
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
