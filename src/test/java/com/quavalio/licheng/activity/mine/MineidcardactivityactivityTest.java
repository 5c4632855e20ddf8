/*
 * Covers identity verification. The ID form is validated and submitted, then the three-photo
 * screen is driven through camera, gallery and system-camera results. Each photo is confirmed in a
 * preview and uploaded before the next slot is asked for. next taps and waits for a toast, choose
 * opens a slot's sheet, and preview carries the preview screen's result back so the upload starts.
 * Retrofit is instrumented and its platform shadowed so uploads run under Robolectric. The second
 * test rebuilds the screen from saved state after clearing its static field.
 */
package com.quavalio.licheng.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.quavalio.licheng.MineTestCase;
import com.quavalio.licheng.R;
import com.quavalio.licheng.ShadowRetrofitPlatform;
import com.quavalio.licheng.activity.MainActivity;
import com.quavalio.licheng.utils.SDPathUtils;
import com.quavalio.licheng.utils.UIHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;

@Config(instrumentedPackages = "retrofit2", shadows = ShadowRetrofitPlatform.class)
public class MineidcardactivityactivityTest extends MineTestCase {

    private void next(Activity activity, int id, String toast) {
        tap(activity, id);
        // Waits instead of asserting at once, because checks that reach the network show their
        // toast only after the reply.
        waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Taps the photo slot and the sheet's button.
     */
    private void choose(Activity cert, int slot, int button) {
        tap(cert, slot);
        // The sheet is the latest dialog; its button decides whether the ID camera, the gallery or
        // the system camera is started.
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
    }

    /**
     * Confirms the picture in PreviewActivityone and waits for the upload to be shown.
     */
    private void preview(Activity cert, int upload) {
        Activity preview = startedFrom(cert);
        preview.findViewById(R.id.preview_ok).performClick();
        // Hands the preview's result back to the verification screen, which then uploads the
        // picture.
        returnResult(cert, preview);
        // Called with 2 and then 3, one more loaded image per photo.
        waitForLoaded(upload);
    }

    /**
     * Through UIHelper (nothing navigates to it): the ID step's checks, then its
     * submission; the three photos (ID camera, gallery, system camera once permitted) are uploaded,
     * the last step is refused until all three are there, and then opens the review screen.
     */
    @Test
    public void certification() throws Exception {
        login("13800000037");
        // Opened by a direct UIHelper call on the Mine activity, so startedFrom(main) finds it.
        UIHelper.showMineidcardactivityactivity(openMine());
        Activity id = startedFrom(main);
        next(id, R.id.next, "名字不能为空");
        type(id, R.id.name, "李雷");
        next(id, R.id.next, "身份证号不能为空");
        type(id, R.id.idcard_numebr, "110105194912310021");
        // The first number is refused under the default card type; after the Hong Kong type is
        // picked, the number ending in X is accepted.
        next(id, R.id.next, "身份证格式不正确");
        pick(id, R.id.line_card_type, "中国香港居民身份证");
        assertEquals("中国香港居民身份证", text(id, R.id.id_card_type));
        type(id, R.id.idcard_numebr, "11010519491231002X");
        next(id, R.id.next, "提交成功");
        Certificationcardactivity cert = (Certificationcardactivity) startedFrom(id);
        // Slots are checked in order (front, back, then hand-held), and each toast names the first
        // empty slot.
        next(cert, R.id.next_button, "身份证正面没有选择");

        choose(cert, R.id.id_card_true, R.id.btn_to_camera);
        // The ID-camera result goes straight back with no preview, and one upload follows.
        returnResult(cert, startedFrom(cert));
        waitForLoaded(1);
        next(cert, R.id.next_button, "身份证反面没有选择");

        choose(cert, R.id.id_card_flase, R.id.btn_to_photo);
        // picture writes a real image file, whose URI becomes the gallery's result data.
        Uri picked = Uri.fromFile(picture(new File(cert.getCacheDir(), "back.png")));
        shadowOf(cert).receiveResult(shadowOf(cert).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picked));
        preview(cert, 2);
        next(cert, R.id.next_button, "身份证手持身份证没有选择");

        choose(cert, R.id.id_card_person, R.id.btn_to_camera);
        // The first system-camera tap, made before any permission is granted, only requests the
        // camera permission.
        assertEquals(Manifest.permission.CAMERA, shadowOf(cert).getLastRequestedPermission().requestedPermissions[0]);
        // Drains whatever the first tap started, so the next getNextStartedActivity returns the
        // second tap's intent.
        shadowOf(cert).getNextStartedActivity();
        // With camera and storage granted, the second tap starts the capture intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        choose(cert, R.id.id_card_person, R.id.btn_to_camera);
        Intent camera = shadowOf(cert).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The capture result carries no data (null), so the image file is written ahead of time as
        // temp.jpg under the cache path.
        picture(new File(SDPathUtils.getCachePath(), "temp.jpg"));
        shadowOf(cert).receiveResult(camera, Activity.RESULT_OK, null);
        preview(cert, 3);

        // All three slots are filled, so the last step is accepted.
        next(cert, R.id.next_button, "提交成功，请等待审核");
        Activity review = startedFrom(cert);
        assertTrue(shows(review, "认证审核"));
        tap(review, R.id.next);
        // The review screen's button leads back to MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(review).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The process is killed while the gallery is open (the screen's state is saved, its static
     * slot is gone): the picture it returns still fills the front slot, so next asks for the back.
     */
    @Test
    public void pictureAfterTheProcessWasKilled() throws Exception {
        login("13800000137");
        UIHelper.showCertificationcardactivity(openMine());
        // The intent is taken instead of started, so the screen can be built twice from it under a
        // lifecycle the test controls.
        Intent screen = shadowOf(main).getNextStartedActivity();
        ActivityController<Certificationcardactivity> before = Robolectric.buildActivity(Certificationcardactivity.class, screen).setup();
        choose(before.get(), R.id.id_card_true, R.id.btn_to_photo);
        Intent pick = shadowOf(before.get()).getNextStartedActivity();
        Bundle state = new Bundle();
        // Walks the lifecycle to destroy and saves state on the way, as when the process dies
        // while the gallery is in front.
        before.pause().stop().saveInstanceState(state).destroy();
        // Clears the static types field as a new process would, so only the saved bundle can tell
        // which slot was asked for.
        Field slot = Certificationcardactivity.class.getDeclaredField("types");
        slot.setAccessible(true);
        // A null target is used because the field is static.
        slot.set(null, null);

        // Rebuilt from the same intent and restored from the saved bundle.
        Certificationcardactivity cert = Robolectric.buildActivity(Certificationcardactivity.class, screen).setup(state).get();
        Uri picked = Uri.fromFile(picture(new File(cert.getCacheDir(), "front.png")));
        // The gallery's answer arrives for the pick intent that the destroyed instance started.
        shadowOf(cert).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        Activity preview = startedFrom(cert);
        preview.findViewById(R.id.preview_ok).performClick();
        returnResult(cert, preview);
        // next, until the upload's reply has filled the slot
        waitFor(() -> {
            cert.findViewById(R.id.next_button).performClick();
            return "身份证反面没有选择".equals(ShadowToast.getTextOfLatestToast());
        });
    }
}
