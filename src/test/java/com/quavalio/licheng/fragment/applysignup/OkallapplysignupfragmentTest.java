/*
 * Hosts Okallapplysignupfragment in a bare FragmentActivity for a logged-in mobile and works on
 * its order rows. Rows are found by product name, so the tests do not depend on list order. One
 * test confirms an interview, evaluates a finished order and, after a pull down, opens that
 * evaluation read-only. The other pages past the end and then confirms an interview. open must run
 * first, since it sets host and list, which the row helpers use.
 */
package com.quavalio.licheng.fragment.applysignup;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.quavalio.licheng.MineTestCase;
import com.quavalio.licheng.R;
import com.quavalio.licheng.bean.Allapplysignipresponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class OkallapplysignupfragmentTest extends MineTestCase {
    private FragmentActivity host;
    private ListView list;

    /**
     * No screen holds the fragment: a plain FragmentActivity does, logged in as mobile.
     */
    private void open(String mobile) {
        login(mobile);
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Okallapplysignupfragment()).commitNow();
        // The fragment sits in the content view, so its list is found from the host.
        list = host.findViewById(R.id.list);
        waitFor(() -> list.getAdapter().getCount() > 0);
    }

    /**
     * Looks up the current row of a product by name each time, because confirming or refreshing
     * can rebuild the rows.
     */
    private int position(String product) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (row(i).getProduct_name().equals(product)) {
                return i;
            }
        }
        throw new AssertionError(product + " not listed");
    }

    private Allapplysignipresponse.DataBean row(int position) {
        return (Allapplysignipresponse.DataBean) list.getAdapter().getItem(position);
    }

    /**
     * Clicks a child of a freshly built row view. Then it idles the main looper so work posted by
     * the click runs before the next check.
     */
    private void tapRow(String product, int id) {
        list.getAdapter().getView(position(product), null, list).findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * The order list; an interview order ("2"), its buttons labelled by what they do,
     * is confirmed; a finished one ("5") is evaluated with stars and a comment, and after a
     * pull-down refresh its evaluation opens read-only.
     */
    @Test
    public void confirmAndEvaluate() {
        open("13800000028");
        assertEquals(5, list.getAdapter().getCount());
        View interview = list.getAdapter().getView(position("居家数据录入"), null, list);
        // Both buttons of the interview row carry text that differs from what their ids suggest;
        // the test goes by the text.
        assertEquals("暂无操作", ((TextView) interview.findViewById(R.id.flase_gosignup)).getText().toString());
        assertEquals("确认录取", ((TextView) interview.findViewById(R.id.phone_merchant)).getText().toString());
        tapRow("居家数据录入", R.id.phone_merchant);
        // Confirming moves the order from status "2" to "3" and keeps all five rows.
        waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()) && row(position("居家数据录入")).getOrder_status().equals("3"));
        assertEquals(5, list.getAdapter().getCount());

        String oid = row(position("超市饮料促销")).getOid();
        tapRow("超市饮料促销", R.id.evalution);
        Intent evaluate = shadowOf(host).getNextStartedActivity();
        // The evaluation screen gets the order's oid in its "id" extra.
        assertEquals(oid, evaluate.getStringExtra("id"));
        Activity screen = start(evaluate);
        ((ViewGroup) screen.findViewById(R.id.custom_ratingbar)).getChildAt(3).performClick();
        assertEquals("4分", text(screen, R.id.level_number));
        type(screen, R.id.edittext, "老板很好");
        tap(screen, R.id.next);
        // The evaluation screen finishes itself once the submit succeeds.
        waitFor(screen::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());

        SmartRefreshLayout layout = host.findViewById(R.id.refreshLayout);
        long t = SystemClock.uptimeMillis();
        // A 290 px pull toward the bottom over 100 ms, from y 10 to 300, starts the refresh that
        // reloads the statuses.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 300, 0));
        // Status "6" shows the evaluation is stored; the row then offers line_lerve, which opens
        // the stored evaluation.
        waitFor(() -> row(position("超市饮料促销")).getOrder_status().equals("6"));
        tapRow("超市饮料促销", R.id.line_lerve);
        Activity done = start(shadowOf(host).getNextStartedActivity());
        assertEquals("老板很好", text(done, R.id.text_t));
        assertEquals("4分", text(done, R.id.level_number));
        // The read-only view shows the saved comment and score, and its rating bar no longer takes
        // clicks.
        assertFalse(done.findViewById(R.id.custom_ratingbar).isClickable());
    }

    /**
     * The first load-more asks for page 2: past the five orders it tells "已到底" and keeps the
     * rows; a confirmed interview then reloads page 1 in place of them.
     */
    @Test
    public void pagingEnd() {
        // This test uses its own mobile, so its five orders are not the ones confirmAndEvaluate
        // changed.
        open("13800000128");
        SmartRefreshLayout layout = host.findViewById(R.id.refreshLayout);
        layout.autoLoadMore();
        waitFor(() -> "已到底".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(5, list.getAdapter().getCount());

        tapRow("居家数据录入", R.id.phone_merchant);
        waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()) && row(position("居家数据录入")).getOrder_status().equals("3"));
        // The confirm reloads page 1, and the count stays at five rows.
        assertEquals(5, list.getAdapter().getCount());
    }
}
