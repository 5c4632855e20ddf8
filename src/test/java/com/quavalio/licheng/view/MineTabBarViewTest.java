/*
 * Attaches a MineTabBarView to a real activity window and flips HeadImageSetManager's singleton
 * oneClick state. The test then reads which drawable resource the bar's icon background was
 * created from. The singleton outlives each test, so it is reset afterwards.
 */
package com.quavalio.licheng.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.FrameLayout;

import com.quavalio.licheng.R;
import com.quavalio.licheng.manager.HeadImageSetManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineTabBarViewTest {

    /**
     * Closes the shared tab state so that later tests do not start with it open.
     */
    @After
    public void closeTabs() {
        HeadImageSetManager.getInstance().oneClick(false);
    }

    /**
     * The filter tab bar, as Matchprattimefragment adds it to its screen: it follows the tab
     * states while shown, not once taken off the screen, and again when put back.
     */
    @Test
    public void followsTheTabsWhileShown() {
        // A set-up activity gives the bar a window, so its attach and detach callbacks actually
        // run.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout holder = new FrameLayout(screen);
        screen.setContentView(holder);
        MineTabBarView bar = new MineTabBarView(screen);
        holder.addView(bar);
        HeadImageSetManager.getInstance().oneClick(true);
        assertEquals(R.mipmap.matchpartt_true, icon(bar));

        holder.removeView(bar);
        HeadImageSetManager.getInstance().oneClick(false);
        // Once detached, the bar ignores the change and keeps the open icon.
        assertEquals(R.mipmap.matchpartt_true, icon(bar));

        holder.addView(bar);
        // The assertion follows a fresh call, so it passes whether the bar refreshes on reattach
        // or only on the next change.
        HeadImageSetManager.getInstance().oneClick(false);
        assertEquals(R.mipmap.matchpartt_flase, icon(bar));
    }

    /**
     * Compares resource ids, not bitmaps. Robolectric's shadow records the id the background
     * drawable was created from.
     */
    private static int icon(MineTabBarView bar) {
        return shadowOf(bar.findViewById(R.id.tab_bar_one_iv).getBackground()).getCreatedFromResId();
    }
}
