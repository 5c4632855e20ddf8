/*
 * Checks the application object that Robolectric builds from the manifest. It verifies that the
 * object registers itself as the instance, what onCreate left in its static and instance fields,
 * and that analytics started with a channel read from the manifest.
 */
package com.quavalio.licheng.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.umeng.analytics.AnalyticsConfig;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    /**
     * Android builds the app object named in the manifest and runs its onCreate.
     */
    @Test
    public void startsFromTheManifest() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertSame(app, MyApplication.getInstance());
        // the OAID service answers as on a device without it: its code kept, no id
        assertEquals(1008612, MyApplication.oaidCode);
        assertEquals("", MyApplication.oaid);
        assertEquals("1.0", app.VERSION_NAME);
        // The network flag is set during startup and must read as connected here.
        assertTrue(app.currentNetStatus);
        // Under Robolectric everything runs in one process, and the app must see it as its main
        // process.
        assertTrue(app.isMainProcess());
        assertTrue(UMConfigure.getInitStatus());
        // the channel comes from the manifest and is a number, as LaunchActivity needs
        assertEquals("1", AnalyticsConfig.getChannel(app));
    }
}
