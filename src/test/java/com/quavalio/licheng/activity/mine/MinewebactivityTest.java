package com.quavalio.licheng.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.quavalio.licheng.MineTestCase;
import com.quavalio.licheng.R;
import com.quavalio.licheng.utils.UIHelper;

import org.junit.Test;

public class MinewebactivityTest extends MineTestCase {

    /**
     * Job 35's web variant (through UIHelper.showMineweactivity, nothing navigates to it): each id
     * gives its title and page.
     */
    @Test
    public void webPages() {
        openMine();
        String[][] pages = {{"1", "联系我们", "contact"}, {"2", "关于我们", "aboutus"}, {"3", "意见反馈", "feedback"}};
        for (String[] page : pages) {
            UIHelper.showMineweactivity(main, page[0]);
            Minewebactivity web = (Minewebactivity) startedFrom(main);
            assertTrue(withText(web.getWindow().getDecorView(), page[1]) != null);
            assertEquals("http://quavalio.example/api/index/" + page[2], shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl());
        }
    }
}
