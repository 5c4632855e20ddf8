/*
 * Drives the sign-up list screen end to end. open logs in, saves a resume and posts orders, then
 * taps a Mine tile so the activity starts from main. tab moves the ViewPager, finds the fragment
 * of the requested class and keeps its view in page, so later checks can read that tab's empty
 * view. row, tapRow and contact work on rows through the adapter, and contact returns the data
 * string of whatever the dialog's confirm started, so tests compare URIs. open must run before
 * tab, and tab must run before anything that reads page.
 */
package com.quavalio.licheng.activity.mine;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.quavalio.licheng.MineTestCase;
import com.quavalio.licheng.R;
import com.quavalio.licheng.bean.Allapplysignipresponse;
import com.quavalio.licheng.fragment.applysignup.Acceptedfragment;
import com.quavalio.licheng.fragment.applysignup.Allapplysignipfragment;
import com.quavalio.licheng.fragment.applysignup.Haveheenpostfragment;
import com.quavalio.licheng.fragment.applysignup.Tosignupfragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MineapplysignupactivityTest extends MineTestCase {
    /**
     * Set by open; every helper below reads it, so open must run first.
     */
    private Mineapplysignupactivity apply;
    /**
     * View of the fragment last found by tab; cancelApplication waits on its empty view.
     */
    private View page;

    /**
     * Logs in, applies for the jobs (a resume first), and opens "我的报名" from the Mine tab's tile.
     */
    private void open(int tile, int... pids) {
        // Each test logs in with its own number; the token is needed for the resume and order
        // posts.
        String token = login("13800000025");
        // jid=0 is the value a first resume is saved with, as in the resume editor's tests.
        post("api/member/setmemresume", "token=" + token + "&real_name=李雷&sex=1&age=20&jid=0");
        for (int pid : pids) {
            // One order per pid; with no pids, nothing is posted.
            post("api/order/order_create", "token=" + token + "&pid=" + pid);
        }
        tap(openMine(), tile);
        apply = (Mineapplysignupactivity) startedFrom(main);
    }

    /**
     * Shows the pager's tab and returns its list once loaded.
     */
    private ListView tab(int index, Class<? extends Fragment> type) {
        ((ViewPager) apply.findViewById(R.id.viewpager)).setCurrentItem(index);
        // Idling the main looper lets the page change add the fragment before the fragment manager
        // is searched.
        shadowOf(getMainLooper()).idle();
        // Only fragments already added are searched, and the first one of the requested class is
        // used.
        for (Fragment f : apply.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                page = f.getView();
                ListView list = page.findViewById(R.id.list);
                // Loading is asynchronous, so the adapter is polled until it holds at least one
                // row; an empty tab never meets this condition.
                waitFor(() -> list.getAdapter().getCount() > 0);
                return list;
            }
        }
        // Reached when no added fragment has the class, for example when the index and class don't
        // belong together.
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private static String row(ListView list, int position) {
        // Reads the bean behind the row, so the check does not depend on how the row view lays out
        // the name.
        return ((Allapplysignipresponse.DataBean) list.getAdapter().getItem(position)).getProduct_name();
    }

    private static void tapRow(ListView list, int position, int id) {
        // Inflates a fresh row view for the position, with no convertView, and clicks its child
        // with the given id outside the visible list.
        list.getAdapter().getView(position, null, list).findViewById(id).performClick();
        // Idles the main looper so the dialog, popup or toast the click posts is in place before
        // the caller inspects it.
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Taps the row's contact button and the dialog's 确定; returns what that opens, if anything.
     */
    private String contact(ListView list, int position) {
        tapRow(list, position, R.id.phone_merchant);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        // Takes the next started intent; null means the confirm only showed a toast, as with an
        // uninstalled messenger.
        Intent opened = shadowOf(apply).getNextStartedActivity();
        return opened == null ? null : opened.getDataString();
    }

    private String clipboard() {
        // Reads the first item of the primary clip; if nothing was ever copied, getPrimaryClip
        // gives null and this throws.
        return ((ClipboardManager) apply.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static void install(String packageName) {
        // Registers a bare PackageInfo with the shadow package manager, so a lookup of that
        // package name succeeds.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /**
     * The 待面试 tile opens its tab; each of the four tabs lists the orders of its status
     * (applied "0", interview "2", hired "3", to evaluate "4").
     */
    @Test
    public void tabsByStatus() {
        // The line_accepted tile opens the pager at index 1, which the next line checks.
        open(R.id.line_accepted, 101);
        assertEquals(1, ((ViewPager) apply.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals("居家数据录入", row(tab(1, Tosignupfragment.class), 0));
        assertEquals("火锅店服务员", row(tab(0, Allapplysignipfragment.class), 0));
        assertEquals("小学数学家教", row(tab(2, Acceptedfragment.class), 0));
        // Only one order is in the to-evaluate tab, so its count is 1.
        ListView evaluate = tab(3, Haveheenpostfragment.class);
        assertEquals("展会英语翻译", row(evaluate, 0));
        assertEquals(1, evaluate.getAdapter().getCount());
    }

    /**
     * "我点错了" keeps the application; "确定" cancels it at the stand-in, and the emptied
     * tab shows its empty view.
     */
    @Test
    public void cancelApplication() {
        open(R.id.allapply, 101);
        ListView list = tab(0, Allapplysignipfragment.class);
        // Runs the cancel popup twice: first tv_cancle, which must keep the order, then
        // tv_confirm, which cancels it.
        for (int button : new int[]{R.id.tv_cancle, R.id.tv_confirm}) {
            tapRow(list, 0, R.id.flase_gosignup);
            // The menu is a PopupWindow, not a dialog, so it is found through the application's
            // shadow.
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(button).performClick();
            assertEquals(button == R.id.tv_cancle ? "取消" : "确定", ShadowToast.getTextOfLatestToast());
        }
        // Once its only order is cancelled, the tab's empty view becomes visible.
        waitFor(() -> page.findViewById(R.id.line_no).getVisibility() == View.VISIBLE);
        assertEquals("取消报名成功", ShadowToast.getTextOfLatestToast());
        // Asks the server directly, to prove the order left status 0 and was not only hidden.
        assertFalse(post("api/order/order_list", "token=" + token() + "&order_status=0").contains("火锅店服务员"));
    }

    /**
     * Each contact type copies the contact; QQ and WeChat open only when installed, the
     * phone opens the dialer. Rows of the other tabs contact the same way.
     */
    @Test
    public void contactEmployer() {
        // Three orders: row 0 has a phone contact, and rows 1 and 2 have the two messenger
        // contacts.
        open(R.id.allapply, 101, 102, 103);
        ListView list = tab(0, Allapplysignipfragment.class);
        assertEquals("电商仓库打包员", row(list, 0));
        assertEquals("tel:13800138003", contact(list, 0));
        assertEquals("13800138003", clipboard());
        // Without the messenger package, the confirm starts nothing and the toast asks for the app
        // to be installed.
        assertNull(contact(list, 1));
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast());
        assertNull(contact(list, 2));
        assertEquals("请安装QQ", ShadowToast.getTextOfLatestToast());

        // Once the package is installed, the same row starts the messenger's URI and the clipboard
        // holds the contact id.
        install("com.tencent.mm");
        assertEquals("weixin://", contact(list, 1));
        assertEquals("xinghe_li2020", clipboard());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        install("com.tencent.mobileqq");
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=285730012", contact(list, 2));
        assertEquals("285730012", clipboard());

        // Rows on the other tabs use the same dialog; the packages are still installed, so the
        // messenger contacts open directly.
        assertEquals("tel:13800138006", contact(tab(1, Tosignupfragment.class), 0));
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=285730017", contact(tab(2, Acceptedfragment.class), 0));
        assertEquals("weixin://", contact(tab(3, Haveheenpostfragment.class), 0));
        assertEquals("xinghe_expo", clipboard());
    }
}
