/*
 * Walks the three-step profile wizard opened through UIHelper, and the job-intention step on its
 * own, then reads the saved resume back from the server to check what each step sent. started
 * returns the class name of the next activity an activity launched. Pickers are driven through
 * their views: the date dialog's year wheel is found from the confirm button's parent, and job
 * entries are tapped through MineresunmeactivityTest.tapEntry.
 */
package com.quavalio.licheng.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.quavalio.licheng.MineTestCase;
import com.quavalio.licheng.R;
import com.quavalio.licheng.activity.MainActivity;
import com.quavalio.licheng.utils.UIHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

public class MinepersonactivityTest extends MineTestCase {

    private static String started(Activity activity) {
        // Consumes that intent, so a second call on the same activity sees the next one, or throws
        // when there is none.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Through UIHelper (nothing navigates to it): step 1 needs a sex and sends it with the
     * name; step 2 sends the picked birth date, school and education and, on the reply, opens step
     * 3 alone, whose picked job intention is sent before MainActivity opens.
     */
    @Test
    public void wizard() {
        String token = login("13800000038");
        UIHelper.showMinepersonactivity(openMine());
        Activity person = startedFrom(main);
        // next with no sex chosen is refused before any request, so the toast is read at once.
        tap(person, R.id.next);
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());
        type(person, R.id.name, "李雷");
        person.findViewById(R.id.mine_person_man).performClick();
        tap(person, R.id.next);
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        // Step 2 is started from step 1 once the save reply arrives.
        Activity next = startedFrom(person);
        tap(next, R.id.time);
        // the picker: a row of year and month wheels above its confirm button
        View confirm = withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // The first child of the row that holds the confirm button is the wheel row, and its first
        // wheel is the year.
        NumberPicker year = (NumberPicker) ((ViewGroup) ((ViewGroup) confirm.getParent()).getChildAt(0)).getChildAt(0);
        // Calls the change listener directly, as a scroll would, so the dialog's chosen year
        // becomes 2000.
        shadowOf(year).getOnValueChangeListener().onValueChange(year, year.getValue(), 2000);
        confirm.performClick();
        // Only the year is fixed; the month stays wherever the picker started.
        assertTrue(text(next, R.id.time).startsWith("2000-"));
        type(next, R.id.school, "北京大学");
        type(next, R.id.school_type, "本科");
        tap(next, R.id.next);
        waitFor(next::isFinishing);
        Activity jobs = startedFrom(next);
        assertTrue(jobs instanceof Checkjobsactivity);
        assertNull(shadowOf(next).getNextStartedActivity());

        ListView groups = jobs.findViewById(R.id.item_view1);
        // Waits for all six category groups before tapping into them.
        waitFor(() -> groups.getAdapter() != null && groups.getAdapter().getCount() == 6);
        // Top-grid entries 0 and 2 give the work cycles; cells in group rows 1 and 4 add the two
        // job types checked at the end.
        MineresunmeactivityTest.tapEntry(jobs.findViewById(R.id.linegride), 0);
        MineresunmeactivityTest.tapEntry(jobs.findViewById(R.id.linegride), 2);
        MineresunmeactivityTest.tapEntry(groups.getAdapter().getView(1, null, groups).findViewById(R.id.linegride), 0);
        MineresunmeactivityTest.tapEntry(groups.getAdapter().getView(4, null, groups).findViewById(R.id.linegride), 1);
        tap(jobs, R.id.next);
        waitFor(jobs::isFinishing);
        assertEquals(MainActivity.class.getName(), started(jobs));

        post("api/member/setmemresume", "token=" + token + "&age=0"); // the resume shows what was sent
        String saved = post("api/member/member_resumeinfo", "token=" + token);
        // Age is derived from the picked birth year: the current year minus 2000.
        int age = Calendar.getInstance().get(Calendar.YEAR) - 2000;
        // The whole reply is the failure message; sex 1 must be its last field.
        assertTrue(saved, saved.contains("\"age\":" + age + ",") && saved.contains("\"education\":\"本科\"")
                && saved.contains("\"work_cycle\":[\"短期兼职\",\"周末兼职\"],\"work_expect\":[\"服务员\",\"翻译\"]")
                && saved.endsWith("\"sex\":1}"));
    }

    /**
     * Step 3 again after the stand-in refused it (the session ended, then a new login): the
     * second tap sends the choices once, not appended to the first tap's.
     */
    @Test
    public void jobIntentionSentAgain() {
        // Step 3 is opened alone, so no earlier step's data is involved.
        String token = login("13800000138");
        UIHelper.showCheckjobsactivity(openMine());
        Activity jobs = startedFrom(main);
        MineresunmeactivityTest.tapEntry(jobs.findViewById(R.id.linegride), 0);
        // Ending the session makes the first next be refused with a login prompt, while the screen
        // keeps its one choice.
        post("api/member/loginout", "token=" + token);
        tap(jobs, R.id.next);
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // A new login gives a new token; the second tap must send the single choice once, not
        // twice.
        token = login("13800000138");
        tap(jobs, R.id.next);
        waitFor(jobs::isFinishing);
        post("api/member/setmemresume", "token=" + token);
        String saved = post("api/member/member_resumeinfo", "token=" + token);
        // One work cycle and no job types: the refused tap's choices were not added again.
        assertTrue(saved, saved.contains("\"work_cycle\":[\"短期兼职\"],\"work_expect\":[]"));
    }
}
