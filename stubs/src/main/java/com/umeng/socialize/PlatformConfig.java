// Stand-in for Umeng's share SDK (com.umeng.socialize), a share and sign-in service that is not
// served here: it keeps the platform keys the app registers.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {
    static final Map<SHARE_MEDIA, String> keys = new HashMap<>();

    /**
     * appSecret is ignored here; the SDK keeps it.
     */
    public static void setWeixin(String appId, String appSecret) {
        keys.put(SHARE_MEDIA.WEIXIN, appId);
        keys.put(SHARE_MEDIA.WEIXIN_CIRCLE, appId);
    }
}
