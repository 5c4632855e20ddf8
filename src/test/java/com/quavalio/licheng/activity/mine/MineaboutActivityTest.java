/*
 * Checks the Mine tab's customer-service row without logging in: the tap starts an activity from
 * main, and its phone field is polled until the contact reply fills it.
 */
package com.quavalio.licheng.activity.mine;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.quavalio.licheng.MineTestCase;
import com.quavalio.licheng.R;

import org.junit.Test;

public class MineaboutActivityTest extends MineTestCase {

    /**
     * The Mine tab's 客服热线 row (no login) opens 联系我们 with the contact from
     * api/index/contact?type=feedback.
     */
    @Test
    public void contactUs() {
        tap(openMine(), R.id.mine_service);
        Activity about = startedFrom(main);
        waitFor(() -> text(about, R.id.text_phone).equals("4006781234"));
        assertTrue(shows(about, "联系我们"));
    }
}
