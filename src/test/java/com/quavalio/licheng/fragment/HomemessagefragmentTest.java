/*
 * Runs the message tab of MainActivity end to end against the test backend. Each test logs a phone
 * number in, launches the app and opens the tab through openTab, which waits until both first-page
 * requests have answered. One test follows a message into its detail screen and back. It passes
 * the detail's result to MainActivity by hand through the activity's Robolectric controller, then
 * reads the badge of the restarted MainActivity. The other tests page past the end, pull down, and
 * pull down after the login has ended on the server. The helpers count memmsgLog requests in the
 * backend log and build a touch drag.
 */
package com.quavalio.licheng.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.quavalio.licheng.BackendTestCase;
import com.quavalio.licheng.R;
import com.quavalio.licheng.activity.MainActivity;
import com.quavalio.licheng.activity.message.Goprojectactivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.util.ReflectionHelpers;

public class HomemessagefragmentTest extends BackendTestCase {

    /**
     * A system message in the 消息 tab opens its detail; back from there marks it read and the
     * restarted MainActivity's badge falls from 2 to 1.
     */
    @Test
    public void readingAMessageLowersTheBadge() {
        login("13900000021");
        MainActivity main = launchApp();
        TextView badge = main.findViewById(R.id.number);
        // The badge count comes from an asynchronous request, so the test polls until it shows 2
        // before it touches the tab.
        waitFor(() -> badge.getVisibility() == View.VISIBLE && badge.getText().toString().equals("2"));
        ListView list = openTab(main).findViewById(R.id.list);

        // The row is built straight from the adapter with no convertView, so clicks on its
        // children reach the listeners the adapter set.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("欢迎加入", ((TextView) row.findViewById(R.id.text)).getText().toString());
        // Only the length of the time text is checked, five characters, not its value.
        assertEquals(5, ((TextView) row.findViewById(R.id.time)).getText().length());
        assertEquals(View.VISIBLE, row.findViewById(R.id.number).getVisibility());
        // The click goes to the row's line view, which starts the detail for a result with the
        // message id in the "id" extra.
        row.findViewById(R.id.line).performClick();
        IntentForResult open = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Goprojectactivity.class.getName(), open.intent.getComponent().getClassName());
        assertEquals("101", open.intent.getStringExtra("id"));

        // MainActivity is paused and stopped before the detail starts, as a real launch would do.
        // The detail's result is delivered after the restart and before the resume, so the result
        // handler runs before onResume.
        controller(main).pause().stop();
        Activity detail = start(open.intent);
        // Back on the detail is what sets the result code and intent that are read from its shadow
        // two lines down.
        detail.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        controller(main).restart();
        shadowOf(main).receiveResult(open.intent, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        controller(main).resume();

        // the last started intent is the detail's until the restart follows msgsave's reply
        waitFor(() -> shadowOf(main).peekNextStartedActivity().hasExtra("main"));
        assertEquals("main", shadowOf(main).peekNextStartedActivity().getStringExtra("main"));
        // The restarted screen is a new MainActivity, so its badge view is looked up again rather
        // than reusing the old one.
        MainActivity again = (MainActivity) startedFrom(main);
        TextView newBadge = again.findViewById(R.id.number);
        waitFor(() -> newBadge.getText().toString().equals("1"));
        assertEquals(View.VISIBLE, newBadge.getVisibility());
    }

    /**
     * Load-more past the last page ends paging without further requests; a pull down marks the
     * loaded messages read (msgsave), restarts MainActivity for the badge and opens paging again.
     */
    @Test
    public void pagingEndsAndRefreshMarksTheListRead() {
        String token = login("13900000022");
        MainActivity main = launchApp();
        View tab = openTab(main);
        ListView list = tab.findViewById(R.id.list);
        SmartRefreshLayout refresh = tab.findViewById(R.id.refreshLayout);
        // The footer is taken to be the refresh layout's last child; its text switches to the
        // no-more-data message when paging ends.
        TextView footer = (TextView) refresh.getChildAt(refresh.getChildCount() - 1);

        refresh.autoLoadMore();
        waitFor(() -> footer.getText().toString().equals("没有更多数据了"));
        assertEquals(1, list.getAdapter().getCount());
        int requests = memmsgLogRequests();
        // Once paging has ended, autoLoadMore returns false. Idling the looper runs any posted
        // work, so a stray request would raise the count checked next.
        assertFalse(refresh.autoLoadMore());
        shadowOf(getMainLooper()).idle();
        assertEquals(requests, memmsgLogRequests());

        drag(refresh, 100, 600);
        // Polls the backend itself until one unread message is left, which shows that the
        // read-marking request has reached the server.
        waitFor(() -> post("api/member/msgnum", "token=" + token).contains("\"msgnum\":1"));
        // The pull down must cost exactly one more memmsgLog request, the page 1 reload, and hide
        // the footer again.
        waitFor(() -> footer.getVisibility() == View.GONE && memmsgLogRequests() == requests + 1);
        assertEquals("main", shadowOf(main).getNextStartedActivity().getStringExtra("main"));
        assertEquals(1, list.getAdapter().getCount());
    }

    /**
     * A pull down whose reply is no page (the login ended meanwhile) still ends the refresh.
     */
    @Test
    public void refreshEndsOnAnyReply() {
        String token = login("13900000023");
        MainActivity main = launchApp();
        SmartRefreshLayout refresh = openTab(main).findViewById(R.id.refreshLayout);
        // The token is ended on the server before the drag, so the refresh gets a reply that holds
        // no page.
        post("api/member/loginout", "token=" + token);
        drag(refresh, 100, 600);
        waitFor(HomefragmentTest.refreshed(refresh));
    }

    private View openTab(MainActivity main) {
        main.findViewById(R.id.home_message).performClick();
        shadowOf(getMainLooper()).idle();
        View tab = main.getSupportFragmentManager().findFragmentByTag("2").getView();
        ListView list = tab.findViewById(R.id.list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // page 1 is asked for twice (initData, onResume); a user pages on after both replies
        waitFor(() -> memmsgLogRequests() == 2);
        // A further half second of real time passes before the tab is handed back, with waitFor
        // used as a timed wait.
        long settled = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > settled);
        return tab;
    }

    /**
     * Counts backend log lines that end with the memmsgLog path; each request adds one line.
     */
    private int memmsgLogRequests() {
        return (int) backend.log().stream().filter(line -> line.endsWith("api/member/memmsgLog")).count();
    }

    /**
     * Sends down, move and up at x 10, 10 ms apart and sharing one down time. With 100 to 600 this
     * is a 500 px pull toward the bottom.
     */
    private static void drag(View view, float fromY, float toY) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 10, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 10, toY, 0));
    }

    private static ActivityController<?> controller(Activity activity) {
        // Reads the shadow's private "controller" field, the ActivityController that created the
        // activity, so lifecycle steps can be driven on an existing activity.
        return ReflectionHelpers.getField(shadowOf(activity), "controller");
    }
}
