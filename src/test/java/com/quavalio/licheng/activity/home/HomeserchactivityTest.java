/*
 * Exercises the search screen. On opening, it loads recommended jobs. A hot tag in the flow
 * layout, or a keyword typed into the box and sent with the search icon, replaces them with a
 * results list that pages with SmartRefreshLayout. Searches are counted in the backend request log
 * by their dataList endpoint. This lets the tests show three things: that load-more sends exactly
 * one more request, that a new search starts paging again, and that an empty or placeholder
 * keyword sends none. The name helper reads a row's product name without failing while the list is
 * still unfilled.
 */
package com.quavalio.licheng.activity.home;

import static com.quavalio.licheng.fragment.HomefragmentTest.noMoreData;
import static com.quavalio.licheng.fragment.HomefragmentTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.quavalio.licheng.BackendTestCase;
import com.quavalio.licheng.R;
import com.quavalio.licheng.activity.MainActivity;
import com.quavalio.licheng.bean.Homelistresponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class HomeserchactivityTest extends BackendTestCase {

    /**
     * The search bar opens the search with four recommended jobs; a hot tag and a typed keyword
     * each list their jobs, and a row opens the job; a tag without jobs shows the empty view.
     */
    @Test
    public void searchesByHotTagAndKeyword() {
        MainActivity main = launchApp();
        main.findViewById(R.id.line_serch).performClick();
        Homeserchactivity serch = (Homeserchactivity) startedFrom(main);
        ListView recommended = serch.findViewById(R.id.listserch);
        // The recommended list gets an adapter only after its reply arrives, so its presence marks
        // the screen as ready.
        waitFor(() -> recommended.getAdapter() != null);
        assertEquals(4, recommended.getAdapter().getCount());

        ViewGroup tags = serch.findViewById(R.id.news_top_title_base_flowlayout);
        // The tag at index 2 matches a single job; after the click the recommended list is hidden
        // and the results list shows instead.
        tags.getChildAt(2).performClick();
        ListView results = serch.findViewById(R.id.list);
        waitFor(() -> results.getAdapter().getCount() == 1);
        assertEquals("火锅店服务员", name(results, 0));
        assertEquals(View.GONE, recommended.getVisibility());

        EditText keyword = serch.findViewById(R.id.home_serch);
        // the user taps into the box (Robolectric reports the focus only when told)
        keyword.requestFocus();
        shadowOf(serch).setCurrentFocus(keyword);
        keyword.setText("快递");
        serch.findViewById(R.id.home_serch_im).performClick();
        // The wait is on the first row's name, not the count, because the results list already
        // holds one row from the tag search and only the name changes.
        waitFor(() -> "同城快递配送".equals(name(results, 0)));
        assertEquals(1, results.getAdapter().getCount());
        tapRow(results, 0, R.id.line_click);
        // The single keyword result has pid 104, so the bean in the started intent shows that the
        // row passed its own job.
        Intent job = shadowOf(serch).getNextStartedActivity();
        assertEquals(104, ((Homelistresponse.DataBean) job.getSerializableExtra("dataBean")).getPid());

        // The tag at index 3 matches no jobs, so the empty view replaces the refresh layout
        // entirely.
        tags.getChildAt(3).performClick();
        View empty = serch.findViewById(R.id.line_no);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, serch.findViewById(R.id.refreshLayout).getVisibility());
    }

    /**
     * Load-more asks the stand-in for the next page of a keyword's ten jobs and ends the list
     * there; each new search, by keyword or by tag, starts again at its first page and can page on.
     */
    @Test
    public void eachSearchPagesFromItsFirstPage() {
        Homeserchactivity serch = (Homeserchactivity) start(new Intent(RuntimeEnvironment.getApplication(), Homeserchactivity.class));
        waitFor(() -> ((ListView) serch.findViewById(R.id.listserch)).getAdapter() != null);
        ListView results = serch.findViewById(R.id.list);
        SmartRefreshLayout refresh = serch.findViewById(R.id.refreshLayout);
        EditText keyword = serch.findViewById(R.id.home_serch);
        keyword.requestFocus();
        shadowOf(serch).setCurrentFocus(keyword);
        keyword.setText("星河");
        serch.findViewById(R.id.home_serch_im).performClick();
        // This keyword returns a full first page of ten, which leaves room for load-more to ask
        // for page two.
        waitFor(() -> results.getAdapter().getCount() == 10);

        // A snapshot of the search requests so far; the later assertions measure only the requests
        // added after this point.
        long searches = searches();
        refresh.autoLoadMore();
        // Page two adds no rows, so load-more ends the list: the count stays at ten and exactly
        // one request was sent.
        waitFor(() -> noMoreData(refresh));
        assertEquals(searches + 1, searches());
        assertEquals(10, results.getAdapter().getCount());

        keyword.setText("北京");
        serch.findViewById(R.id.home_serch_im).performClick();
        waitFor(() -> results.getAdapter().getCount() == 10);
        // A new keyword must clear the no-more-data state left by the previous search, or the next
        // load-more could not reach the backend.
        assertFalse(noMoreData(refresh));
        refresh.autoLoadMore();
        waitFor(() -> noMoreData(refresh));
        // Three requests since the snapshot: the first keyword's page two, then the second
        // keyword's first page and its page two.
        assertEquals(searches + 3, searches());

        ((ViewGroup) serch.findViewById(R.id.news_top_title_base_flowlayout)).getChildAt(2).performClick();
        // The tag search also starts at page one, so its single job is at row 0 and the count
        // drops to 1, rather than being appended after the ten keyword rows.
        waitFor(() -> "火锅店服务员".equals(name(results, 0)));
        assertEquals(1, results.getAdapter().getCount());
    }

    /**
     * Counts the logged requests whose path ends with the product list endpoint, which is where
     * these searches are logged.
     */
    private long searches() {
        return backend.log().stream().filter(line -> line.endsWith("api/product/dataList")).count();
    }

    /**
     * An empty box, or one holding the placeholder, gives the toast and sends no search.
     */
    @Test
    public void emptyKeywordOnlyToasts() {
        Homeserchactivity serch = (Homeserchactivity) start(new Intent(RuntimeEnvironment.getApplication(), Homeserchactivity.class));
        waitFor(() -> ((ListView) serch.findViewById(R.id.listserch)).getAdapter() != null);
        // Taken before either tap, so an unchanged count at the end proves that neither tap sent a
        // request.
        long searches = backend.log().stream().filter(line -> line.endsWith("api/product/dataList")).count();

        serch.findViewById(R.id.home_serch_im).performClick();
        assertEquals("请输入你想要的兼职", ShadowToast.getTextOfLatestToast());
        ((EditText) serch.findViewById(R.id.home_serch)).setText("搜索你想要的兼职");
        // The reset ensures the next assertion reads a toast from the second tap and not the one
        // left by the first.
        ShadowToast.reset();
        serch.findViewById(R.id.home_serch_im).performClick();
        assertEquals("请输入你想要的兼职", ShadowToast.getTextOfLatestToast());
        assertEquals(searches, backend.log().stream().filter(line -> line.endsWith("api/product/dataList")).count());
    }

    private static String name(ListView list, int position) {
        // Returns null while the adapter is missing or too short, so waitFor conditions can poll
        // before results arrive; for example, position 0 on an empty list gives null.
        if (list.getAdapter() == null || list.getAdapter().getCount() <= position) {
            return null;
        }
        return ((Homelistresponse.DataBean) list.getAdapter().getItem(position)).getProduct_name();
    }
}
