/*
 * Opens the feedback form directly from the Mine activity, types a text and an e-mail, and taps
 * next. The success toast comes only after the reply, so it is polled before the started activity
 * is checked.
 */
package com.quavalio.licheng.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.quavalio.licheng.MineTestCase;
import com.quavalio.licheng.R;
import com.quavalio.licheng.activity.MainActivity;
import com.quavalio.licheng.utils.UIHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MineideafeedfackactivityTest extends MineTestCase {

    /**
     * Through UIHelper (nothing navigates to it): the form sends the text and e-mail, tells
     * the stand-in's thanks and opens MainActivity.
     */
    @Test
    public void sendFeedback() {
        UIHelper.showMineideafeedfackactivity(openMine());
        Activity form = startedFrom(main);
        type(form, R.id.ideafeedfack, "希望多一些周末兼职");
        type(form, R.id.email, "user@mail.example.com");
        tap(form, R.id.next);
        waitFor(() -> "提交成功，感谢您的反馈".equals(ShadowToast.getTextOfLatestToast()));
        // Only the component's class name is compared, so flags or extras on the intent do not
        // matter.
        assertEquals(MainActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }
}
