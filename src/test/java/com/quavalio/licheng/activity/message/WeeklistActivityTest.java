/*
 * Exercises the job ranking screen, launched from a real MainActivity through UIHelper with a
 * title and a type string. The pull-down, load-more and row-tap helpers are shared from
 * HomefragmentTest. pids flattens the adapter into job ids, so a whole page can be compared at
 * once against what the backend serves for each type.
 */
package com.quavalio.licheng.activity.message;

import static com.quavalio.licheng.fragment.HomefragmentTest.loaded;
import static com.quavalio.licheng.fragment.HomefragmentTest.noMoreData;
import static com.quavalio.licheng.fragment.HomefragmentTest.pullDown;
import static com.quavalio.licheng.fragment.HomefragmentTest.refreshed;
import static com.quavalio.licheng.fragment.HomefragmentTest.showsText;
import static com.quavalio.licheng.fragment.HomefragmentTest.tapRow;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.quavalio.licheng.BackendTestCase;
import com.quavalio.licheng.R;
import com.quavalio.licheng.activity.MainActivity;
import com.quavalio.licheng.bean.Homelistresponse;
import com.quavalio.licheng.utils.UIHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class WeeklistActivityTest extends BackendTestCase {

    /**
     * The weekly ranking lists the week's jobs, pages to their end, and a row opens the job.
     */
    @Test
    public void weeklyRankingPagesToTheEnd() {
        // Type "1" selects the weekly ranking, and the title passed in is the one the screen
        // shows.
        WeeklistActivity week = open("周热度排行", "1");
        assertTrue(showsText(week.getWindow().getDecorView(), "周热度排行"));
        ListView list = week.findViewById(R.id.list);
        waitFor(() -> list.getAdapter().getCount() > 0);
        // The three ids are the backend's weekly jobs, in the order the list shows them.
        assertArrayEquals(new int[]{101, 102, 109}, pids(list));

        SmartRefreshLayout refresh = week.findViewById(R.id.refreshLayout);
        refresh.autoLoadMore();
        waitFor(loaded(refresh));
        // A load-more on a list that already holds every job sets the no-more-data state and adds
        // no rows, so the count stays at 3.
        assertTrue(noMoreData(refresh));
        assertEquals(3, list.getAdapter().getCount());

        // Row index 2 is the third job, so the opened job's pid must be 109.
        tapRow(list, 2, R.id.line_click);
        Intent job = shadowOf(week).getNextStartedActivity();
        assertEquals(109, ((Homelistresponse.DataBean) job.getSerializableExtra("dataBean")).getPid());
    }

    /**
     * The monthly ranking refreshes with the month's jobs.
     */
    @Test
    public void monthlyRankingRefreshes() {
        WeeklistActivity month = open("月热度排行", "2");
        ListView list = month.findViewById(R.id.list);
        waitFor(() -> list.getAdapter().getCount() > 0);
        assertArrayEquals(new int[]{103, 104, 110}, pids(list));

        SmartRefreshLayout refresh = month.findViewById(R.id.refreshLayout);
        pullDown(refresh);
        waitFor(refreshed(refresh));
        // The refresh replaces the rows with the same page rather than appending them, so the ids
        // match exactly.
        assertArrayEquals(new int[]{103, 104, 110}, pids(list));
    }

    private WeeklistActivity open(String title, String type) {
        MainActivity main = (MainActivity) start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        UIHelper.showWeeklistActivity(main, title, type);
        // startedFrom turns the intent that UIHelper started on main into the running activity.
        return (WeeklistActivity) startedFrom(main);
    }

    private static int[] pids(ListView list) {
        int[] pids = new int[list.getAdapter().getCount()];
        for (int i = 0; i < pids.length; i++) {
            // Each adapter item is cast to Homelistresponse.DataBean; an adapter holding another
            // type makes this cast fail.
            pids[i] = ((Homelistresponse.DataBean) list.getAdapter().getItem(i)).getPid();
        }
        return pids;
    }
}
