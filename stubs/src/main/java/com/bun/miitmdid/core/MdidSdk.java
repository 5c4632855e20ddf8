// Stand-in for the MSA OAID SDK (com.bun.miitmdid): see MdidSdkHelper.
package com.bun.miitmdid.core;

import android.content.Context;

public class MdidSdk {
    public int InitSdk(Context context, IIdentifierListener listener) {
        if (listener != null) {
            listener.OnSupport(false, null);
        }
        return MdidSdkHelper.INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
