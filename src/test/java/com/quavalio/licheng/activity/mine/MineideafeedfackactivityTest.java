package com.quavalio.licheng.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.quavalio.licheng.MineTestCase;
import com.quavalio.licheng.R;
import com.quavalio.licheng.activity.MainActivity;
import com.quavalio.licheng.utils.UIHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MineideafeedfackactivityTest extends MineTestCase {

    /**
     * Job 34: the feedback form (through UIHelper, nothing navigates to it) sends the text and
     * e-mail without a token, tells the stand-in's thanks and opens MainActivity.
     */
    @Test
    public void sendFeedback() {
        UIHelper.showMineideafeedfackactivity(openMine());
        Mineideafeedfackactivity form = (Mineideafeedfackactivity) startedFrom(main);
        ((EditText) form.findViewById(R.id.ideafeedfack)).setText("希望多一些周末兼职");
        ((EditText) form.findViewById(R.id.email)).setText("user@mail.example.com");
        tap(form, R.id.next);
        waitFor(() -> "提交成功，感谢您的反馈".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(MainActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        assertTrue(backend.log().contains("POST http://api.example/api/member/feedback"));
    }
}
