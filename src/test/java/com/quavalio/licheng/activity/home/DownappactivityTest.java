/*
 * Tests Downappactivity, the screen UIHelper.showDownappactivity opens for an app's download URL
 * and package name. The first tap downloads the APK from the backend and starts the installer with
 * a content URI from the app's file provider; once installApp has registered the package, the same
 * tap launches the app instead. forgetFileProviderRoots, installApp and showsText are helpers
 * shared from HomefragmentTest.
 */
package com.quavalio.licheng.activity.home;

import static com.quavalio.licheng.fragment.HomefragmentTest.forgetFileProviderRoots;
import static com.quavalio.licheng.fragment.HomefragmentTest.installApp;
import static com.quavalio.licheng.fragment.HomefragmentTest.showsText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.quavalio.licheng.BackendTestCase;
import com.quavalio.licheng.R;
import com.quavalio.licheng.activity.MainActivity;
import com.quavalio.licheng.utils.UIHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class DownappactivityTest extends BackendTestCase {

    /**
     * Tapping the picture downloads the APK from the stand-in and starts the installer; once the
     * app is installed, the tap opens it.
     */
    @Test
    public void downloadsOrOpensTheApp() {
        MainActivity main = (MainActivity) start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        UIHelper.showDownappactivity(main, "http://api.example/download/adapp.apk", "com.example.adapp");
        Downappactivity down = (Downappactivity) startedFrom(main);
        assertTrue(showsText(down.getWindow().getDecorView(), "柠檬兼职"));

        forgetFileProviderRoots();
        down.findViewById(R.id.image).performClick();
        // The download runs off the main thread, so the installer start is polled with peek, which
        // leaves the intent in place for the next lines to take.
        waitFor(() -> shadowOf(down).peekNextStartedActivity() != null);
        assertEquals("开始下载", ShadowToast.getTextOfLatestToast());
        Intent install = shadowOf(down).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The authority shows that the APK is handed to the installer through the app's own file
        // provider, not as a plain file path.
        assertEquals("com.quavalio.licheng.download", install.getData().getAuthority());

        installApp("com.example.adapp");
        down.findViewById(R.id.image).performClick();
        // With the package installed, the tap starts that app's launch intent and downloads
        // nothing.
        assertEquals("com.example.adapp", shadowOf(down).getNextStartedActivity().getComponent().getPackageName());
    }
}
