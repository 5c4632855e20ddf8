/*
 * Drives the category zone screen under Robolectric against the backend supplied by
 * BackendTestCase. It opens the zone from the high-salary screen through UIHelper, waits for the
 * list to fill, sends one load-more to reach the end, and checks that tapping a row starts the job
 * screen carrying that row's bean. Each test goes through open first, because the zone is only
 * reached as an activity launched from a caller.
 */
package com.quavalio.licheng.activity.home;

import static com.quavalio.licheng.fragment.HomefragmentTest.loaded;
import static com.quavalio.licheng.fragment.HomefragmentTest.noMoreData;
import static com.quavalio.licheng.fragment.HomefragmentTest.showsText;
import static com.quavalio.licheng.fragment.HomefragmentTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.quavalio.licheng.BackendTestCase;
import com.quavalio.licheng.R;
import com.quavalio.licheng.bean.Highprattprefectureresponse;
import com.quavalio.licheng.bean.Homelistresponse;
import com.quavalio.licheng.utils.UIHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class HighprattprefectureactivityTest extends BackendTestCase {

    /**
     * The zone of category 1 (餐饮) lists its jobs and pages to their end; a row opens its job.
     */
    @Test
    public void categoryZonePagesToTheEnd() {
        Highprattprefectureactivity zone = open("1");
        assertTrue(showsText(zone.getWindow().getDecorView(), "高赏街道详情"));
        ListView list = zone.findViewById(R.id.list);
        // The list is filled from the backend reply after the screen starts, so the count is
        // polled before asserting; asserting at once could see an empty adapter.
        waitFor(() -> list.getAdapter().getCount() > 0);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("火锅店服务员", ((Highprattprefectureresponse.DataBean.ProductlistBean) list.getAdapter().getItem(0)).getProduct_name());
        assertEquals(View.GONE, zone.findViewById(R.id.no_text).getVisibility());

        SmartRefreshLayout refresh = zone.findViewById(R.id.refreshLayout);
        // autoLoadMore sends the load-more request as a user pull would; the category has only two
        // jobs, so the reply ends paging and the count stays at 2.
        refresh.autoLoadMore();
        waitFor(loaded(refresh));
        assertTrue(noMoreData(refresh));
        assertEquals(2, list.getAdapter().getCount());

        // a row opens its job
        tapRow(list, 1, R.id.line_click);
        // tapRow at position 1 picks the second job, pid 110, so the bean in the started intent
        // must be that row's data and not the first row's.
        Goapplyactivity job = (Goapplyactivity) startedFrom(zone);
        Homelistresponse.DataBean bean = (Homelistresponse.DataBean) job.getIntent().getSerializableExtra("dataBean");
        assertEquals(110, bean.getPid());
        assertEquals("http://api.example/h5/job/110", bean.getDetail_url());
    }

    /**
     * A category without jobs shows the empty text.
     */
    @Test
    public void emptyCategoryShowsTheEmptyText() {
        Highprattprefectureactivity zone = open("9");
        View empty = zone.findViewById(R.id.no_text);
        // Category 9 has no jobs, so the no_text view turning visible is the whole check here.
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
    }

    /**
     * The high-salary screen serves as caller because the zone is opened from there through
     * UIHelper; startedFrom returns the zone activity launched from it.
     */
    private Highprattprefectureactivity open(String id) {
        Highsalarriseparttimeactivity caller = (Highsalarriseparttimeactivity) start(
                new Intent(RuntimeEnvironment.getApplication(), Highsalarriseparttimeactivity.class));
        UIHelper.showHighprattprefectureactivity(caller, id);
        return (Highprattprefectureactivity) startedFrom(caller);
    }
}
