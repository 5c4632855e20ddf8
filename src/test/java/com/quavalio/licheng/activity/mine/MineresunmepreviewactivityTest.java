/*
 * Drives the resume preview screen from start to finish. Each test logs in a member and saves
 * profile and resume fields through the member endpoints. It then opens the preview through
 * UIHelper from the Mine tab and reads the bound views. Both tests wait for the introduction text
 * before asserting, because the screen fills its views only after its request answers.
 */
package com.quavalio.licheng.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;

import com.quavalio.licheng.MineTestCase;
import com.quavalio.licheng.R;
import com.quavalio.licheng.utils.UIHelper;

import org.junit.Test;

public class MineresunmepreviewactivityTest extends MineTestCase {

    /**
     * Through UIHelper (nothing navigates to it): the preview shows the resume and the
     * wizard's answers: age, education and the phone split 3-4-4, school, the man icon, the work
     * cycle and expectation arrays, experience and introduction.
     */
    @Test
    public void preview() {
        String token = login("13800000024");
        post("api/member/setsimpleinfo_second", "token=" + token + "&school_name=北京大学&education=本科");
        post("api/member/setsimpleinfo_third", "token=" + token + "&work_cycle=短期兼职,周末兼职&work_expect=服务员,翻译");
        post("api/member/setmemresume", "token=" + token + "&school_time=2018&school_name=北京大学&job_time=一年"
                + "&contents=认真负责&jid=0&sex=1&age=24&real_name=李雷");
        UIHelper.showMineresunmepreviewactivity(openMine());
        Activity preview = startedFrom(main);
        waitFor(() -> text(preview, R.id.text_me).equals("认真负责"));
        assertEquals("李雷", text(preview, R.id.name));
        // The expected line shows the age with 岁, then the education, then the eleven-digit mobile
        // split as 138, 0000 and 0024, joined by " |  ".
        assertEquals("24岁 |  本科 |  138 0000 0024", text(preview, R.id.years_type));
        assertEquals("北京大学 ", text(preview, R.id.school_type));
        // sex=1 in the resume post selects the man drawable. getCreatedFromResId reports which
        // resource the ImageView's drawable was built from.
        assertEquals(R.mipmap.resunmpreview_man, shadowOf(((ImageView) preview.findViewById(R.id.heard_sex)).getDrawable()).getCreatedFromResId());
        // The two comma-separated answers of the third wizard step come back joined with no
        // separator.
        assertEquals("短期兼职周末兼职", text(preview, R.id.position_post_time));
        assertEquals("服务员翻译", text(preview, R.id.position_post_type));
        assertEquals("一年", text(preview, R.id.workjob));
    }

    /**
     * A phone shorter than eleven characters is shown as it is, and the rest still shows.
     */
    @Test
    public void shortPhone() {
        String token = login("5550124");
        post("api/member/setmemresume", "token=" + token + "&contents=认真负责&age=24&real_name=李雷");
        UIHelper.showMineresunmepreviewactivity(openMine());
        Activity preview = startedFrom(main);
        waitFor(() -> text(preview, R.id.text_me).equals("认真负责"));
        // No education was saved for this member, so the middle field is empty but both separators
        // stay. The seven-character mobile is shown unsplit.
        assertEquals("24岁 |   |  5550124", text(preview, R.id.years_type));
    }
}
