/*
 * Checks two results of p.a(0) that come back without any request being made: one with the first
 * Configuration flag false, and one with no active network. Both cases are built on the
 * Robolectric application context. At the end, the test reads the backend log from BackendTestCase
 * to confirm that nothing was sent.
 */
package com.fm.openinstall.a;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.quavalio.licheng.BackendTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's register task (p): the results it gives without sending anything.
 */
public class pTest extends BackendTestCase {

    /**
     * Register statistics switched off → ERROR -20; no network → FAIL -10.
     */
    @Test
    public void disabledAndOfflineRegisterSendsNothing() {
        Context context = RuntimeEnvironment.getApplication();
        // The whole string form of a's result is compared, status word, code and message together.
        p disabled = new p(new f(context, new Configuration(false, "http://api.example/")), null, null, 0);
        assertEquals("ERROR -20 RegisterStatsEnabled is disable", disabled.a(0).toString());

        // The Robolectric shadow clears the active network before the second object is built and
        // a(0) is called, so the connectivity check finds none.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        p offline = new p(new f(context, new Configuration(true, "http://api.example/")), null, null, 0);
        assertEquals("FAIL -10 network unavailable", offline.a(0).toString());
        // Counts the backend log lines naming stats/register across both calls; zero shows that
        // neither case sent a request.
        assertEquals(0, backend.log().stream().filter(line -> line.contains("stats/register")).count());
    }
}
