/*
 * Hosts Matchprattimefragment in a bare FragmentActivity and drives its list and its four tab
 * popups against the test backend. The test pages to the end first, then narrows the list step by
 * step: types, sort, area, then a filter that leaves nothing. Each step checks which pids are
 * shown and in what order. The popup helpers read the application's latest popup window and tap
 * row views built straight from the popup adapters.
 */
package com.quavalio.licheng.fragment;

import static com.quavalio.licheng.fragment.HomefragmentTest.loaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quavalio.licheng.BackendTestCase;
import com.quavalio.licheng.R;
import com.quavalio.licheng.bean.Hignmode;
import com.quavalio.licheng.bean.Homelistresponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class MatchprattimefragmentTest extends BackendTestCase {
    /**
     * Set once the fragment's view exists; openTab finds the tab buttons through it.
     */
    private View screen;

    /**
     * The matching list pages to its end ("已到底"); then categories, sort, area and the filters
     * each ask for the jobs that match all choices so far, and no match shows the empty view.
     */
    @Test
    public void filtersNarrowTheList() {
        // no screen holds this fragment: a plain FragmentActivity hosts it
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Matchprattimefragment fragment = Matchprattimefragment.getInstance();
        // commitNow attaches the fragment at once, so getView on the next line is not null.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        screen = fragment.getView();
        ListView list = screen.findViewById(R.id.list);
        // The first page holds ten jobs; page 2 adds one more.
        waitFor(() -> list.getAdapter().getCount() == 10);
        SmartRefreshLayout refresh = screen.findViewById(R.id.refreshLayout);
        // the first pull-up brings page 2, the eleventh row; the next one is past the end
        refresh.autoLoadMore();
        waitFor(loaded(refresh));
        assertEquals(11, list.getAdapter().getCount());
        refresh.autoLoadMore();
        waitFor(loaded(refresh));
        assertEquals("已到底", ShadowToast.getTextOfLatestToast());
        assertEquals(11, list.getAdapter().getCount());

        // Opening a tab is expected to show a new popup, which openTab fetches as the latest popup
        // window.
        PopupWindow types = openTab(R.id.tab_bar_one_ll);
        ListView groups = types.getContentView().findViewById(R.id.item_view);
        waitFor(() -> groups.getAdapter() != null);
        // Group 1 of the type popup is titled 餐饮; its grid items are picked next.
        assertEquals("餐饮", ((TextView) groups.getAdapter().getView(1, null, groups).findViewById(R.id.title)).getText().toString());
        tapGridItem(types, 1, 0);
        tapGridItem(types, 1, 1);
        // Picks (1,0), (1,1) and (2,0) give three selected types; the pick at (2,1) makes four,
        // and (3,0) would be a fifth.
        tapGridItem(types, 2, 0);
        // four types at most; a selected one is cleared even then
        tapGridItem(types, 2, 1);
        tapGridItem(types, 3, 0);
        // The fifth pick is refused with this toast and changes nothing.
        assertEquals("兼职类型最多选4个", ShadowToast.getTextOfLatestToast());
        tapGridItem(types, 2, 1);
        // Tapping (2,1) again clears it, so three types are sent when saved.
        assertFalse(((Hignmode) grid(types, 2).getAdapter().getItem(1)).isSelected());
        types.getContentView().findViewById(R.id.save).performClick();
        // one page holds all three matches
        waitFor(() -> same(list, 101, 109, 110));

        // Sort item 0, labelled 最新发布, reverses the order to 110, 109, 101.
        tapListItem(openTab(R.id.tab_bar_three_ll), 0);
        waitFor(() -> same(list, 110, 109, 101));
        assertEquals("最新发布", ((TextView) screen.findViewById(R.id.tab_bar_three_tv)).getText().toString());

        // Area item 0, 东城区, keeps only job 110 while the earlier choices still hold.
        tapListItem(openTab(R.id.tab_bar_two_ll), 0);
        waitFor(() -> same(list, 110));
        assertEquals("东城区", ((TextView) screen.findViewById(R.id.tab_bar_two_tv)).getText().toString());

        PopupWindow filters = openTab(R.id.tab_bar_four_ll);
        // One more filter pick, group 2 item 3, matches no job. The empty view then shows and the
        // refresh layout is hidden.
        tapGridItem(filters, 2, 3);
        filters.getContentView().findViewById(R.id.save).performClick();
        View empty = screen.findViewById(R.id.line_no);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, refresh.getVisibility());
    }

    private PopupWindow openTab(int tab) {
        screen.findViewById(tab).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Taps an item of a group in the type or filter popup.
     */
    private static void tapGridItem(PopupWindow popup, int group, int item) {
        GridView grid = grid(popup, group);
        grid.getAdapter().getView(item, null, grid).findViewById(R.id.text).performClick();
    }

    /**
     * Each group row of a popup holds its items in a GridView with id linegride.
     */
    private static GridView grid(PopupWindow popup, int group) {
        ListView groups = popup.getContentView().findViewById(R.id.item_view);
        return groups.getAdapter().getView(group, null, groups).findViewById(R.id.linegride);
    }

    /**
     * Taps an item in the area or sort popup.
     */
    private static void tapListItem(PopupWindow popup, int item) {
        ListView items = popup.getContentView().findViewById(R.id.item_view);
        items.getAdapter().getView(item, null, items).findViewById(R.id.text).performClick();
    }

    /**
     * Both the count and the order must match. For example, rows 110, 109, 101 do not match pids
     * 101, 109, 110.
     */
    private static boolean same(ListView list, int... pids) {
        if (list.getAdapter().getCount() != pids.length) {
            return false;
        }
        int[] shown = new int[pids.length];
        for (int i = 0; i < pids.length; i++) {
            shown[i] = ((Homelistresponse.DataBean) list.getAdapter().getItem(i)).getPid();
        }
        return Arrays.equals(shown, pids);
    }
}
