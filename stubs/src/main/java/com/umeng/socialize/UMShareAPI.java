// Stand-in for Umeng's share SDK (com.umeng.socialize): the client apps' results pass through
// here; no client app answers on this machine.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static UMShareAPI instance;

    public static UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /**
     * Empty; Umeng's routes results to the share listener.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
