// Stand-in for Umeng's share SDK (com.umeng.socialize), a share service that is not served here.
// open() shares to the first platform of the display list through that platform's client app:
// the web page's title, description and URL go to it in an ACTION_SEND intent. When the client
// app is not installed the share fails, as the real service reports it.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA[] platforms = new SHARE_MEDIA[0];
    private UMShareListener listener;
    private UMWeb web;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        this.platforms = platforms;
        return this;
    }

    /**
     * The image is dropped here; the SDK attaches it to the share.
     */
    public ShareAction withMedia(UMImage image) {
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The SDK's open() shows a share board of the display list for the user to pick from, and
     * shares without a callback too.
     */
    public void open() {
        if (platforms.length == 0 || listener == null) {
            return;
        }
        SHARE_MEDIA platform = platforms[0];
        listener.onStart(platform);
        try {
            activity.getPackageManager().getPackageInfo(platform.getClientPackage(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            listener.onError(platform, new Throwable("没有安装应用"));
            return;
        }
        if (PlatformConfig.keys.get(platform) == null) {
            listener.onError(platform, new Throwable("没有配置平台"));
            return;
        }
        // Handing the page to the client app is the share; nothing comes back from it here.
        activity.startActivity(new Intent(Intent.ACTION_SEND).setPackage(platform.getClientPackage())
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, web.getTitle())
                .putExtra(Intent.EXTRA_TEXT, web.getDescription() + "\n" + web.getUrl()));
        listener.onResult(platform);
    }
}
