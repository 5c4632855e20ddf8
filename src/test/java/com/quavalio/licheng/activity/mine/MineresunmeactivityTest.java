/*
 * Tests the resume editor opened from the Mine tab, for a member with no resume and for one whose
 * resume was saved through post beforehand. open waits for both replies, using the filled name
 * field and the backend's request log. tapEntry clicks a grid cell's text view;
 * MinepersonactivityTest also calls it, so it stays static and package-visible. The new-resume
 * test also counts setmemresume requests, to prove that a refused save sent nothing.
 */
package com.quavalio.licheng.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.widget.AdapterView;
import android.widget.ListView;

import com.quavalio.licheng.MineTestCase;
import com.quavalio.licheng.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

public class MineresunmeactivityTest extends MineTestCase {

    /**
     * The resume editor from the Mine tab, once its two replies (resume, userinfo) are in.
     */
    private Mineresunmeactivity open() {
        tap(openMine(), R.id.mine_go_perfect);
        Mineresunmeactivity resume = (Mineresunmeactivity) startedFrom(main);
        // The name field is filled from userinfo, and the log entry marks the resume request; both
        // must be in before fields are typed.
        waitFor(() -> !text(resume, R.id.name).isEmpty() && backend.log().contains("POST http://api.example/api/member/member_resumeinfo"));
        return resume;
    }

    /**
     * Taps the entry of a Checkjobsactivity grid.
     */
    static void tapEntry(AdapterView<?> grid, int position) {
        // Builds a fresh cell view for the position and clicks its text child, outside the visible
        // grid.
        grid.getAdapter().getView(position, null, grid).findViewById(R.id.text).performClick();
    }

    /**
     * With no resume yet: the fields and pickers are filled, the job intention comes back
     * from Checkjobsactivity in check mode, an empty school stops the save, a volume key leaves
     * the editor open, and the save stores the resume (the picked age, jid "0" for a new one) and
     * closes the editor.
     */
    @Test
    public void newResume() {
        login("13800000023");
        Mineresunmeactivity resume = open();
        // user_text already shows the signature loaded from userinfo.
        assertEquals("认真的人生很高级", text(resume, R.id.user_text));
        type(resume, R.id.true_name, "李雷");
        pick(resume, R.id.line_sex, "女");
        // The age picker's entries are age strings, so 21 is picked by its text and shown
        // unchanged.
        pick(resume, R.id.line_bormtime, "21");
        assertEquals("21", text(resume, R.id.bormtime));
        tap(resume, R.id.line_gocshooltime);
        // the year picker starts on this year
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        type(resume, R.id.learnprofessional, "北京大学");
        type(resume, R.id.work_job, "一年");
        type(resume, R.id.text_me, "认真负责");

        tap(resume, R.id.line_position_post);
        Checkjobsactivity jobs = (Checkjobsactivity) startedFrom(resume);
        ListView groups = jobs.findViewById(R.id.item_view1);
        // Waits for the six groups before tapping a group row.
        waitFor(() -> groups.getAdapter() != null && groups.getAdapter().getCount() == 6);
        tapEntry(jobs.findViewById(R.id.linegride), 0);
        tapEntry(groups.getAdapter().getView(1, null, groups).findViewById(R.id.linegride), 0);
        tap(jobs, R.id.next);
        // The jobs screen's result fills the editor's two intention fields.
        returnResult(resume, jobs);
        assertEquals("短期兼职", text(resume, R.id.position_post_time));
        assertEquals("服务员", text(resume, R.id.position_post_type));

        // an empty school stops the save
        tap(resume, R.id.next);
        // Refused before any request, so the toast is checked without waiting.
        assertEquals("请填写名字", ShadowToast.getTextOfLatestToast());
        assertFalse(resume.isFinishing());
        // A volume-down key is dispatched, and the editor must still be open after it.
        resume.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertFalse(resume.isFinishing());
        type(resume, R.id.school, "北京大学");
        pick(resume, R.id.line_degree, "本科");
        assertEquals("本科", text(resume, R.id.degree));

        tap(resume, R.id.next);
        waitFor(resume::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Exactly one save request, so the refused tap sent none.
        assertEquals(1, backend.log().stream().filter(l -> l.endsWith("/api/member/setmemresume")).count());
        String saved = post("api/member/member_resumeinfo", "token=" + token());
        // The school-year picker was confirmed without a scroll, so the current year is expected.
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        // sex 2 is the picked 女, and the order of the fields in the reply is part of the check.
        assertTrue(saved, saved.contains("\"real_name\":\"李雷\",\"age\":21,\"school_time\":\"" + year
                + "\",\"school_name\":\"北京大学\",\"job_time\":\"一年\",\"contents\":\"认真负责\"") && saved.endsWith("\"sex\":2}"));
    }

    /**
     * With a resume: its fields are loaded; a job intention picked and left with the title
     * bar's back is kept; the save sends the picked age, the loaded sex and the jid.
     */
    @Test
    public void existingResume() {
        String token = login("13800000123");
        // The resume is saved through the API before the editor opens, with jid=0 as for a new
        // one.
        post("api/member/setmemresume", "token=" + token + "&school_time=2018&school_name=清华大学&job_time=两年"
                + "&contents=踏实&jid=0&sex=2&age=30&real_name=韩梅梅");
        Mineresunmeactivity resume = open();
        // bormtime showing 30 marks the resume reply as applied.
        waitFor(() -> text(resume, R.id.bormtime).equals("30"));
        // Fields and expected values are paired by index.
        int[] fields = {R.id.true_name, R.id.sex, R.id.gocshooltime, R.id.learnprofessional, R.id.work_job, R.id.text_me};
        String[] values = {"韩梅梅", "女", "2018", "清华大学", "两年", "踏实"};
        for (int i = 0; i < fields.length; i++) {
            assertEquals(values[i], text(resume, fields[i]));
        }

        tap(resume, R.id.line_position_post);
        Checkjobsactivity jobs = (Checkjobsactivity) startedFrom(resume);
        tapEntry(jobs.findViewById(R.id.linegride), 1);
        // The title bar's back leaves the jobs screen instead of next, and the pick still comes
        // back.
        withText(jobs.getWindow().getDecorView(), "返回").performClick();
        returnResult(resume, jobs);
        assertEquals("长期兼职", text(resume, R.id.position_post_time));

        pick(resume, R.id.line_bormtime, "25");
        type(resume, R.id.school, "清华大学");
        tap(resume, R.id.next);
        waitFor(resume::isFinishing);
        String saved = post("api/member/member_resumeinfo", "token=" + token);
        // The stored resume's jid, 1, is sent back with the save, and sex stays 2 from the loaded
        // resume.
        assertTrue(saved, saved.contains("\"age\":25,") && saved.contains("\"jid\":1,") && saved.endsWith("\"sex\":2}"));
    }
}
