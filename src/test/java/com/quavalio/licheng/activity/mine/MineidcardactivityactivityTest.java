package com.quavalio.licheng.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ListView;

import com.quavalio.licheng.MineTestCase;
import com.quavalio.licheng.R;
import com.quavalio.licheng.ShadowRetrofitPlatform;
import com.quavalio.licheng.activity.MainActivity;
import com.quavalio.licheng.utils.PreviewActivityone;
import com.quavalio.licheng.utils.SDPathUtils;
import com.quavalio.licheng.utils.UIHelper;
import com.wildma.idcardcamera.camera.CameraActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

@Config(instrumentedPackages = "retrofit2", shadows = ShadowRetrofitPlatform.class)
public class MineidcardactivityactivityTest extends MineTestCase {

    private void next(Activity activity, int id, String toast) {
        tap(activity, id);
        waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Taps the photo slot and the sheet's button.
     */
    private void choose(Activity cert, int slot, int button) {
        tap(cert, slot);
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
    }

    /**
     * Confirms the picture in PreviewActivityone and waits for the upload's URL to be loaded.
     */
    private void preview(Certificationcardactivity cert, int upload) {
        PreviewActivityone preview = (PreviewActivityone) startedFrom(cert);
        preview.findViewById(R.id.preview_ok).performClick();
        returnResult(cert, preview);
        uploaded(upload);
    }

    private void uploaded(int upload) {
        waitFor(() -> backend.log().stream().anyMatch(l -> l.matches("GET http://api.example/upload/u" + upload + "\\.\\w+")));
    }

    private static File picture(File file) throws Exception {
        ImageIO.write(new BufferedImage(160, 100, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    /**
     * Job 37 (through UIHelper, nothing navigates to it): the ID step's checks, then its
     * submission; the three photos (ID camera, gallery, system camera once permitted) are uploaded,
     * the last step is refused until all three are there, and then opens the review screen.
     */
    @Test
    public void certification() throws Exception {
        login("13800000037");
        UIHelper.showMineidcardactivityactivity(openMine());
        Mineidcardactivityactivity id = (Mineidcardactivityactivity) startedFrom(main);
        next(id, R.id.next, "名字不能为空");
        ((EditText) id.findViewById(R.id.name)).setText("李雷");
        next(id, R.id.next, "身份证号不能为空");
        ((EditText) id.findViewById(R.id.idcard_numebr)).setText("110105194912310021");
        next(id, R.id.next, "身份证格式不正确");
        tap(id, R.id.line_card_type);
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list)).performItemClick(null, 1, 1);
        ((EditText) id.findViewById(R.id.idcard_numebr)).setText("11010519491231002X");
        next(id, R.id.next, "提交成功");
        Certificationcardactivity cert = (Certificationcardactivity) startedFrom(id);
        next(cert, R.id.next_button, "身份证正面没有选择");

        choose(cert, R.id.id_card_true, R.id.btn_to_camera);
        returnResult(cert, startedFrom(cert));
        uploaded(1);
        next(cert, R.id.next_button, "身份证反面没有选择");

        choose(cert, R.id.id_card_flase, R.id.btn_to_photo);
        Intent pick = shadowOf(cert).getNextStartedActivity();
        shadowOf(cert).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(new File(cert.getCacheDir(), "back.png")))));
        preview(cert, 2);
        next(cert, R.id.next_button, "身份证手持身份证没有选择");

        choose(cert, R.id.id_card_person, R.id.btn_to_camera);
        assertEquals(Manifest.permission.CAMERA, shadowOf(cert).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(cert).getNextStartedActivity();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        choose(cert, R.id.id_card_person, R.id.btn_to_camera);
        Intent camera = shadowOf(cert).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        picture(new File(SDPathUtils.getCachePath(), "temp.jpg"));
        shadowOf(cert).receiveResult(camera, Activity.RESULT_OK, null);
        preview(cert, 3);

        next(cert, R.id.next_button, "提交成功，请等待审核");
        Gocertificationactivity review = (Gocertificationactivity) startedFrom(cert);
        assertTrue(withText(review.getWindow().getDecorView(), "认证审核") != null);
        tap(review, R.id.next);
        assertEquals(MainActivity.class.getName(), shadowOf(review).getNextStartedActivity().getComponent().getClassName());
        assertTrue(review.isFinishing());
    }
}
