/*
 * Opens each web page screen through UIHelper.showMineweactivity from the main activity. It checks
 * the title and the address the WebView loaded, which is a fixed prefix followed by the page name
 * from the table.
 */
package com.quavalio.licheng.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.quavalio.licheng.MineTestCase;
import com.quavalio.licheng.R;
import com.quavalio.licheng.utils.UIHelper;

import org.junit.Test;

public class MinewebactivityTest extends MineTestCase {

    /**
     * The web pages, through UIHelper.showMineweactivity (nothing navigates to them): each id
     * gives its title and page.
     */
    @Test
    public void webPages() {
        openMine();
        String[][] pages = {{"1", "联系我们", "contact"}, {"2", "关于我们", "aboutus"}, {"3", "意见反馈", "feedback"}};
        for (String[] page : pages) {
            // Each loop pass starts one screen, and startedFrom(main) picks up that screen on the
            // next line.
            UIHelper.showMineweactivity(main, page[0]);
            Activity web = startedFrom(main);
            assertTrue(shows(web, page[1]));
            assertEquals("http://quavalio.example/api/index/" + page[2], shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl());
        }
    }
}
