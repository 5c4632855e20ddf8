/*
 * Covers the favourites list screen. open logs in, follows the given job ids at the backend, opens
 * the list from the Mine tab and waits for the first rows. It sets the shared fields follow and
 * list, which row and both tests then read. One test unfollows rows until the empty view shows;
 * the other pages through three follows.
 */
package com.quavalio.licheng.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.quavalio.licheng.MineTestCase;
import com.quavalio.licheng.R;
import com.quavalio.licheng.bean.Myfollowresponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MyfollowActivityTest extends MineTestCase {
    /**
     * Set by open, so open must run before row or any assertion on these fields.
     */
    private MyfollowActivity follow;
    private ListView list;

    /**
     * Logs in, follows the jobs, and opens "我的收藏" from the Mine tab.
     */
    private void open(String mobile, int... pids) {
        String token = login(mobile);
        for (int pid : pids) {
            post("api/product/do_product_follow", "token=" + token + "&pid=" + pid);
        }
        tap(openMine(), R.id.mine_collection);
        follow = (MyfollowActivity) startedFrom(main);
        list = follow.findViewById(R.id.list);
        // A non-empty adapter means the first page has arrived, so every caller must follow at
        // least one id.
        waitFor(() -> list.getAdapter().getCount() > 0);
    }

    private String row(int position) {
        // Reads the adapter's item rather than the row view, so it needs no layout.
        return ((Myfollowresponse.DataBean) list.getAdapter().getItem(position)).getProduct_name();
    }

    /**
     * The favourites list; a row's unfollow removes it at the stand-in and reloads; the
     * last unfollow leaves the empty view.
     */
    @Test
    public void unfollow() {
        open("13800000030", 101, 102);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("商场传单派发", row(0));
        // getView builds a fresh view for position 0 and clicks its delete control, as a tap on
        // the shown row would.
        list.getAdapter().getView(0, null, list).findViewById(R.id.delete_follow).performClick();
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertEquals("火锅店服务员", row(0));
        list.getAdapter().getView(0, null, list).findViewById(R.id.delete_follow).performClick();
        waitFor(() -> follow.findViewById(R.id.line_no).getVisibility() == View.VISIBLE);
        // The backend's own favourites endpoint confirms that both unfollows reached the server.
        assertTrue(post("api/member/my_product_follow", "token=" + token()).contains("暂无数据"));
    }

    /**
     * Pages of two: load-more appends the next page; past the last one the footer tells there is
     * no more.
     */
    @Test
    public void pagesToTheEnd() {
        open("13800000130", 101, 102, 103);
        SmartRefreshLayout layout = follow.findViewById(R.id.refreshLayout);
        // waitFor keeps calling autoLoadMore until it returns true, that is, until the layout
        // accepts a load-more.
        waitFor(layout::autoLoadMore);
        // The second page adds the one remaining follow, which makes three rows.
        waitFor(() -> list.getAdapter().getCount() == 3);
        assertEquals("火锅店服务员", row(2));
        waitFor(layout::autoLoadMore);
        // withText can return null until the footer text exists, hence the null check before
        // reading visibility.
        waitFor(() -> withText(layout, "没有更多数据了") != null && withText(layout, "没有更多数据了").getVisibility() == View.VISIBLE);
        // The last load-more adds no rows.
        assertEquals(3, list.getAdapter().getCount());
    }
}
