package com.quavalio.licheng.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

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
        openMine();
        tap(main, R.id.mine_go_perfect);
        Mineresunmeactivity resume = (Mineresunmeactivity) startedFrom(main);
        TextView name = resume.findViewById(R.id.name);
        waitFor(() -> name.getText().length() > 0 && backend.log().contains("POST http://api.example/api/member/member_resumeinfo"));
        return resume;
    }

    /**
     * Picks the row with the text from the bottom list dialog the row opens.
     */
    private void pick(Activity activity, int row, String text) {
        tap(activity, row);
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, i);
            }
        }
    }

    /**
     * Taps the entry of a Checkjobsactivity grid.
     */
    static void tapEntry(AdapterView<?> grid, int position) {
        grid.getAdapter().getView(position, null, grid).findViewById(R.id.text).performClick();
    }

    /**
     * Taps the date picker's confirm button, keeping the date it starts on.
     */
    private static boolean confirm(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof Button ? child.performClick() : child instanceof ViewGroup && confirm((ViewGroup) child)) {
                return true;
            }
        }
        return false;
    }

    private void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Job 23 with no resume yet: the fields and pickers are filled, the job intention comes back
     * from Checkjobsactivity in check mode, and the save stores the resume (age and jid "0", as the
     * code sends them for a new resume) and closes the editor.
     */
    @Test
    public void newResume() {
        login("13800000023");
        Mineresunmeactivity resume = open();
        assertEquals("13800000023", ((TextView) resume.findViewById(R.id.name)).getText().toString());
        assertEquals("认真的人生很高级", ((TextView) resume.findViewById(R.id.user_text)).getText().toString());
        type(resume, R.id.true_name, "李雷");
        pick(resume, R.id.line_sex, "女");
        pick(resume, R.id.line_bormtime, "21");
        assertEquals("21", ((TextView) resume.findViewById(R.id.bormtime)).getText().toString());
        tap(resume, R.id.line_gocshooltime);
        confirm((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView());
        type(resume, R.id.learnprofessional, "北京大学");
        type(resume, R.id.work_job, "一年");
        type(resume, R.id.text_me, "认真负责");

        tap(resume, R.id.line_position_post);
        Checkjobsactivity jobs = (Checkjobsactivity) startedFrom(resume);
        ListView groups = jobs.findViewById(R.id.item_view1);
        waitFor(() -> groups.getAdapter() != null && groups.getAdapter().getCount() == 6);
        tapEntry(jobs.findViewById(R.id.linegride), 0);
        tapEntry(groups.getAdapter().getView(1, null, groups).findViewById(R.id.linegride), 0);
        tap(jobs, R.id.next);
        returnResult(resume, jobs);
        assertEquals("短期兼职", ((TextView) resume.findViewById(R.id.position_post_time)).getText().toString());
        assertEquals("服务员", ((TextView) resume.findViewById(R.id.position_post_type)).getText().toString());

        tap(resume, R.id.next);
        waitFor(resume::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(resume).getResultCode());
        String saved = post("api/member/member_resumeinfo", "token=" + token());
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        assertTrue(saved, saved.contains("\"real_name\":\"李雷\"") && saved.contains("\"school_time\":\"" + year + "\"")
                && saved.contains("\"school_name\":\"北京大学\"") && saved.contains("\"job_time\":\"一年\"")
                && saved.contains("\"contents\":\"认真负责\"") && saved.contains("\"age\":0") && saved.endsWith("\"sex\":2}"));
    }

    /**
     * Job 23 with a resume: its fields are loaded, the save sends the picked age and the resume's
     * jid; the basic-info link returns with the new nickname shown.
     */
    @Test
    public void existingResume() {
        String token = login("13800000123");
        post("api/member/setmemresume", "token=" + token + "&school_time=2018&school_name=清华大学&job_time=两年"
                + "&contents=踏实&jid=0&sex=1&age=30&real_name=韩梅梅");
        Mineresunmeactivity resume = open();
        TextView age = resume.findViewById(R.id.bormtime);
        waitFor(() -> age.getText().toString().equals("30"));
        assertEquals("韩梅梅", ((TextView) resume.findViewById(R.id.true_name)).getText().toString());
        assertEquals("男", ((TextView) resume.findViewById(R.id.sex)).getText().toString());
        assertEquals("2018", ((TextView) resume.findViewById(R.id.gocshooltime)).getText().toString());
        assertEquals("清华大学", ((TextView) resume.findViewById(R.id.learnprofessional)).getText().toString());
        assertEquals("两年", ((TextView) resume.findViewById(R.id.work_job)).getText().toString());
        assertEquals("踏实", ((TextView) resume.findViewById(R.id.text_me)).getText().toString());

        tap(resume, R.id.line_set_usetinfo);
        Mineinformationactivity info = (Mineinformationactivity) startedFrom(resume);
        type(info, R.id.name, "梅梅");
        type(info, R.id.eamil, "meimei@mail.example.com");
        type(info, R.id.user_info_text, "踏实肯干");
        tap(info, R.id.save);
        waitFor(info::isFinishing);
        returnResult(resume, info);
        TextView name = resume.findViewById(R.id.name);
        waitFor(() -> name.getText().toString().equals("梅梅"));
        assertEquals("踏实肯干", ((TextView) resume.findViewById(R.id.user_text)).getText().toString());

        pick(resume, R.id.line_bormtime, "25");
        tap(resume, R.id.next);
        waitFor(resume::isFinishing);
        String saved = post("api/member/member_resumeinfo", "token=" + token);
        assertTrue(saved, saved.contains("\"age\":25") && saved.contains("\"jid\":1,") && saved.endsWith("\"sex\":1}"));
    }
}
