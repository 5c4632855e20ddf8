/*
 * Tests MainActivity's tab bar, its login gate, device registration and the unread badge against
 * the backend. A return from the login screen is replayed in Android's order: tapMessagesTab
 * captures the for-result intent and pauses and stops MainActivity, then returnTo restarts it,
 * delivers the login screen's result and resumes it. Both helpers reach, by reflection, the
 * ActivityController that Robolectric keeps in the shadow, since start keeps no controller of its
 * own. Tab fragments are looked up by the tags used here: home "0", messages "2", Mine "3".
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
import android.os.Build;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.quavalio.licheng.BackendTestCase;
import com.quavalio.licheng.R;
import com.quavalio.licheng.activity.mine.Loginactivity;
import com.quavalio.licheng.activity.mine.Minesettingactivity;
import com.quavalio.licheng.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

public class MainActivityTest extends BackendTestCase {

    /**
     * Logged out, the 消息 tab opens the login screen for a result; a login there returns
     * RESULT_OK and the tab opens with the member's messages.
     */
    @Test
    public void messagesTabOpensAfterLoginAtTheGate() {
        MainActivity main = launchApp();
        // The tab opens the login screen with startActivityForResult; its request code and the
        // "type" extra are checked here.
        IntentForResult gate = tapMessagesTab(main);
        assertEquals(Loginactivity.LOGIN_REQUEST_CODE, gate.requestCode);
        assertEquals("1", gate.intent.getStringExtra("type"));

        // The login screen is started from the recorded intent, so the later receiveResult can
        // match its result back to this request.
        Activity login = start(gate.intent);
        ((TextView) login.findViewById(R.id.login_phone)).setText("13900000013");
        // Tapping phone_time makes the backend send a code, which smsCode reads from the log once
        // it has been logged.
        login.findViewById(R.id.phone_time).performClick();
        ((TextView) login.findViewById(R.id.login_passw)).setText(smsCode("13900000013"));
        login.findViewById(R.id.bt_replacement_commit).performClick();
        // The login screen finishes only after the login reply arrives on another thread, so the
        // looper is pumped until then.
        waitFor(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(SharedPreferencesUtil.getInstance(login).getLoginState());

        returnTo(main, gate, login);
        // After the result, the messages fragment exists under tag "2", and its list fills with
        // the single message the backend holds for this number.
        Fragment messages = main.getSupportFragmentManager().findFragmentByTag("2");
        ListView list = messages.getView().findViewById(R.id.list);
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertTrue(messages.isVisible());
        assertTrue(((RadioButton) main.findViewById(R.id.home_message)).isChecked());
    }

    /**
     * Leaving the login screen without logging in shows the home tab again.
     */
    @Test
    public void messagesTabFallsBackToHomeWhenLoginIsLeft() {
        MainActivity main = launchApp();
        IntentForResult gate = tapMessagesTab(main);
        Activity login = start(gate.intent);
        // Back without logging in finishes with RESULT_CANCELED, and MainActivity answers that by
        // switching back to the home tab.
        login.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(login).getResultCode());

        returnTo(main, gate, login);
        assertTrue(((RadioButton) main.findViewById(R.id.tab_home_page)).isChecked());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("0").isVisible());
        // The messages fragment was never added, so looking up its tag returns null.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("2"));
        assertFalse(SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication()).getLoginState());
    }

    /**
     * A tab's fragment that starts a screen for a result itself gets the result under its own
     * request code: the Mine tab's logout callback (5) shows the logged-out header.
     */
    @Test
    public void fragmentResultsReachTheirFragment() {
        // Logged in before launch, so the Mine header asks for userinfo the first time it is
        // shown.
        login("13900000005");
        MainActivity main = launchApp();
        main.findViewById(R.id.home_mine).performClick();
        shadowOf(getMainLooper()).idle();
        waitFor(() -> main.findViewById(R.id.login_go).getVisibility() == View.VISIBLE);
        Intent settings = new Intent(main, Minesettingactivity.class);
        // Starting from the fragment makes FragmentActivity put the fragment's index into the
        // upper bits of the request code, so a result delivered to the activity is routed to that
        // fragment's onActivityResult with code 5.
        main.getSupportFragmentManager().findFragmentByTag("3").startActivityForResult(settings, 5);
        // log out as the settings screen does
        SharedPreferencesUtil.getInstance(main).saveLoginState(false);
        // receiveResult finds the request by its intent, so the same settings intent object has to
        // be passed back.
        shadowOf(main).receiveResult(settings, Activity.RESULT_OK, null);
        // No looper idle is needed, because handling the result switches login_go and login_no at
        // once.
        assertEquals(View.GONE, main.findViewById(R.id.login_go).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.login_no).getVisibility());
    }

    /**
     * MainActivity registers the device at the stand-in with all five keys.
     */
    @Test
    public void registersTheDevice() {
        launchApp();
        // MainActivity sends the registration in the background; the backend logs all its
        // parameters on one line, which the asserts below search.
        waitFor(() -> deviceLine() != null);
        String device = deviceLine();
        // idfa must be 36 lowercase hex digits and hyphens, the layout of a UUID; model is
        // Build.BRAND followed by "-1".
        assertTrue(device, device.matches(".*idfa=[0-9a-f-]{36}.*"));
        assertTrue(device, device.contains("os=1.0"));
        assertTrue(device, device.contains("model=" + Build.BRAND + "-1"));
        assertTrue(device, device.contains("appid=11111111111"));
        assertTrue(device, device.contains("ditch=1"));
    }

    /**
     * A logged-in member with unread messages sees their number on the tab bar; the next tab
     * change hides it once they are read, or once the member has logged out.
     */
    @Test
    public void badgeShowsTheUnreadCount() {
        String token = login("13900000003");
        // Started directly instead of through launchApp, which skips the splash.
        MainActivity main = (MainActivity) start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        TextView badge = main.findViewById(R.id.number);
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("2", badge.getText().toString());

        // Marking both messages read at the backend leaves nothing unread; the badge is refreshed
        // only on a tab change, hence the click that follows.
        post("api/member/msgsave", "id=1,2&token=" + token + "&edition_no=1.0&idfa=test");
        main.findViewById(R.id.home_check).performClick();
        waitFor(() -> badge.getVisibility() == View.GONE);

        token = login("13900000004");
        // A second member with unread messages is now logged in without a restart; the tab click
        // makes MainActivity fetch the count again.
        main.findViewById(R.id.tab_home_page).performClick();
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        // log out as the settings screen does
        post("api/member/loginout", "token=" + token);
        // Once the login state is false, the next tab change hides the badge even though the
        // messages were never read.
        SharedPreferencesUtil.getInstance(main).saveLoginState(false);
        main.findViewById(R.id.home_check).performClick();
        waitFor(() -> badge.getVisibility() == View.GONE);
    }

    private String deviceLine() {
        List<String> log = backend.log();
        for (String line : log) {
            // The first registration line in the log is returned; the result is null until the
            // backend has logged one.
            if (line.startsWith("device registered: ")) {
                return line;
            }
        }
        return null;
    }

    private IntentForResult tapMessagesTab(MainActivity main) {
        main.findViewById(R.id.home_message).performClick();
        shadowOf(getMainLooper()).idle();
        // Read before the pause, so the intent MainActivity asked for is captured; pausing and
        // then stopping is what Android does while the login screen covers it.
        IntentForResult gate = shadowOf(main).getNextStartedActivityForResult();
        controller(main).pause().stop();
        return gate;
    }

    /**
     * Back to MainActivity as Android does it: restart, the login screen's result, resume.
     */
    private void returnTo(MainActivity main, IntentForResult gate, Activity login) {
        // restart runs onRestart and onStart; Android delivers onActivityResult after those and
        // before onResume, which this order keeps.
        controller(main).restart();
        shadowOf(main).receiveResult(gate.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        controller(main).resume();
        shadowOf(getMainLooper()).idle();
    }

    private static ActivityController<?> controller(Activity activity) {
        // Robolectric's shadow keeps the controller that built the activity in a private field
        // named controller, so this helper depends on that field name.
        return ReflectionHelpers.getField(shadowOf(activity), "controller");
    }
}
