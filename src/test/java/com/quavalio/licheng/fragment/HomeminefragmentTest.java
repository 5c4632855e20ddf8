/*
 * Checks the Mine tab header in both login states through MineTestCase's openMine, tap and text
 * helpers. Logged out, the avatar starts Loginactivity. Logged in, the header shows the member's
 * number and a default signature.
 */
package com.quavalio.licheng.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.quavalio.licheng.MineTestCase;
import com.quavalio.licheng.R;
import com.quavalio.licheng.activity.mine.Loginactivity;

import org.junit.Test;

public class HomeminefragmentTest extends MineTestCase {

    /**
     * Logged out, the Mine tab shows the login block; the avatar leads to the login screen.
     */
    @Test
    public void loggedOutHeader() {
        openMine();
        assertEquals(View.VISIBLE, main.findViewById(R.id.login_no).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.login_go).getVisibility());
        tap(main, R.id.mine_heard);
        assertEquals(Loginactivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Logged in, the header shows the member from userinfo, the phone (a new member's name)
     * and the placeholder signature.
     */
    @Test
    public void loggedInHeader() {
        // Logging in must come before openMine so the header is built from the logged-in member's
        // data.
        login("13800000020");
        openMine();
        assertEquals(View.GONE, main.findViewById(R.id.login_no).getVisibility());
        assertEquals("13800000020", text(main, R.id.login_name));
        // The login_phone view holds the signature text, not a phone number.
        assertEquals("不知道写点什么，那就这样吧～", text(main, R.id.login_phone));
    }
}
