package com.quavalio.licheng.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.quavalio.licheng.MineTestCase;
import com.quavalio.licheng.R;
import com.quavalio.licheng.ShadowRetrofitPlatform;
import com.quavalio.licheng.utils.PreviewActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

@Config(instrumentedPackages = "retrofit2", shadows = ShadowRetrofitPlatform.class)
public class MineinformationactivityTest extends MineTestCase {

    /**
     * Logged in as mobile, the Mine tab's header tap opens the info screen with the loaded userinfo.
     */
    private Mineinformationactivity open(String mobile) {
        login(mobile);
        openMine().findViewById(R.id.line_login).performClick();
        return (Mineinformationactivity) startedFrom(main);
    }

    /**
     * Job 21: a new nickname, e-mail and signature are saved; the screen closes and the Mine
     * header shows them.
     */
    @Test
    public void editInfo() {
        Mineinformationactivity info = open("13800000021");
        assertEquals("13800000021", ((TextView) info.findViewById(R.id.phonenumebr)).getText().toString());
        ((EditText) info.findViewById(R.id.name)).setText("小李");
        ((EditText) info.findViewById(R.id.eamil)).setText("xiaoli@mail.example.com");
        ((EditText) info.findViewById(R.id.user_info_text)).setText("认真工作");
        tap(info, R.id.save);
        waitFor(info::isFinishing);
        returnResult(main, info);
        TextView name = main.findViewById(R.id.login_name);
        waitFor(() -> name.getText().toString().equals("小李"));
        assertEquals("认真工作", ((TextView) main.findViewById(R.id.login_phone)).getText().toString());
        assertTrue(post("api/member/userinfo", "token=" + token()).contains("xiaoli@mail.example.com"));
    }

    /**
     * Job 21's checks, each stopping the save; then the stand-in's refusal (token logged out
     * elsewhere) is shown and the screen stays open.
     */
    @Test
    public void infoChecks() {
        Mineinformationactivity info = open("13800000121");
        EditText name = info.findViewById(R.id.name);
        EditText email = info.findViewById(R.id.eamil);
        EditText sign = info.findViewById(R.id.user_info_text);
        tap(info, R.id.save);
        assertEquals("请填写昵称!", ShadowToast.getTextOfLatestToast());
        name.setText("小李");
        tap(info, R.id.save);
        assertEquals("请填写个性签名!", ShadowToast.getTextOfLatestToast());
        sign.setText("认真工作");
        tap(info, R.id.save);
        assertEquals("请绑定邮箱!", ShadowToast.getTextOfLatestToast());
        email.setText("xiaoli");
        tap(info, R.id.save);
        assertEquals("邮箱格式不正确!", ShadowToast.getTextOfLatestToast());
        assertFalse(backend.log().contains("POST http://api.example/api/member/setuserinfo"));

        post("api/member/loginout", "token=" + token());
        email.setText("xiaoli@mail.example.com");
        tap(info, R.id.save);
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(info.isFinishing());
    }

    /**
     * Job 22: the avatar tap offers the picture sheet; a gallery pick goes through PreviewActivity
     * and is uploaded to setheadimage, and the returned URL is loaded into the avatar.
     */
    @Test
    public void changeHeadImage() throws Exception {
        Mineinformationactivity info = open("13800000022");
        tap(info, R.id.heard_im);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_to_photo).performClick();
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        File picture = new File(info.getCacheDir(), "picked.png");
        ImageIO.write(new BufferedImage(120, 90, BufferedImage.TYPE_INT_RGB), "png", picture);
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        PreviewActivity preview = (PreviewActivity) startedFrom(info);
        preview.findViewById(R.id.preview_ok).performClick();
        returnResult(info, preview);

        waitFor(() -> backend.log().contains("GET http://api.example/upload/u1.jpeg"));
        assertTrue(post("api/member/userinfo", "token=" + token()).contains("http://api.example/upload/u1.jpeg"));
    }
}
