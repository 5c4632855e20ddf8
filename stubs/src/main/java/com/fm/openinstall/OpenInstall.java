// Stand-in for the OpenInstall SDK (com.fm.openinstall), an install-attribution service that is
// not served here. init() builds the core (com.fm.openinstall.a.f) with the context and a
// configuration whose base URL comes from the system property "openinstall.url";
// reportRegister() runs the app's register task (com/fm/openinstall/a/p.java) through it.
// Wake-up and effect points are only logged.
package com.fm.openinstall;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.fm.openinstall.a.Configuration;
import com.fm.openinstall.a.f;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;

public class OpenInstall {
    private static final String TAG = "OpenInstall";
    private static f core;

    public static void init(Context context) {
        core = new f(context.getApplicationContext(),
                new Configuration(true, System.getProperty("openinstall.url", "http://openinstall.invalid/api/")));
    }

    public static void getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
        if (intent != null && intent.getData() != null) {
            adapter.onWakeUp(new AppData(intent.getData().getQueryParameter("channel"), intent.getDataString()));
        }
    }

    public static void reportRegister() {
        if (core == null) {
            return;
        }
        core.reportRegister(result -> Log.d(TAG, "reportRegister: " + result));
    }

    /**
     * Nothing is sent here; the SDK reports the point to its service for statistics.
     */
    public static void reportEffectPoint(String pointId, long pointValue) {
        Log.d(TAG, "reportEffectPoint: " + pointId + " " + pointValue);
    }
}
