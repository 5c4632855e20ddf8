/*
 * Starts Mineweactivity directly with each id extra. It checks that the id picks the title shown
 * and that the WebView never had a URL loaded.
 */
package com.quavalio.licheng.activity.mine;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.quavalio.licheng.MineTestCase;
import com.quavalio.licheng.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MineweactivityTest extends MineTestCase {

    /**
     * Nothing starts Mineweactivity (UIHelper.showMineweactivity starts Minewebactivity), so it is
     * started by its class: ids "1" and "2" give the titles; its code loads no page.
     */
    @Test
    public void titles() {
        String[][] pages = {{"1", "联系我们"}, {"2", "关于我们"}};
        for (String[] page : pages) {
            // Each pass starts a fresh activity from the application context, with the id as a
            // String extra.
            Activity we = start(new Intent(RuntimeEnvironment.getApplication(), Mineweactivity.class).putExtra("id", page[0]));
            assertTrue(shows(we, page[1]));
            // A null last-loaded URL means loadUrl was never called on this WebView.
            assertNull(shadowOf((WebView) we.findViewById(R.id.webview)).getLastLoadedUrl());
        }
    }
}
