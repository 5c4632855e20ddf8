/*
 * Checks the high-salary zone from end to end. It is opened from MainActivity through UIHelper;
 * the test then waits for the banner pages and for a first page of ten jobs, and sends one
 * load-more to confirm that paging stops. Finally it taps six category rows and one job row,
 * reading the intents the zone starts. The category loop idles the main looper after every click
 * so that each tap is handled before the next started intent is read.
 */
package com.quavalio.licheng.activity.home;

import static com.quavalio.licheng.fragment.HomefragmentTest.loaded;
import static com.quavalio.licheng.fragment.HomefragmentTest.noMoreData;
import static com.quavalio.licheng.fragment.HomefragmentTest.showsText;
import static com.quavalio.licheng.fragment.HomefragmentTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import com.quavalio.licheng.BackendTestCase;
import com.quavalio.licheng.R;
import com.quavalio.licheng.activity.MainActivity;
import com.quavalio.licheng.bean.Homelistresponse;
import com.quavalio.licheng.utils.UIHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class HighsalarriseparttimeactivityTest extends BackendTestCase {

    /**
     * The high-salary zone shows the category banner and the jobs by highest pay, paged to their
     * end; its six category rows open their zone, and a job row opens the job.
     */
    @Test
    public void zoneListsJobsByPayAndOpensCategories() {
        MainActivity main = (MainActivity) start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        UIHelper.showHighsalarriseparttimeactivity(main);
        Highsalarriseparttimeactivity zone = (Highsalarriseparttimeactivity) startedFrom(main);
        assertTrue(showsText(zone.getWindow().getDecorView(), "高薪资"));
        ViewGroup banner = zone.findViewById(R.id.top_news_viewpager_ll);
        // Banner pages are added after the backend reply arrives; the dots row holds one dot per
        // page, so two dots means two banner items.
        waitFor(() -> banner.getChildCount() > 0);
        assertEquals(2, ((ViewGroup) zone.findViewById(R.id.dots_ll)).getChildCount());

        ListView list = zone.findViewById(R.id.list);
        waitFor(() -> list.getAdapter().getCount() > 0);
        // The first page holds ten jobs, and the load-more below leaves the count at ten, so the
        // backend had exactly one page.
        assertEquals(10, list.getAdapter().getCount());
        assertEquals("在家电话客服", ((Homelistresponse.DataBean) list.getAdapter().getItem(0)).getProduct_name());
        SmartRefreshLayout refresh = zone.findViewById(R.id.refreshLayout);
        refresh.autoLoadMore();
        waitFor(loaded(refresh));
        assertTrue(noMoreData(refresh));
        assertEquals(10, list.getAdapter().getCount());

        int[] rows = {R.id.line_high_ui, R.id.line_high_programanger, R.id.line_video, R.id.line_videoimage,
                R.id.line_teacher, R.id.line_intener};
        // The expected id extras, in the same order as rows; the last row passes an empty id
        // rather than a category number.
        String[] ids = {"1", "2", "3", "4", "5", ""};
        for (int i = 0; i < rows.length; i++) {
            zone.findViewById(rows[i]).performClick();
            // the rows take one tap per turn of the main loop
            shadowOf(getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only the launch from its own tap.
            Intent next = shadowOf(zone).getNextStartedActivity();
            assertEquals(Highprattprefectureactivity.class.getName(), next.getComponent().getClassName());
            assertEquals(ids[i], next.getStringExtra("id"));
        }

        // Row 0 is the top-paid job, pid 105, and the intent it starts carries that job's bean.
        tapRow(list, 0, R.id.line_click);
        Intent job = shadowOf(zone).getNextStartedActivity();
        assertEquals(105, ((Homelistresponse.DataBean) job.getSerializableExtra("dataBean")).getPid());
    }
}
