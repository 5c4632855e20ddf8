/*
 * Drives the message-centre screens through Robolectric against the backend that BackendTestCase
 * provides. A logged-in user opens a category row on MainActivity's message tab, and the category
 * screen then loads its list. Results are carried back down the activity stack by hand: each child
 * is finished with back(), and its result code and intent go to the parent through receiveResult.
 * MainActivity is restarted through its own controller before it gets that result. Lists fill from
 * network replies, so every check on adapter contents goes through waitFor.
 */
package com.quavalio.licheng.activity.message;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.quavalio.licheng.BackendTestCase;
import com.quavalio.licheng.R;
import com.quavalio.licheng.activity.MainActivity;
import com.quavalio.licheng.http.MaYaHttpApiClient;
import com.quavalio.licheng.utils.SharedPreferencesUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import backend.BackendServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public class MessageactivityTest extends BackendTestCase {

    /**
     * 消息 tab → 系统消息: the system messages; one opened and left returns its id through the
     * list to the tab, which marks it read.
     */
    @Test
    public void systemMessageOpenedFromTheListIsMarkedRead() {
        // The token is kept so the unread count can be queried straight from the backend at the
        // end.
        String token = login("13900000031");
        MainActivity main = launchApp();
        IntentForResult category = openRow(main, R.id.line_mess_mess);
        Activity messages = start(category.intent);
        assertEquals("系统消息", title(messages));
        ListView list = messages.findViewById(R.id.list);
        // waitFor polls because the adapter only fills when the reply arrives; a count of 1 is the
        // single system message this account sees.
        waitFor(() -> list.getAdapter().getCount() == 1);

        // getView builds a fresh row from the adapter, so the click runs the listener the adapter
        // attaches at position 0.
        list.getAdapter().getView(0, null, list).findViewById(R.id.line).performClick();
        IntentForResult open = shadowOf(messages).getNextStartedActivityForResult();
        assertEquals("22", open.intent.getStringExtra("type"));
        // The id carried in the launch intent is the value the list must hand back to the tab once
        // the detail closes.
        String id = open.intent.getStringExtra("mes");
        Activity detail = start(open.intent);
        back(detail);
        // Hands the detail's result to the list as the framework would; without it the list has no
        // id to return in its own result.
        shadowOf(messages).receiveResult(open.intent, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        back(messages);
        assertEquals(Activity.RESULT_OK, shadowOf(messages).getResultCode());
        assertEquals(id, shadowOf(messages).getResultIntent().getStringExtra("id"));

        // Feeding the list's result to the restarted MainActivity is what makes the tab mark the
        // message read, and the backend's msgnum for this token then reads 1.
        returnTo(main, category, messages);
        waitFor(() -> post("api/member/msgnum", "token=" + token).contains("\"msgnum\":1"));
    }

    /**
     * 在线客服 is a static panel with no list and returns id "1"; 工作邀约 lists the invitation;
     * a list the stand-in refuses (a token it does not know) shows the empty panel.
     */
    @Test
    public void categoriesServiceInvitationsAndTheEmptyPanel() {
        login("13900000032");
        MainActivity main = launchApp();
        IntentForResult category = openRow(main, R.id.line_mess_kefu);
        Activity service = start(category.intent);
        assertEquals("在线客服", title(service));
        // The service category shows the line_no panel and hides the refresh layout at once, with
        // no adapter set, so no wait is needed here.
        assertEquals(View.VISIBLE, service.findViewById(R.id.line_no).getVisibility());
        assertEquals(View.GONE, service.findViewById(R.id.refreshLayout).getVisibility());
        assertNull(((ListView) service.findViewById(R.id.list)).getAdapter());
        back(service);
        // The id extra comes back as "1" even though no list item was opened.
        assertEquals("1", shadowOf(service).getResultIntent().getStringExtra("id"));
        returnTo(main, category, service);

        Activity invitations = start(openRow(main, R.id.line_mess_work).intent);
        assertEquals("工作邀约", title(invitations));
        ListView list = invitations.findViewById(R.id.list);
        waitFor(() -> list.getAdapter().getCount() == 1);
        TextView text = list.getAdapter().getView(0, null, list).findViewById(R.id.text);
        assertEquals("工作邀约：在家电话客服", text.getText().toString());

        // Saving a token the backend does not know makes the next list request be refused.
        SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication()).saveUser("unknown");
        // Starting the screen directly with explicit extras leaves the unknown token as the only
        // difference from a normal load.
        Activity refused = start(new Intent(main, Messageactivity.class).putExtra("id", "2").putExtra("message", "1").putExtra("type", "1"));
        // A refused list swaps the refresh layout for the line_no panel only once the reply
        // arrives, hence the wait.
        waitFor(() -> refused.findViewById(R.id.line_no).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, refused.findViewById(R.id.refreshLayout).getVisibility());
    }

    /**
     * A load-more that fails (the server cannot be reached) gives its page back, so the next
     * load-more asks for page 2 again.
     */
    @Test
    public void failedLoadMoreKeepsItsPage() {
        login("13900000033");
        Activity messages = start(new Intent(RuntimeEnvironment.getApplication(), Messageactivity.class)
                .putExtra("id", "2").putExtra("message", "1"));
        ListView list = messages.findViewById(R.id.list);
        waitFor(() -> list.getAdapter().getCount() == 1);
        // A backend started on port 0 and stopped at once leaves a port with nothing listening on
        // it.
        BackendServer down = BackendServer.start(0);
        down.stop();
        // http.proxyPort now names that closed port, so the next request cannot reach a server.
        System.setProperty("http.proxyPort", String.valueOf(down.port()));
        // The Retrofit client is read by reflection so its pooled connections can be dropped; a
        // reused open connection would let the load-more succeed anyway.
        Retrofit retrofit = ReflectionHelpers.getField(MaYaHttpApiClient.getInstance(), "retrofit");
        ((OkHttpClient) retrofit.callFactory()).connectionPool().evictAll();
        ((SmartRefreshLayout) messages.findViewById(R.id.refreshLayout)).autoLoadMore();
        // The failure shows as the screen's generic network-error toast, which is awaited because
        // it comes from the failed call.
        waitFor(() -> "网络异常，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        // currentPage is read by reflection and is still 1 after the failed request for page 2.
        assertEquals(1, (int) ReflectionHelpers.getField(messages, "currentPage"));
    }

    /**
     * The message list and the message detail take back for themselves and leave other keys,
     * such as volume, to the system.
     */
    @Test
    public void messageScreensLeaveOtherKeysToTheSystem() {
        login("13900000034");
        KeyEvent volume = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP);
        Activity messages = start(new Intent(RuntimeEnvironment.getApplication(), Messageactivity.class)
                .putExtra("id", "2").putExtra("message", "1"));
        // dispatchKeyEvent returning false means the screen did not consume the volume key.
        assertFalse(messages.dispatchKeyEvent(volume));
        Activity detail = start(new Intent(RuntimeEnvironment.getApplication(), Goprojectactivity.class).putExtra("id", "101"));
        assertFalse(detail.dispatchKeyEvent(volume));
    }

    /**
     * Opens the 消息 tab and taps one of its category rows; MainActivity then waits in the
     * background for the result.
     */
    private IntentForResult openRow(MainActivity main, int row) {
        main.findViewById(R.id.home_message).performClick();
        shadowOf(getMainLooper()).idle();
        // The message tab's fragment is tagged "2"; idling the looper first lets the transaction
        // from the tab click commit, so the lookup finds it.
        main.getSupportFragmentManager().findFragmentByTag("2").getView().findViewById(row).performClick();
        IntentForResult category = shadowOf(main).getNextStartedActivityForResult();
        // Every category row is started with request code 2, and the check runs for each row
        // opened.
        assertEquals(2, category.requestCode);
        // Pausing and stopping MainActivity matches what happens when a started screen covers it;
        // returnTo undoes it later.
        controller(main).pause().stop();
        return category;
    }

    private void returnTo(MainActivity main, IntentForResult category, Activity messages) {
        // Restart, then receiveResult, then resume follows the order in which the framework
        // returns a result, so the result is handled before onResume.
        controller(main).restart();
        shadowOf(main).receiveResult(category.intent, shadowOf(messages).getResultCode(), shadowOf(messages).getResultIntent());
        controller(main).resume();
    }

    private static void back(Activity activity) {
        // Only the key-down is sent; the assertion shows the screen finishes itself on that alone.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    /**
     * The text of the screen's TitleBar (BaseActivity puts it first above the layout).
     */
    private static String title(Activity activity) {
        // Walks content, then the layout root, then its first child (the title bar), then that
        // bar's second child, the title TextView; changing the title bar's child order breaks this
        // lookup.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return ((TextView) ((ViewGroup) root.getChildAt(0)).getChildAt(1)).getText().toString();
    }

    private static ActivityController<?> controller(Activity activity) {
        // The shadow's controller field gives back the ActivityController that built the activity,
        // so lifecycle steps can be replayed on it.
        return ReflectionHelpers.getField(shadowOf(activity), "controller");
    }
}
