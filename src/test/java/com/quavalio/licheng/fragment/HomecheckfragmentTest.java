/*
 * Exercises the check tab of the main screen. openTab launches the app, drops the splash's pending
 * start and taps the tab button. It then waits until the fragment tagged "1" has a view and stores
 * that view in tab. The tests drive the list, the refresh layout and the refresh button through
 * helpers shared from HomefragmentTest.
 */
package com.quavalio.licheng.fragment;

import static com.quavalio.licheng.fragment.HomefragmentTest.loaded;
import static com.quavalio.licheng.fragment.HomefragmentTest.noMoreData;
import static com.quavalio.licheng.fragment.HomefragmentTest.pullDown;
import static com.quavalio.licheng.fragment.HomefragmentTest.refreshed;
import static com.quavalio.licheng.fragment.HomefragmentTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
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

public class HomecheckfragmentTest extends BackendTestCase {
    /**
     * The tab fragment's root view, set by openTab. Each test must call openTab before reading it.
     */
    private View tab;

    /**
     * The check tab lists the selected jobs once each, pages to their end and refreshes; a card
     * opens its job.
     */
    @Test
    public void selectedFeedPagesToTheEnd() {
        MainActivity main = openTab();
        ListView list = tab.findViewById(R.id.list);
        waitFor(() -> list.getAdapter().getCount() > 0);
        // Exactly these five pids in this order. A repeated job would push the count above five.
        int[] selected = {101, 103, 105, 107, 110};
        assertEquals(selected.length, list.getAdapter().getCount());
        for (int i = 0; i < selected.length; i++) {
            assertEquals(selected[i], ((Homelistresponse.DataBean) list.getAdapter().getItem(i)).getPid());
        }

        SmartRefreshLayout refresh = tab.findViewById(R.id.refreshLayout);
        // the first pull-up asks for page 2, past the five selected jobs
        assertTrue(refresh.autoLoadMore());
        waitFor(loaded(refresh));
        assertTrue(noMoreData(refresh));
        assertEquals(5, list.getAdapter().getCount());
        // Once no-more-data is shown, autoLoadMore returns false and starts no request.
        assertFalse(refresh.autoLoadMore());

        // The pull-down reloads page 1. It keeps the five rows and clears the no-more-data state.
        pullDown(refresh);
        waitFor(refreshed(refresh));
        assertEquals(5, list.getAdapter().getCount());
        assertFalse(noMoreData(refresh));

        // Row 1 holds pid 103, so the job screen that starts must carry that bean.
        tapRow(list, 1, R.id.lineClick);
        Intent job = shadowOf(main).getNextStartedActivity();
        // The job reaches the next screen as a Serializable extra named dataBean.
        assertEquals(103, ((Homelistresponse.DataBean) job.getSerializableExtra("dataBean")).getPid());
    }

    /**
     * The refresh button asks for the next batch: past the five selected jobs the empty view
     * shows, and a tap there asks for page 1 again and brings the list back.
     */
    @Test
    public void refreshButtonPastTheEndStartsAgain() {
        openTab();
        ListView list = tab.findViewById(R.id.list);
        waitFor(() -> list.getAdapter().getCount() > 0);
        View empty = tab.findViewById(R.id.line_no);
        View layout = tab.findViewById(R.id.refreshLayout);
        // The first tap asks for the batch after the loaded one. The wait ends on either outcome,
        // so the assertions below show which one happened.
        tab.findViewById(R.id.refresh).performClick();
        waitFor(() -> list.getAdapter().getCount() > 0 || empty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, layout.getVisibility());

        // Tapped again while the empty view shows, the button starts over from page 1.
        tab.findViewById(R.id.refresh).performClick();
        waitFor(() -> list.getAdapter().getCount() > 0);
        assertEquals(5, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, layout.getVisibility());
        assertEquals(View.GONE, empty.getVisibility());
    }

    private MainActivity openTab() {
        MainActivity main = launchApp();
        // the splash's permission dialog is still on the list of started screens
        shadowOf(main).getNextStartedActivity();
        main.findViewById(R.id.home_check).performClick();
        // Both the fragment and its view must exist; the view is created only after the fragment
        // is added.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("1") != null
                && main.getSupportFragmentManager().findFragmentByTag("1").getView() != null);
        tab = main.getSupportFragmentManager().findFragmentByTag("1").getView();
        return main;
    }
}
