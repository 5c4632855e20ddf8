// Stand-in for the MSA OAID SDK (com.bun.miitmdid): no device here supports the OAID service, so
// InitSdk reports "not supported" through the listener and returns the SDK's error code for it,
// as such devices do.
package com.bun.miitmdid.core;

import android.content.Context;

public class MdidSdkHelper {
    /**
     * The code for a device without the identifier service.
     */
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    /**
     * isLogOn is ignored here; the SDK uses it to switch its logging.
     */
    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        return new MdidSdk().InitSdk(context, listener);
    }
}
