/*
 * Verifies that six home tiles each open the category list with a title extra and a type extra,
 * and that the list loads, pages to its end and opens a job. The loop only peeks at each started
 * intent. The list screen that startedFrom returns afterwards is titled with the last tile's name.
 * A separate test starts the list directly with a type that has no jobs.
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
import android.view.View;
import android.widget.ListView;

import com.quavalio.licheng.BackendTestCase;
import com.quavalio.licheng.R;
import com.quavalio.licheng.activity.MainActivity;
import com.quavalio.licheng.bean.Homelistresponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class NearparttimeactivityTest extends BackendTestCase {

    /**
     * Each home tile opens the category list titled with its name and asking for its type; the
     * list pages to its end, and a row opens the job.
     */
    @Test
    public void tilesOpenTheirCategoryList() {
        MainActivity main = launchApp();
        int[] tiles = {R.id.line_addres, R.id.line_golyjob, R.id.line_match_money, R.id.home_match_money,
                R.id.home_phone, R.id.home_company};
        String[] names = {"附近兼职", "极速上岗", "高薪急招", "高薪兼职", "在家可做", "名企直招"};
        // The tiles share types: 附近兼职 and 高薪急招 both ask for type 1, so the id extra is what tells
        // those two lists apart.
        String[] types = {"1", "2", "1", "2", "3", "4"};
        for (int i = 0; i < tiles.length; i++) {
            main.findViewById(tiles[i]).performClick();
            // the tiles take one tap per turn of the main loop
            shadowOf(getMainLooper()).idle();
            // peekNextStartedActivity reads the intent without removing it, unlike
            // getNextStartedActivity.
            Intent next = shadowOf(main).peekNextStartedActivity();
            assertEquals(Nearparttimeactivity.class.getName(), next.getComponent().getClassName());
            assertEquals(names[i], next.getStringExtra("id"));
            assertEquals(types[i], next.getStringExtra("type"));
        }

        Nearparttimeactivity near = (Nearparttimeactivity) startedFrom(main);
        // The list screen is titled 名企直招, the last tile's name, and that tile asks for type 4.
        assertTrue(showsText(near.getWindow().getDecorView(), "名企直招"));
        ListView list = near.findViewById(R.id.list);
        // Type 4 has two jobs, and the load-more below ends the list without adding any.
        waitFor(() -> list.getAdapter().getCount() == 2);
        SmartRefreshLayout refresh = near.findViewById(R.id.refreshLayout);
        refresh.autoLoadMore();
        waitFor(loaded(refresh));
        assertTrue(noMoreData(refresh));
        assertEquals(2, list.getAdapter().getCount());

        tapRow(list, 0, R.id.line_click);
        Intent job = shadowOf(near).getNextStartedActivity();
        assertEquals(Goapplyactivity.class.getName(), job.getComponent().getClassName());
        // Row 0 of type 4 is pid 107; the started class shows that a row opens the job screen.
        assertEquals(107, ((Homelistresponse.DataBean) job.getSerializableExtra("dataBean")).getPid());
    }

    /**
     * A type without jobs shows the empty view in place of the list.
     */
    @Test
    public void typeWithoutJobsShowsTheEmptyView() {
        // Started directly with type 9, which has no jobs, without going through the home tiles.
        Nearparttimeactivity near = (Nearparttimeactivity) start(new Intent(RuntimeEnvironment.getApplication(),
                Nearparttimeactivity.class).putExtra("id", "附近兼职").putExtra("type", "9"));
        View empty = near.findViewById(R.id.line_no);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        // When there are no jobs, the refresh layout is hidden rather than left empty.
        assertEquals(View.GONE, near.findViewById(R.id.refreshLayout).getVisibility());
    }
}
