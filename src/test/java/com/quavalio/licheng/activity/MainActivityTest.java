package com.quavalio.licheng.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.quavalio.licheng.BackendTestCase;
import com.quavalio.licheng.R;
import com.quavalio.licheng.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class MainActivityTest extends BackendTestCase {

    /**
     * MainActivity registers the device at the stand-in with all five keys.
     */
    @Test
    public void registersTheDevice() {
        launchApp();
        waitFor(() -> deviceLine() != null);
        String device = deviceLine();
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
        MainActivity main = (MainActivity) start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        TextView badge = main.findViewById(R.id.number);
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("2", badge.getText().toString());

        post("api/member/msgsave", "id=1,2&token=" + token + "&edition_no=1.0&idfa=test");
        main.findViewById(R.id.home_check).performClick();
        waitFor(() -> badge.getVisibility() == View.GONE);

        token = login("13900000004");
        main.findViewById(R.id.tab_home_page).performClick();
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        // log out as the settings screen does
        post("api/member/loginout", "token=" + token);
        SharedPreferencesUtil.getInstance(main).saveLoginState(false);
        main.findViewById(R.id.home_check).performClick();
        waitFor(() -> badge.getVisibility() == View.GONE);
    }

    private String deviceLine() {
        List<String> log = backend.log();
        for (String line : log) {
            if (line.startsWith("device registered: ")) {
                return line;
            }
        }
        return null;
    }
}
