/*
 * Calls ToastUtils.showToast with and without an icon resource, then inspects the view of the last
 * toast that Robolectric's ShadowToast recorded. The icon count is read from that view's direct
 * children only.
 */
package com.quavalio.licheng.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quavalio.licheng.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToastUtilsTest {
    /**
     * The one shared toast shows the icon of the call that shows it, once, and none without one.
     */
    @Test
    public void iconOfTheLatestCall() {
        Context context = RuntimeEnvironment.getApplication();
        ToastUtils.showToast(context, "已收藏", R.mipmap.matchpartt_true);
        // The repeated identical call is the point of the test: if the icon were added again
        // instead of replaced, the count would be 2.
        ToastUtils.showToast(context, "已收藏", R.mipmap.matchpartt_true);
        assertEquals(1, icons());
        ToastUtils.showToast(context, "已取消");
        assertEquals(0, icons());
    }

    /**
     * Counts ImageView children one level deep. The cast throws ClassCastException if the toast's
     * root view ever stops being a LinearLayout.
     */
    private static int icons() {
        LinearLayout view = (LinearLayout) ShadowToast.getLatestToast().getView();
        int icons = 0;
        for (int i = 0; i < view.getChildCount(); i++) {
            if (view.getChildAt(i) instanceof ImageView) {
                icons++;
            }
        }
        return icons;
    }
}
