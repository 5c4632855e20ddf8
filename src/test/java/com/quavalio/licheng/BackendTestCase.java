package com.quavalio.licheng;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Runs each test against a fresh backend stand-in that the app reaches through the proxy settings.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTestCase {
    protected BackendServer backend;

    @Before
    public void startBackend() {
        backend = BackendServer.start(0);
        backend.useAsProxy();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Replies come on other threads and are handed to the main looper: run it until the
     * condition holds.
     */
    protected void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(getMainLooper()).idle();
    }

    /**
     * The last code the SMS gateway (the stand-in's log) sent to mobile.
     */
    protected String smsCode(String mobile) {
        waitFor(() -> lastLogLine("SMS to " + mobile + ": ") != null);
        String line = lastLogLine("SMS to " + mobile + ": ");
        return line.substring(line.lastIndexOf(' ') + 1);
    }

    private String lastLogLine(String prefix) {
        List<String> log = backend.log();
        for (int i = log.size() - 1; i >= 0; i--) {
            if (log.get(i).startsWith(prefix)) {
                return log.get(i);
            }
        }
        return null;
    }
}
