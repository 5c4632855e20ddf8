/*
 * Tests Goapplyactivity, the job page a home-list row opens: its apply button, the follow toggle,
 * the contact dialog, sharing and the web view bridge. jobIntent launches the app and taps a row,
 * so the page gets the same dataBean extra it gets from the list. Login, resume and follow state
 * are set up beforehand by posting straight to the backend. The detail reply arrives
 * asynchronously, so tests wait on a visible effect: openFollowed follows the job first, and the
 * follow label changing marks that the detail has loaded. The contact normally comes from the
 * page's script and is handed over here by calling the bridge object registered as nativeCommon.
 */
package com.quavalio.licheng.activity.home;

import static com.quavalio.licheng.fragment.HomefragmentTest.showsText;
import static com.quavalio.licheng.fragment.HomefragmentTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.KeyEvent;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.quavalio.licheng.BackendTestCase;
import com.quavalio.licheng.R;
import com.quavalio.licheng.activity.MainActivity;
import com.quavalio.licheng.activity.mine.Loginactivity;
import com.quavalio.licheng.activity.mine.Mineresunmeactivity;
import com.quavalio.licheng.bean.Homelistresponse;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class GoapplyactivityTest extends BackendTestCase {

    /**
     * A member who applied for and followed a job sees both on its detail page.
     */
    @Test
    public void detailShowsApplyAndFollowState() {
        String token = login("13900000011");
        // The follow is made at the backend before the page opens, so the page can only learn of
        // it from its detail reply.
        post("api/product/do_product_follow", "token=" + token + "&pid=106");
        Goapplyactivity page = (Goapplyactivity) start(jobIntent(6));
        TextView label = page.findViewById(R.id.collection_text);
        // The label changes only once the detail reply is in, so waiting on it also means the
        // apply state has already been read.
        waitFor(() -> "已收藏".equals(label.getText().toString()));
        TextView apply = page.findViewById(R.id.goapply);
        assertEquals("已报名", apply.getText().toString());
        // An applied job's button is disabled, so it cannot be applied for a second time.
        assertFalse(apply.isEnabled());
        assertTrue(showsText(page.getWindow().getDecorView(), "职位详情"));
    }

    /**
     * Apply asks a logged-out user to log in and a member without a resume to write one; with a
     * resume the job is applied for and, with the contact the page handed over, the contact
     * dialog opens.
     */
    @Test
    public void applyGoesThroughLoginAndResume() {
        Intent job = jobIntent(0);
        Goapplyactivity page = (Goapplyactivity) start(job);
        page.findViewById(R.id.goapply).performClick();
        // Logged out, apply goes straight to the login screen without asking the backend.
        assertEquals(Loginactivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        String token = login("13900000012");
        // A new page is opened for the logged-in member, and its follow label signals that the
        // detail has answered.
        Goapplyactivity member = openFollowed(job, token);
        member.findViewById(R.id.goapply).performClick();
        // Apply first asks for confirmation in a dialog that shows the job's working time; confirm
        // checks that text and presses OK.
        confirm("工作时间：每天 上午 10:00-14:00");
        waitFor(() -> shadowOf(member).peekNextStartedActivity() != null);
        // The member has no resume at the backend yet, so applying opens the resume screen
        // instead.
        assertEquals(Mineresunmeactivity.class.getName(), shadowOf(member).getNextStartedActivity().getComponent().getClassName());

        // A resume saved straight at the backend lets the next apply go through.
        post("api/member/setmemresume", "token=" + token + "&real_name=王五&sex=1&age=20&school_time=2020"
                + "&school_name=北京大学&job_time=周末&contents=认真负责&jid=0");
        Goapplyactivity ready = openFollowed(job, token);
        // the job page's script hands over the contact
        WebView web = ready.findViewById(R.id.webview);
        ((Goapplyactivity.JSInterface) shadowOf(web).getJavascriptInterface("nativeCommon"))
                .setContact("1", "285730012", "张经理", "http://api.example/img/company1.png");
        // With a contact handed over, a successful apply is followed by the contact dialog.
        ready.findViewById(R.id.goapply).performClick();
        confirm("工作时间：每天 上午 10:00-14:00");
        TextView apply = ready.findViewById(R.id.goapply);
        waitFor(() -> "已报名".equals(apply.getText().toString()));
        assertFalse(apply.isEnabled());
        // The latest dialog is now the contact dialog shown after the apply, no longer the
        // confirmation.
        Dialog contact = ShadowDialog.getLatestDialog();
        assertEquals("报名成功", ((TextView) contact.findViewById(R.id.dialog_title)).getText().toString());
        assertEquals("285730012", ((TextView) contact.findViewById(R.id.dialog_contact)).getText().toString());
        // OK copies the contact to the clipboard; no app for this contact type is installed, so
        // the latest toast is the prompt to install one.
        contact.findViewById(R.id.dialog_ok).performClick();
        ClipboardManager clipboard = (ClipboardManager) ready.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("285730012", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("请安装QQ", ShadowToast.getTextOfLatestToast());
    }

    /**
     * After applying for a job whose contact is a WeChat id, the contact dialog copies it and
     * opens WeChat when WeChat is installed.
     */
    @Test
    public void weChatContactOpensWeChat() {
        Intent job = jobIntent(1);
        String token = login("13900000014");
        post("api/member/setmemresume", "token=" + token + "&real_name=王五&sex=1&age=20&school_time=2020"
                + "&school_name=北京大学&job_time=周末&contents=认真负责&jid=0");
        post("api/product/do_product_follow", "token=" + token + "&pid=102");
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // A package installed under WeChat's name in the shadow package manager makes the app
        // treat WeChat as present.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        Goapplyactivity page = (Goapplyactivity) start(job);
        TextView label = page.findViewById(R.id.collection_text);
        waitFor(() -> "已收藏".equals(label.getText().toString()));
        WebView web = page.findViewById(R.id.webview);
        ((Goapplyactivity.JSInterface) shadowOf(web).getJavascriptInterface("nativeCommon"))
                .setContact("2", "xinghe_li2020", "李经理", "http://api.example/img/company1.png");
        page.findViewById(R.id.goapply).performClick();
        // This first OK confirms the apply; the contact dialog appears only after the apply reply.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        waitFor(() -> "已报名".equals(((TextView) page.findViewById(R.id.goapply)).getText().toString()));
        // The latest dialog is now the contact dialog; its OK copies the id and, with WeChat
        // present, opens it through the weixin scheme.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertEquals("weixin://", shadowOf(page).getNextStartedActivity().getDataString());
    }

    /**
     * Applying waits for the job's detail: on a job the stand-in no longer has, the tap does
     * nothing. A job whose page has not handed over its contact is applied for without the
     * contact dialog.
     */
    @Test
    public void applyNeedsTheDetailNotTheContact() {
        String token = login("13900000015");
        // A job built by hand with an id the backend does not have, so its detail request brings
        // back no usable data.
        Homelistresponse.DataBean gone = new Homelistresponse.DataBean();
        gone.setPid(999);
        gone.setProduct_name("已下架职位");
        gone.setCompany_name("北京星河人力资源有限公司");
        gone.setDetail_url("http://api.example/h5/job/999");
        Goapplyactivity missing = (Goapplyactivity) start(new Intent(RuntimeEnvironment.getApplication(), Goapplyactivity.class)
                .putExtra("dataBean", gone));
        // The detail request is logged as soon as it reaches the backend; the second wait keeps
        // pumping the looper for 500 ms, so its reply is handled before the tap.
        waitFor(() -> backend.log().contains("POST http://api.example/api/product/details"));
        long replied = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > replied);
        missing.findViewById(R.id.goapply).performClick();
        // No dialog at all, not even the confirmation, shows that the tap was ignored.
        assertEquals(null, ShadowDialog.getLatestDialog());

        post("api/member/setmemresume", "token=" + token + "&real_name=王五&sex=1&age=20&school_time=2020"
                + "&school_name=北京大学&job_time=周末&contents=认真负责&jid=0");
        Goapplyactivity page = openFollowed(jobIntent(0), token);
        page.findViewById(R.id.goapply).performClick();
        // The confirmation is kept for later: if a contact dialog had opened after the apply, the
        // latest dialog would be a different one.
        Dialog asked = ShadowDialog.getLatestDialog();
        confirm("工作时间：每天 上午 10:00-14:00");
        waitFor(() -> "已报名".equals(((TextView) page.findViewById(R.id.goapply)).getText().toString()));
        assertEquals(asked, ShadowDialog.getLatestDialog());
        // The network-error toast must not be the latest, which shows the apply without a contact
        // still succeeded.
        assertNotEquals("网络异常，请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The bridge hands the token to the job's own page only, not to a page of another host that
     * the web view went on to; a page's alert is answered, so its script goes on.
     */
    @Test
    public void bridgeAnswersTheJobPageOnly() {
        String token = login("13900000016");
        Goapplyactivity page = (Goapplyactivity) start(jobIntent(0));
        WebView web = page.findViewById(R.id.webview);
        // The test calls the page's WebViewClient and WebChromeClient itself, since the shadow web
        // view loads no pages.
        WebViewClient client = shadowOf(web).getWebViewClient();
        Goapplyactivity.JSInterface bridge = (Goapplyactivity.JSInterface) shadowOf(web).getJavascriptInterface("nativeCommon");
        // onPageStarted gives the bridge the current URL; while it is on the job's host,
        // getImeiToken must carry the member's token in its JSON, and for any other host it must
        // return "{}".
        client.onPageStarted(web, "http://api.example/h5/job/101", null);
        assertTrue(bridge.getImeiToken().contains("\"token\":\"" + token + "\""));
        client.onPageStarted(web, "http://elsewhere.example/", null);
        assertEquals("{}", bridge.getImeiToken());

        boolean[] answered = {false};
        // JsResult's listener fires when the alert is confirmed or cancelled, so the flag shows
        // the chrome client answered the alert instead of leaving the script blocked.
        shadowOf(web).getWebChromeClient().onJsAlert(web, "http://api.example/h5/job/101", "提示",
                new JsResult(result -> answered[0] = true));
        assertTrue(answered[0]);
    }

    /**
     * The job page and the company page it opens take back for themselves and leave other keys,
     * such as volume, to the system.
     */
    @Test
    public void pagesLeaveOtherKeysToTheSystem() {
        Goapplyactivity page = (Goapplyactivity) start(jobIntent(0));
        KeyEvent volume = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP);
        // False means the page did not consume the volume key, so the system still gets to handle
        // it.
        assertFalse(page.dispatchKeyEvent(volume));
        WebView web = page.findViewById(R.id.webview);
        ((Goapplyactivity.JSInterface) shadowOf(web).getJavascriptInterface("nativeCommon"))
                .pushDetailVC("http://api.example/h5/company/1");
        Activity company = startedFrom(page);
        assertFalse(company.dispatchKeyEvent(volume));
        // The company page consumes Back and finishes itself.
        assertTrue(company.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(company.isFinishing());
    }

    /**
     * Follow asks a logged-out user to log in; a member follows and unfollows the job.
     */
    @Test
    public void followAndUnfollow() {
        Intent job = jobIntent(0);
        Goapplyactivity page = (Goapplyactivity) start(job);
        page.findViewById(R.id.line_collection).performClick();
        assertEquals(Loginactivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        String token = login("13900000013");
        Goapplyactivity member = (Goapplyactivity) start(job);
        TextView label = member.findViewById(R.id.collection_text);
        member.findViewById(R.id.line_collection).performClick();
        // Each tap sends a follow request, and the label and toast change only when the reply
        // arrives, so every tap waits for the previous one to settle.
        waitFor(() -> "已收藏".equals(label.getText().toString()));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        member.findViewById(R.id.line_collection).performClick();
        waitFor(() -> "收藏".equals(label.getText().toString()));
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        // After the unfollow, the member's follow list at the backend is empty again.
        assertTrue(post("api/member/my_product_follow", "token=" + token + "&page=1&limit=10").contains("暂无数据"));
    }

    /**
     * Sharing goes to WeChat: without it, it ends in the listener's failure toast; with it, WeChat
     * gets the page's title, description and URL.
     */
    @Test
    public void shareGoesToWeChat() {
        Goapplyactivity page = (Goapplyactivity) start(jobIntent(0));
        // Arguments are title, image URL, page URL and description; the page is called directly,
        // with no share button tapped.
        page.doShare("火锅店服务员", "http://api.example/img/job101.png", "http://api.example/h5/job/101", "日结 150元/天");
        // With WeChat absent, the share listener reports failure through a toast.
        assertEquals("WEIXIN 分享失败啦", ShadowToast.getTextOfLatestToast());

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        page.doShare("火锅店服务员", "http://api.example/img/job101.png", "http://api.example/h5/job/101", "日结 150元/天");
        assertEquals("WEIXIN 分享成功啦", ShadowToast.getTextOfLatestToast());
        // With WeChat present, the share goes out as an ACTION_SEND intent addressed to its
        // package.
        Intent send = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.tencent.mm", send.getPackage());
        assertEquals("火锅店服务员", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The text extra is the description, a newline, then the page URL; the title goes into
        // EXTRA_SUBJECT, and the image URL is in neither.
        assertEquals("日结 150元/天\nhttp://api.example/h5/job/101", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * The intent a tap on the home list's row asks for.
     */
    private Intent jobIntent(int row) {
        // Each call launches the app afresh, so a test that calls it twice builds two MainActivity
        // instances.
        MainActivity main = launchApp();
        // the splash's permission dialog is still on the list of started screens
        shadowOf(main).getNextStartedActivity();
        // tapRow clicks the line_click view inside the chosen row, and that click asks for the job
        // page with the row's dataBean.
        tapRow(main.findViewById(R.id.list), row, R.id.line_click);
        // Callers get the job page's intent back and start it themselves, once or several times.
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Opens the job followed beforehand, so its label tells that the detail has answered.
     */
    private Goapplyactivity openFollowed(Intent job, String token) {
        // Following at the backend first makes the page's follow label change when the detail
        // reply arrives, a visible sign that the page is ready to apply.
        post("api/product/do_product_follow", "token=" + token + "&pid=101");
        Goapplyactivity page = (Goapplyactivity) start(job);
        TextView label = page.findViewById(R.id.collection_text);
        waitFor(() -> "已收藏".equals(label.getText().toString()));
        return page;
    }

    private void confirm(String time) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's time text must equal the expected line exactly; pressing OK then sends the
        // apply.
        assertEquals(time, ((TextView) dialog.findViewById(R.id.dialog_time)).getText().toString());
        dialog.findViewById(R.id.dialog_ok).performClick();
    }
}
