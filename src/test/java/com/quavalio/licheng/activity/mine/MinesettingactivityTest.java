package com.quavalio.licheng.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quavalio.licheng.MineTestCase;
import com.quavalio.licheng.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;

public class MinesettingactivityTest extends MineTestCase {

    private void confirmPopup(int button) {
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(button).performClick();
    }

    /**
     * Job 36: settings (behind the login gate) show the image cache's size; clearing it empties the
     * cache; log out ends the session at the stand-in, and the Mine tab shows the logged-out block.
     */
    @Test
    public void cacheAndLogout() throws Exception {
        String token = login("13800000036");
        openMine();
        File cache = Glide.getPhotoCacheDir(main);
        try (RandomAccessFile photo = new RandomAccessFile(new File(cache, "photo.0"), "rw")) {
            photo.setLength(3 * 1024 * 1024);
        }
        tap(main, R.id.mine_set);
        Minesettingactivity settings = (Minesettingactivity) startedFrom(main);
        TextView size = settings.findViewById(R.id.close_number);
        assertTrue(size.getText().toString(), size.getText().toString().matches("3\\.\\d\\dMB"));

        tap(settings, R.id.line_close_set);
        confirmPopup(R.id.tv_cancle);
        assertEquals(View.VISIBLE, size.getVisibility());
        tap(settings, R.id.line_close_set);
        confirmPopup(R.id.tv_confirm);
        assertEquals(View.GONE, size.getVisibility());
        waitFor(() -> !new File(cache, "photo.0").exists());

        tap(settings, R.id.next);
        waitFor(settings::isFinishing);
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        returnResult(main, settings);
        assertEquals(View.VISIBLE, main.findViewById(R.id.login_no).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.login_go).getVisibility());
        assertTrue(post("api/member/userinfo", "token=" + token).contains("请先登录"));
    }
}
