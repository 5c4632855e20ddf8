/*
 * Answers whether the device has a connected network right now, read from the system connectivity
 * service.
 */
package com.quavalio.licheng.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态工具类
 */
public class NetWorkUtils {
    /**
     * True when an active network is connected.
     */
    public static boolean isNetWorkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service counts as offline instead of throwing.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null info, which is also treated as offline; being connected
        // does not prove any server is reachable.
        return info != null && info.isConnected();
    }
}
