/*
 * Follows one invitation from the list through its detail to acceptance, then checks that the list
 * and the backend's order list agree. A bare Activity hosts UIHelper's launch, so the chain starts
 * at the invitation list, and each next screen is taken from the one before with startedFrom. The
 * final refresh is driven by raw touch events, a 500-pixel downward drag on the refresh layout,
 * because the list only shows the new state after it reloads.
 */
package com.quavalio.licheng.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.quavalio.licheng.BackendTestCase;
import com.quavalio.licheng.R;
import com.quavalio.licheng.utils.UIHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class WorkpleaseactivityTest extends BackendTestCase {

    /**
     * The invitation list, an invitation's detail, and accepting it: the 提示信息 screen opens and
     * its button closes it; the refreshed list shows the invitation as 已报名.
     */
    @Test
    public void invitationAcceptedFromItsDetail() {
        String token = login("13900000071");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UIHelper.showWorkpleaseactivity(host);
        Activity invitations = startedFrom(host);
        assertEquals("工作邀约", title(invitations));
        ListView list = invitations.findViewById(R.id.list);
        waitFor(() -> list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        // text builds a fresh row view from the adapter and reads one of its TextViews.
        assertEquals("工作邀约：在家电话客服", text(row, R.id.project_name));
        assertEquals("未开启", text(row, R.id.type));

        row.findViewById(R.id.line).performClick();
        Activity detail = startedFrom(invitations);
        // The detail's title stays empty until the detail request returns, so waiting on it means
        // the page is filled.
        waitFor(() -> !title(detail).isEmpty());
        assertEquals("北京星河人力资源有限公司", title(detail));
        View page = detail.getWindow().getDecorView();
        assertEquals("在家电话客服", text(page, R.id.product_title));
        assertEquals("联系人:陈老师", text(page, R.id.project_type));
        // The line holding the accept and decline buttons is visible while the invitation is still
        // open.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.line).getVisibility());

        detail.findViewById(R.id.text_go).performClick();
        // The detail finishes only after the backend answers the acceptance, hence the wait.
        waitFor(detail::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        Activity notice = startedFrom(detail);
        assertEquals("提示信息", title(notice));
        notice.findViewById(R.id.button).performClick();
        assertTrue(notice.isFinishing());

        View refresh = invitations.findViewById(R.id.refreshLayout);
        // All three events share one down time; the move from y 100 to y 600 gives the pull
        // distance that starts a refresh.
        long now = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 100, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 10, 600, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 10, 600, 0));
        waitFor(() -> text(list.getAdapter().getView(0, null, list), R.id.type).equals("已报名"));
        // The job turning up in the order list queried with order_status 3 shows that the
        // acceptance was stored on the backend.
        assertTrue(post("api/order/order_list", "token=" + token + "&order_status=3&page=1&limit=10").contains("在家电话客服"));
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String title(Activity activity) {
        // The title bar is the first child of the layout root, and its second child holds the
        // title text.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return ((TextView) ((ViewGroup) root.getChildAt(0)).getChildAt(1)).getText().toString();
    }
}
