/*
 * Tests the splash screen and the path from launch to the home list. assertSplashOpensMainAfter
 * starts LaunchActivity directly, denies its permission request and steps the main looper in
 * virtual time, pinning the delay to a 100 ms window. Preferences are cleared only before each
 * test, so a second call within the same test counts as a later launch. The channel is set through
 * the static UMConfigure.sChannel and restored afterwards, because that field outlives the test.
 */
package com.quavalio.licheng.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.ListView;

import com.quavalio.licheng.BackendTestCase;
import com.quavalio.licheng.R;
import com.quavalio.licheng.bean.Homelistresponse;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

public class LaunchActivityTest extends BackendTestCase {

    /**
     * The launcher intent leads through the splash to MainActivity, whose home list holds the
     * stand-in's jobs.
     */
    @Test
    public void startReachesTheHomeList() {
        MainActivity main = launchApp();
        ListView list = main.findViewById(R.id.list);
        Homelistresponse.DataBean first = (Homelistresponse.DataBean) list.getAdapter().getItem(0);
        // The first row is the first job the backend serves, and at least ten rows must have
        // arrived.
        assertEquals("火锅店服务员", first.getProduct_name());
        assertTrue(list.getAdapter().getCount() >= 10);
    }

    /**
     * The first launch keeps the splash 3 s, later ones 2 s; the manifest's channel sends no
     * tracking request.
     */
    @Test
    public void splashLastsThreeSecondsOnlyOnTheFirstLaunch() {
        assertSplashOpensMainAfter(3000);
        // Runs in the same test as the call above, so the launch recorded there makes this a later
        // launch with the shorter delay.
        assertSplashOpensMainAfter(2000);
        // The backend logs every tracking request it receives, so no such line means the default
        // channel sent none.
        assertFalse(backend.log().toString().contains("tracking hit"));
    }

    /**
     * A tracked channel (12) sends its tracking request and still reaches MainActivity.
     */
    @Test
    public void trackedChannelSendsItsHit() {
        // A static field shared by every test in the JVM; the finally block restores "1" even when
        // an assertion fails.
        UMConfigure.sChannel = "12";
        try {
            assertSplashOpensMainAfter(3000);
            // The tracking request can reach the backend after MainActivity has started, so it is
            // waited for rather than checked once.
            waitFor(() -> backend.log().toString().contains("tracking hit: http://job.jobsite.example/api/index/qutoutiao?ditch=12"));
        } finally {
            UMConfigure.sChannel = "1";
        }
    }

    private void assertSplashOpensMainAfter(long millis) {
        Activity splash = start(new Intent(RuntimeEnvironment.getApplication(), LaunchActivity.class));
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // Unlike launchApp, this assumes a request was made; a splash that asks for nothing gives
        // a null request and a NullPointerException.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        // the permission dialog, answered above
        shadowOf(splash).getNextStartedActivity();
        // For 3000 this idles 2900 ms, during which nothing may start; the next 100 ms must start
        // MainActivity, which bounds the delay to the range above 2900 and up to 3000 ms.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis - 100));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The splash finishes itself, so Back from MainActivity does not return to it.
        assertTrue(splash.isFinishing());
    }
}
