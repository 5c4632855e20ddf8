/*
 * Tests the profile screen reached from the Mine header. Edits are saved and shown back on the
 * Mine tab, field checks stop a save before any request, and the avatar changes through the
 * picture sheet, preview and upload. open logs in and returns the started screen. save taps and
 * reads the toast at once, so it only fits checks made before a request. Retrofit is instrumented
 * and its platform shadowed so the upload can run under Robolectric.
 */
package com.quavalio.licheng.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.quavalio.licheng.MineTestCase;
import com.quavalio.licheng.R;
import com.quavalio.licheng.ShadowRetrofitPlatform;
import com.quavalio.licheng.utils.PreviewActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@Config(instrumentedPackages = "retrofit2", shadows = ShadowRetrofitPlatform.class)
public class MineinformationactivityTest extends MineTestCase {

    /**
     * Logged in as mobile, the Mine tab's header tap opens the info screen with the loaded userinfo.
     */
    private Mineinformationactivity open(String mobile) {
        login(mobile);
        tap(openMine(), R.id.line_login);
        return (Mineinformationactivity) startedFrom(main);
    }

    /**
     * A new nickname, e-mail and signature are saved; the screen closes and the Mine
     * header shows them.
     */
    @Test
    public void editInfo() {
        Mineinformationactivity info = open("13800000021");
        assertEquals("13800000021", text(info, R.id.phonenumebr));
        type(info, R.id.name, "小李");
        type(info, R.id.eamil, "xiaoli@mail.example.com");
        type(info, R.id.user_info_text, "认真工作");
        tap(info, R.id.save);
        // The screen finishes itself after the save reply, and only then is its result handed to
        // main.
        waitFor(info::isFinishing);
        returnResult(main, info);
        waitFor(() -> text(main, R.id.login_name).equals("小李"));
        // The signature shows in the login_phone view of the Mine header.
        assertEquals("认真工作", text(main, R.id.login_phone));
        // The e-mail is not shown on the Mine tab, so it is checked on the server.
        assertTrue(post("api/member/userinfo", "token=" + token()).contains("xiaoli@mail.example.com"));
    }

    private void save(Activity info, String toast) {
        tap(info, R.id.save);
        // Asserted at once, with no wait.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /**
     * The profile checks, each stopping the save; then the stand-in's refusal (the token logged out
     * elsewhere) is shown and the screen stays open.
     */
    @Test
    public void infoChecks() {
        Mineinformationactivity info = open("13800000121");
        // On an empty form the checks run nickname, signature, e-mail, then e-mail format, and
        // each shows the first failure.
        save(info, "请填写昵称!");
        type(info, R.id.name, "小李");
        save(info, "请填写个性签名!");
        type(info, R.id.user_info_text, "认真工作");
        save(info, "请绑定邮箱!");
        type(info, R.id.eamil, "xiaoli");
        save(info, "邮箱格式不正确!");
        // No setuserinfo request was sent during the four refusals.
        assertFalse(backend.log().contains("POST http://api.example/api/member/setuserinfo"));

        // Logs the token out on the server, so the next valid save is refused with a login prompt.
        post("api/member/loginout", "token=" + token());
        type(info, R.id.eamil, "xiaoli@mail.example.com");
        tap(info, R.id.save);
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // A refused save leaves the screen open, unlike the success in editInfo.
        assertFalse(info.isFinishing());
    }

    /**
     * The avatar tap offers the picture sheet; a gallery pick goes through PreviewActivity,
     * is uploaded to setheadimage, and the returned URL is loaded into the avatar.
     */
    @Test
    public void changeHeadImage() throws Exception {
        Mineinformationactivity info = open("13800000022");
        tap(info, R.id.heard_im);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_to_photo).performClick();
        Intent pick = shadowOf(info).getNextStartedActivity();
        // The gallery button starts an ACTION_PICK intent, which is answered by hand with a file
        // URI.
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri picked = Uri.fromFile(picture(new File(info.getCacheDir(), "picked.png")));
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        PreviewActivity preview = (PreviewActivity) startedFrom(info);
        preview.findViewById(R.id.preview_ok).performClick();
        returnResult(info, preview);
        // One loaded image means the avatar has taken the URL returned by the upload.
        waitForLoaded(1);
        // The server now stores the uploaded URL as user_head.
        assertTrue(post("api/member/userinfo", "token=" + token()).contains("\"user_head\":\"http://api.example/upload/u1.jpeg\""));
    }
}
