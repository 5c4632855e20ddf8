/*
 * Drives the phone login screen and its captcha, SMS, agreement, WeChat and channel-reporting
 * paths against the test backend. The backend logs each captcha it draws as "captcha for <device
 * id>: <code>" and each SMS it sends. The tests read that log instead of the screen to learn the
 * codes, and smsCode gives the last code sent to a phone. Input is set straight on the TextViews
 * with type. Every tap asserts that the view is enabled and then idles the main looper, so posted
 * work runs before the next check.
 */
package com.quavalio.licheng.activity.mine;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavalio.licheng.BackendTestCase;
import com.quavalio.licheng.R;
import com.quavalio.licheng.activity.MainActivity;
import com.quavalio.licheng.activity.home.Projectinfoactivity;
import com.quavalio.licheng.utils.SharedPreferencesUtil;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

public class LoginactivityTest extends BackendTestCase {

    /**
     * 我的 → 登录: the captcha image comes from the stand-in, "get code" sends the SMS, and the
     * login with its code keeps the token and opens MainActivity.
     */
    @Test
    public void phoneLoginFromTheMineTab() {
        MainActivity main = launchApp();
        main.findViewById(R.id.home_mine).performClick();
        shadowOf(getMainLooper()).idle();
        // The mine tab's fragment is tagged "3"; its login_no view opens the login screen.
        main.getSupportFragmentManager().findFragmentByTag("3").getView().findViewById(R.id.login_no).performClick();
        Activity login = startedFrom(main);
        ImageView captcha = login.findViewById(R.id.codeim);
        waitFor(() -> captcha.getDrawable() != null);
        // A log line with this prefix proves the screen asked for its captcha under
        // getUniquePsuedoID.
        assertTrue(backend.log().stream().anyMatch(l -> l.startsWith("captcha for " + Loginactivity.getUniquePsuedoID() + ": ")));

        type(login, R.id.login_phone, "13900000051");
        tap(login, R.id.phone_time);
        waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The send button stays disabled while the countdown started by a successful send is
        // running.
        assertFalse(login.findViewById(R.id.phone_time).isEnabled());
        type(login, R.id.login_passw, smsCode("13900000051"));
        tap(login, R.id.bt_replacement_commit);
        waitFor(login::isFinishing);

        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        SharedPreferencesUtil prefs = SharedPreferencesUtil.getInstance(login);
        assertTrue(prefs.getLoginState());
        // The saved user value is the token, and the backend's user info for it names the phone
        // just logged in.
        assertTrue(post("api/member/userinfo", "token=" + prefs.getUser()).contains("13900000051"));
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The empty-phone and empty-code toasts, a wrong code (the stand-in refuses it and the screen
     * stays), and the agreement page.
     */
    @Test
    public void inputChecksWrongCodeAndAgreement() {
        Activity login = start(new Intent(androidContext(), Loginactivity.class));
        tap(login, R.id.phone_time);
        // The empty-phone check runs before any request, so its toast is there as soon as tap
        // returns.
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        type(login, R.id.login_phone, "13900000052");
        tap(login, R.id.bt_replacement_commit);
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        type(login, R.id.login_passw, "000000");
        tap(login, R.id.bt_replacement_commit);
        // The wrong-code toast only appears after the backend replies, so it is awaited; the
        // screen stays open and no login state is saved.
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse(SharedPreferencesUtil.getInstance(login).getLoginState());

        tap(login, R.id.agreement);
        Activity agreement = startedFrom(login);
        assertTrue(agreement instanceof Projectinfoactivity);
        WebView page = agreement.findViewById(R.id.webview);
        // The agreement opens Projectinfoactivity, whose WebView loads the user agreement page
        // from the API host.
        assertEquals("http://api.example/api/index/agreement?type=user", shadowOf(page).getLastLoadedUrl());
    }

    /**
     * A tap on the captcha draws a new one for the same device id; the typed captcha goes with the
     * SMS request, so a wrong one sends no SMS and the one drawn does.
     */
    @Test
    public void captchaGoesWithTheSmsRequest() {
        Activity login = start(new Intent(androidContext(), Loginactivity.class));
        String prefix = "captcha for " + Loginactivity.getUniquePsuedoID() + ": ";
        // One captcha is drawn when the screen opens, and it must be logged before the tap draws a
        // second.
        waitFor(() -> captchas(prefix).size() == 1);
        login.findViewById(R.id.codeim).performClick();
        waitFor(() -> captchas(prefix).size() == 2);
        type(login, R.id.login_phone, "13900000054");
        // "0000" does not match the captcha drawn, so the backend refuses the SMS request.
        type(login, R.id.login_code, "0000");
        tap(login, R.id.phone_time);
        waitFor(() -> "图形验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.log().stream().noneMatch(line -> line.startsWith("SMS to 13900000054")));
        // The second logged captcha is the current one; stripping the prefix leaves its code.
        type(login, R.id.login_code, captchas(prefix).get(1).substring(prefix.length()));
        tap(login, R.id.phone_time);
        waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    private List<String> captchas(String prefix) {
        return backend.log().stream().filter(line -> line.startsWith(prefix)).collect(Collectors.toList());
    }

    /**
     * WeChat is an outside app, not installed here: the WeChat SDK's check leads to the toast.
     */
    @Test
    public void weChatLoginWithoutWeChat() {
        Activity login = start(new Intent(androidContext(), Loginactivity.class));
        tap(login, R.id.login_weixin);
        // With no WeChat installed, the toast appears straight after the tap and the screen stays
        // open.
        assertEquals("用户未安装微信", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    /**
     * On channel "9" a first login is reported to OpenInstall (register, which runs p and fails
     * as nothing answers it, and the effect point); a later login is not.
     */
    @Test
    public void firstLoginOnChannel9IsReportedToOpenInstall() {
        // sChannel is static, so the finally block resets it to "1" to keep other tests off
        // channel "9".
        UMConfigure.sChannel = "9";
        try {
            logInOnScreen("13900000053");
            // Two OpenInstall log lines are expected: the effect point first, then the failed
            // register.
            waitFor(() -> ShadowLog.getLogsForTag("OpenInstall").size() == 2);
            assertEquals("reportEffectPoint: 20190722005 1", ShadowLog.getLogsForTag("OpenInstall").get(0).msg);
            assertTrue(ShadowLog.getLogsForTag("OpenInstall").get(1).msg.startsWith("reportRegister: FAIL"));

            // Logging the same phone in again adds no OpenInstall lines, so the count stays at 2.
            logInOnScreen("13900000053");
            shadowOf(getMainLooper()).idle();
            assertEquals(2, ShadowLog.getLogsForTag("OpenInstall").size());
        } finally {
            UMConfigure.sChannel = "1";
        }
    }

    private void logInOnScreen(String mobile) {
        Activity login = start(new Intent(androidContext(), Loginactivity.class));
        type(login, R.id.login_phone, mobile);
        tap(login, R.id.phone_time);
        // the countdown starts on the reply, so the SMS just sent is the last one logged
        waitFor(() -> !login.findViewById(R.id.phone_time).isEnabled());
        type(login, R.id.login_passw, smsCode(mobile));
        tap(login, R.id.bt_replacement_commit);
        // The screen finishes only once the backend accepts the code.
        waitFor(login::isFinishing);
    }

    private static Context androidContext() {
        // The Robolectric application is the context used to launch screens directly.
        return RuntimeEnvironment.getApplication();
    }

    /**
     * setText skips key events, but any TextWatcher on the field still runs.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * A user's tap: only on an enabled view, and the debounced listeners are ready again after.
     */
    private static void tap(Activity activity, int id) {
        assertTrue(activity.findViewById(id).isEnabled());
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }
}
