/*
 * Checks the Mine tab's feedback row without logging in: the started page's text view is polled
 * until the contact reply fills in the complaint QQ.
 */
package com.quavalio.licheng.activity.mine;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.quavalio.licheng.MineTestCase;
import com.quavalio.licheng.R;

import org.junit.Test;

public class MinefankuiactivityTest extends MineTestCase {

    /**
     * The Mine tab's 意见反馈 row (no login) opens the complaint page with the QQ from
     * api/index/contact?type=contact.
     */
    @Test
    public void complaintQq() {
        tap(openMine(), R.id.mine_opinion);
        Activity page = startedFrom(main);
        waitFor(() -> text(page, R.id.text).equals("投诉QQ:2850713366"));
        assertTrue(shows(page, "意见反馈"));
    }
}
