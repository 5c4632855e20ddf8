/*
 * Exercises the settings screen reached from the Mine tab. It puts a 3 MB file in Glide's photo
 * cache folder and checks the size label. It then drives the clear-cache popup through both of its
 * buttons. Finally it logs out and checks both the main screen and the backend's answer for the
 * old token.
 */
package com.quavalio.licheng.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.quavalio.licheng.MineTestCase;
import com.quavalio.licheng.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;

public class MinesettingactivityTest extends MineTestCase {

    /**
     * Clicks a button inside the popup window the app showed most recently. The clear-cache choice
     * lives in a PopupWindow, not in the activity's own views.
     */
    private static void popup(int button) {
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(button).performClick();
    }

    /**
     * Settings (behind the login gate) show the image cache's size; clearing it empties the
     * cache; log out ends the session at the stand-in, and the Mine tab shows the logged-out block.
     */
    @Test
    public void cacheAndLogout() throws Exception {
        // Glide is a singleton: drop one an earlier test's app object made, with its cache folder
        Glide.tearDown();
        String token = login("13800000036");
        // The file goes into the folder Glide reports for its photo cache, so the settings screen
        // counts it. setLength makes it 3 MB without writing any data.
        File photo = new File(Glide.getPhotoCacheDir(openMine()), "photo.0");
        try (RandomAccessFile file = new RandomAccessFile(photo, "rw")) {
            file.setLength(3 * 1024 * 1024);
        }
        tap(main, R.id.mine_set);
        Activity settings = startedFrom(main);
        // The pattern accepts a 3 followed by any two decimals, e.g. 3.00MB.
        assertTrue(text(settings, R.id.close_number), text(settings, R.id.close_number).matches("3\\.\\d\\dMB"));
        tap(settings, R.id.line_close_set);
        // Cancel must leave the size label shown. Only confirm hides the label and deletes the
        // file.
        popup(R.id.tv_cancle);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.close_number).getVisibility());
        tap(settings, R.id.line_close_set);
        popup(R.id.tv_confirm);
        assertEquals(View.GONE, settings.findViewById(R.id.close_number).getVisibility());
        // The file is polled for rather than checked at once, because the deletion may finish
        // after the label is hidden.
        waitFor(() -> !photo.exists());

        tap(settings, R.id.next);
        waitFor(settings::isFinishing);
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        // Hands the finished settings screen's result back to main before the tab's blocks are
        // checked.
        returnResult(main, settings);
        assertEquals(View.VISIBLE, main.findViewById(R.id.login_no).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.login_go).getVisibility());
        // The backend refuses the old token afterwards, which shows the logout reached the server
        // and did not only clear local state.
        assertTrue(post("api/member/userinfo", "token=" + token).contains("请先登录"));
    }
}
