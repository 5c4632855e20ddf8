/*
 * Drives the phone-binding screen that UIHelper opens through two separate methods. As in the
 * login tests, codes are read from the backend's log: captcha returns the latest captcha drawn for
 * DEVICE, and smsCode returns the last SMS code sent to a phone. open waits for both the image and
 * a logged captcha, so a test can type the captcha at once.
 */
package com.quavalio.licheng.activity.mine;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavalio.licheng.BackendTestCase;
import com.quavalio.licheng.R;
import com.quavalio.licheng.activity.MainActivity;
import com.quavalio.licheng.utils.SharedPreferencesUtil;
import com.quavalio.licheng.utils.UIHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginweixinactivityTest extends BackendTestCase {
    /** The id the screen keys the captcha by (location permission not granted). */
    private static final String DEVICE = Loginactivity.getUniquePsuedoID();

    /**
     * The captcha from the stand-in, the SMS sent with the typed captcha, and the binding: the
     * token is kept and MainActivity opens.
     */
    @Test
    public void bindingAPhoneLogsIn() {
        Activity bind = open(true);
        // The captcha is typed before the SMS request because that request carries it to the
        // backend.
        type(bind, R.id.login_code, captcha());
        type(bind, R.id.login_phone, "13900000061");
        tap(bind, R.id.phone_time);
        waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        type(bind, R.id.login_passw, smsCode("13900000061"));
        tap(bind, R.id.bt_replacement_commit);
        // The screen finishes only once the backend accepts the binding.
        waitFor(bind::isFinishing);

        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        SharedPreferencesUtil prefs = SharedPreferencesUtil.getInstance(bind);
        assertTrue(prefs.getLoginState());
        assertTrue(post("api/member/userinfo", "token=" + prefs.getUser()).contains("13900000061"));
        // After binding, the screen starts MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Empty phone, a wrong captcha (the stand-in sends no SMS), and an empty code.
     */
    @Test
    public void inputChecksAndAWrongCaptcha() {
        Activity bind = open(false);
        tap(bind, R.id.phone_time);
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        type(bind, R.id.login_phone, "13900000062");
        // "0000" differs from the captcha drawn, so the backend answers with the captcha error and
        // sends no SMS.
        type(bind, R.id.login_code, "0000");
        tap(bind, R.id.phone_time);
        waitFor(() -> "图形验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.log().stream().noneMatch(line -> line.startsWith("SMS to 13900000062")));
        // With the code field empty, the submit is refused on the screen before any request is
        // made.
        tap(bind, R.id.bt_replacement_commit);
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(SharedPreferencesUtil.getInstance(bind).getLoginState());
    }

    /**
     * Opens the screen through either UIHelper method and waits for its captcha image.
     */
    private Activity open(boolean weixinLogin) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        if (weixinLogin) {
            // Both UIHelper methods start this binding screen; the flag only picks which one the
            // test goes through.
            UIHelper.showweixinLoginactivity(host);
        } else {
            UIHelper.showLoginweixinactivity(host);
        }
        Activity bind = startedFrom(host);
        ImageView image = bind.findViewById(R.id.codeim);
        // Waiting on both conditions means captcha() has a code to return when the test types it.
        waitFor(() -> image.getDrawable() != null && captcha() != null);
        return bind;
    }

    /**
     * The captcha code the stand-in drew for this device (its log).
     */
    private String captcha() {
        String prefix = "captcha for " + DEVICE + ": ";
        // reduce keeps the last matching line, so a redrawn captcha replaces the earlier one; with
        // no match the result is null, which open's wait relies on.
        return backend.log().stream().filter(line -> line.startsWith(prefix))
                .reduce((first, last) -> last).map(line -> line.substring(prefix.length())).orElse(null);
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * As in the login tests, a disabled view fails the tap, and the looper is idled after the
     * click.
     */
    private static void tap(Activity activity, int id) {
        assertTrue(activity.findViewById(id).isEnabled());
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }
}
