/*
 * Holds one Handler on the main looper per screen, so work posted through getHandler runs on the
 * UI thread whichever thread posts it.
 */
package com.quavalio.licheng.base;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

/**
 * FragmentActivity基类: gives subclasses a handler on the main thread.
 */
public class BaseFragmentActivity extends FragmentActivity {
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public Handler getHandler() {
        return mHandler;
    }
}
