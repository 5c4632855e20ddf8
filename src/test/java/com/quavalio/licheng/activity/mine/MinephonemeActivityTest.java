/*
 * Taps the Mine tab's about row without logging in and checks that the started activity shows its
 * title.
 */
package com.quavalio.licheng.activity.mine;

import static org.junit.Assert.assertTrue;

import com.quavalio.licheng.MineTestCase;
import com.quavalio.licheng.R;

import org.junit.Test;

public class MinephonemeActivityTest extends MineTestCase {

    /**
     * The Mine tab's 关于我们 row opens the static about page.
     */
    @Test
    public void aboutUs() {
        tap(openMine(), R.id.mine_about);
        assertTrue(shows(startedFrom(main), "关于我们"));
    }
}
