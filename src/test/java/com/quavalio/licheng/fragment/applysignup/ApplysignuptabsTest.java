/*
 * Checks the four tabs of the "我的报名" screen with one order placed through the backend. open logs
 * in, adds a resume, creates an order for job 101 and opens the screen from the Mine tab. tab
 * selects a pager page, finds its fragment by class in TABS and keeps its view in page for the
 * refresh layout lookups. One test pages each tab past its single order; the other deletes the
 * tab's orders and pulls down.
 */
package com.quavalio.licheng.fragment.applysignup;

import static android.os.Looper.getMainLooper;
import static com.quavalio.licheng.fragment.HomefragmentTest.loaded;
import static com.quavalio.licheng.fragment.HomefragmentTest.noMoreData;
import static com.quavalio.licheng.fragment.HomefragmentTest.pullDown;
import static com.quavalio.licheng.fragment.HomefragmentTest.refreshed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.quavalio.licheng.MineTestCase;
import com.quavalio.licheng.R;
import com.quavalio.licheng.activity.mine.Mineapplysignupactivity;
import com.quavalio.licheng.bean.Allapplysignipresponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

/**
 * The four tabs of "我的报名" (Mineapplysignupactivity): applied, interview, hired, to evaluate.
 */
public class ApplysignuptabsTest extends MineTestCase {
    /**
     * The order here matches the pager's page order, so TABS[i] is the fragment class shown at
     * index i.
     */
    private static final Class<?>[] TABS = {Allapplysignipfragment.class, Tosignupfragment.class,
            Acceptedfragment.class, Haveheenpostfragment.class};
    private Mineapplysignupactivity apply;
    private View page;

    /**
     * Logs in, applies for job 101 (a resume first) and opens "我的报名" from the Mine tab.
     */
    private void open() {
        String token = login("13800000039");
        post("api/member/setmemresume", "token=" + token + "&real_name=李雷&sex=1&age=20&jid=0");
        post("api/order/order_create", "token=" + token + "&pid=101");
        tap(openMine(), R.id.allapply);
        // startedFrom gives the activity that the allapply tap started, kept as apply.
        apply = (Mineapplysignupactivity) startedFrom(main);
    }

    /**
     * Shows the pager's tab and returns its list once loaded.
     */
    private ListView tab(int index) {
        ((ViewPager) apply.findViewById(R.id.viewpager)).setCurrentItem(index);
        // Idling lets the pager create and attach the fragment for the new page before the
        // fragment list is searched.
        shadowOf(getMainLooper()).idle();
        // Only the fragment of the requested class counts, since the pager may keep other pages
        // alive beside it.
        for (Fragment f : apply.getSupportFragmentManager().getFragments()) {
            if (TABS[index].isInstance(f)) {
                page = f.getView();
                ListView list = page.findViewById(R.id.list);
                waitFor(() -> list.getAdapter().getCount() > 0);
                return list;
            }
        }
        // Fails the test when no attached fragment has the tab's class.
        throw new AssertionError(TABS[index].getSimpleName() + " not shown");
    }

    /**
     * Each tab's first load-more asks for page 2: past its one order, paging ends and the row stays.
     */
    @Test
    public void firstLoadMoreAsksForPageTwo() {
        open();
        for (int i = 0; i < TABS.length; i++) {
            ListView list = tab(i);
            SmartRefreshLayout layout = page.findViewById(R.id.refreshLayout);
            // At first paging is still open, so autoLoadMore has to start a load and return true.
            assertTrue(layout.autoLoadMore());
            waitFor(loaded(layout));
            // The tab's class name is the failure message, so a failing tab is named.
            assertTrue(TABS[i].getSimpleName(), noMoreData(layout));
            assertEquals(1, list.getAdapter().getCount());
        }
    }

    /**
     * Once a tab's orders are gone at the stand-in, a pull down ends with the empty view.
     */
    @Test
    public void refreshAfterTheOrdersAreGone() {
        open();
        for (int i = 0; i < TABS.length; i++) {
            ListView list = tab(i);
            // Every row's order is deleted through the backend, using the token of the current
            // login.
            for (int row = 0; row < list.getAdapter().getCount(); row++) {
                String oid = ((Allapplysignipresponse.DataBean) list.getAdapter().getItem(row)).getOid();
                post("api/order/order_del", "token=" + token() + "&oid=" + oid);
            }
            SmartRefreshLayout layout = page.findViewById(R.id.refreshLayout);
            // Only a pull down makes the tab ask again; the empty view shows once the reply has no
            // orders.
            pullDown(layout);
            waitFor(refreshed(layout));
            assertEquals(TABS[i].getSimpleName(), View.VISIBLE, page.findViewById(R.id.line_no).getVisibility());
        }
    }
}
