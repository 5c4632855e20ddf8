// Stand-in for YCStatusBarLib's StatusBarUtils (cn.ycbjie.ycstatusbarlib), written from this
// app's callers: switches the status bar to dark icons for a light background.
package cn.ycbjie.ycstatusbarlib;

import android.app.Activity;
import android.os.Build;
import android.view.View;

public class StatusBarUtils {

    /**
     * Does nothing before Android 6.0, which has no light status bar mode.
     */
    public static void StatusBarLightMode(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
