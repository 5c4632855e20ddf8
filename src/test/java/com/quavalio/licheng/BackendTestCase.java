/*
 * Base for the Robolectric tests that need the network. Before each test it starts a new
 * BackendServer, routes the app's requests to it and clears the static preference singleton, so no
 * login or launch record leaks from one test to the next. The helpers build on each other: start
 * creates an activity from an intent, startedFrom follows an intent that an activity fired, and
 * launchApp chains both from the launcher to MainActivity. waitFor pumps the main looper until
 * asynchronous replies arrive; login and post call the backend directly over HTTP, and smsCode
 * reads the code back from the server's log.
 */
package com.quavalio.licheng;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.widget.ListView;

import backend.BackendServer;

import com.quavalio.licheng.activity.MainActivity;
import com.quavalio.licheng.bean.Loginresponse;
import com.quavalio.licheng.utils.GsonUtil;
import com.quavalio.licheng.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Runs each test against a fresh backend stand-in that the app reaches through the proxy settings.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTestCase {
    /**
     * Created anew before every test and stopped after it; its log() is the record that smsCode,
     * lastLogLine and the tests search.
     */
    protected BackendServer backend;

    @Before
    public void startBackend() {
        backend = BackendServer.start(0);
        backend.useAsProxy();
        // the app keeps its preferences in a static singleton, which outlives a test's app object
        SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication()).clear();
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
        // The deadline is 15 s of wall-clock time and is checked before every idle, so a condition
        // that never holds fails the test with an AssertionError instead of hanging it.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // Idling runs the tasks other threads have posted to the main looper so far; the 20 ms
            // sleep gives the network threads time to post more before the next check.
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last idle after the condition holds runs work posted in the same pass, such as view
        // updates queued right after the data arrived.
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Starts the app as Android does: the manifest's launcher activity from the launcher intent;
     * the user answers the phone-state permission request, the splash is waited out, and the
     * screen it opens is started. Returns MainActivity once the home list has the stand-in's jobs.
     */
    protected MainActivity launchApp() {
        // Resolving ACTION_MAIN with CATEGORY_LAUNCHER inside this package finds whichever
        // activity the manifest marks as the launcher, so the test follows the manifest instead of
        // naming the splash class.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // resolveActivity returns null when no launcher activity is declared, and the next line
        // then fails with a NullPointerException.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        Activity splash = start(launcher);
        // The splash may request a permission while it is being set up; answering DENIED takes the
        // path of a user who refuses, and when there is no request the answer is skipped.
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        if (request != null) {
            splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[]{PackageManager.PERMISSION_DENIED});
        }
        // Three seconds of looper time covers the longest splash delay, the one on first launch,
        // without real waiting; after it the splash must have started a screen, or startedFrom
        // throws.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The cast throws ClassCastException if the splash opened some other screen.
        MainActivity main = (MainActivity) startedFrom(splash);
        ListView list = main.findViewById(R.id.list);
        // A non-empty adapter means the home list request has come back and been shown, so callers
        // can read rows at once.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        return main;
    }

    /**
     * Creates, starts and shows the activity the intent names.
     */
    @SuppressWarnings("unchecked")
    protected Activity start(Intent intent) {
        try {
            // The intent must name a component; an implicit intent has a null getComponent() and
            // fails here with a NullPointerException.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup() runs create, start, post-create, resume and visible, so the returned
            // activity has a window that is attached and laid out.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Starts the activity that the given one asked Android to start.
     */
    protected Activity startedFrom(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each started intent is handed
        // out once and a second call gives the next one or null.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError(activity.getClass().getSimpleName() + " started no activity");
        }
        return start(next);
    }

    /**
     * Logs mobile in at the stand-in with the code its SMS gateway sent, and keeps the token and
     * the login state as Loginactivity does.
     */
    protected String login(String mobile) {
        // Asking for a code makes the backend log an SMS line for this number, which smsCode waits
        // for; the reply to this request is not used.
        post("api/member/sendphone", "code=&mobile=" + mobile + "&identification=test");
        String reply = post("api/member/loginbyphonecode", "mobile=" + mobile + "&phonecode=" + smsCode(mobile));
        String token = GsonUtil.GsonToBean(reply, Loginresponse.class).getData().getToken();
        SharedPreferencesUtil prefs = SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication());
        // Writing the token and the login state straight into SharedPreferencesUtil makes screens
        // started later see a logged-in member without passing through the login screen.
        prefs.saveUser(token);
        prefs.saveLoginState(true);
        return token;
    }

    /**
     * A form POST to http://api.example/path, as the app sends them; returns the reply body.
     */
    protected String post(String path, String form) {
        try {
            // The app's host name is used even here, so the request takes the same route to the
            // backend as the app's own requests.
            HttpURLConnection connection = (HttpURLConnection) new URL("http://api.example/" + path).openConnection();
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // The body must be written before getInputStream, which sends the request; an error
            // status makes getInputStream throw IOException, and that becomes an AssertionError.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                in.transferTo(body);
            }
            // Decoded as UTF-8, the same charset the form was encoded in, so Chinese text in
            // replies comes back intact.
            return body.toString(StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The last code the SMS gateway (the stand-in's log) sent to mobile.
     */
    protected String smsCode(String mobile) {
        // The SMS line may be logged a little after the code was requested, so the log is polled;
        // when several codes went to one number, the newest one wins.
        waitFor(() -> lastLogLine("SMS to " + mobile + ": ") != null);
        String line = lastLogLine("SMS to " + mobile + ": ");
        // The code is everything after the last space, so a line "SMS to M: 4821" gives 4821, and
        // a line ending in a space would give an empty code.
        return line.substring(line.lastIndexOf(' ') + 1);
    }

    /**
     * Scans from the end so the newest matching line is returned; returns null when no line starts
     * with the prefix.
     */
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
