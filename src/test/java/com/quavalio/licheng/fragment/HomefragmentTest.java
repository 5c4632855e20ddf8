/*
 * Drives the home tab of the launched main screen: paging and refresh of the job list, the banner,
 * and advert rows that either open an installed app or download its APK. The public static helpers
 * are shared with the check tab's tests. tapRow builds a row and clicks it, and pullDown sends a
 * drag. refreshed and loaded turn the refresh layout's header and footer into wait conditions.
 * forgetFileProviderRoots and installApp prepare the system state the advert rows depend on.
 */
package com.quavalio.licheng.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.quavalio.licheng.BackendTestCase;
import com.quavalio.licheng.R;
import com.quavalio.licheng.activity.MainActivity;
import com.quavalio.licheng.activity.home.Homewebactivity;
import com.quavalio.licheng.bean.Homebannerresponse;
import com.quavalio.licheng.bean.Homelistresponse;
import com.quavalio.licheng.utils.GsonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

public class HomefragmentTest extends BackendTestCase {

    /**
     * Load-more appends the next page until the stand-in has no more ("已到底"); pull-to-refresh
     * starts again from page 1.
     */
    @Test
    public void listPagesToTheEndAndRefreshes() {
        MainActivity main = launchApp();
        ListView list = main.findViewById(R.id.list);
        SmartRefreshLayout refresh = main.findViewById(R.id.refreshLayout);
        // Ten rows are already present when launchApp returns, so the first page has loaded.
        assertEquals(10, list.getAdapter().getCount());

        refresh.autoLoadMore();
        // The backend has one job beyond the first ten, so a single load-more gives 11 rows.
        waitFor(() -> list.getAdapter().getCount() == 11);
        refresh.autoLoadMore();
        // The next load-more finds nothing, and the screen shows the 已到底 toast instead of adding
        // rows.
        waitFor(() -> "已到底".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(11, list.getAdapter().getCount());

        pullDown(refresh);
        waitFor(refreshed(refresh));
        // The refresh replaces the list with page 1 instead of appending, so the count drops back
        // to ten.
        assertEquals(10, list.getAdapter().getCount());
        // Position 2 of page 1 is an advert row, the same row the advert tests below tap.
        Homelistresponse.DataBean ad = (Homelistresponse.DataBean) list.getAdapter().getItem(2);
        assertEquals("1", ad.getAdv_type());
        // Paging works again after the refresh, so the page counter was reset.
        refresh.autoLoadMore();
        waitFor(() -> list.getAdapter().getCount() == 11);
    }

    /**
     * The banner rolls the stand-in's three pictures; a tap opens Homewebactivity on the shown
     * one's link.
     */
    @Test
    public void bannerTapOpensItsLink() {
        MainActivity main = launchApp();
        ViewGroup banner = main.findViewById(R.id.top_news_viewpager_ll);
        waitFor(() -> banner.getChildCount() > 0);
        // One dot for each banner picture, three here.
        assertEquals(3, ((ViewGroup) main.findViewById(R.id.dots_ll)).getChildCount());

        View pager = banner.getChildAt(0);
        // A down and an up at the same point 50 ms apart make a tap, not a swipe.
        long t = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        Homewebactivity web = (Homewebactivity) startedFrom(main);
        WebView page = web.findViewById(R.id.webview);
        assertEquals("http://api.example/h5/banner/1", shadowOf(page).getLastLoadedUrl());
    }

    /**
     * An ad row opens the advertised app when it is installed; otherwise its APK is downloaded
     * from the stand-in and handed to the installer.
     */
    @Test
    public void adRowDownloadsOrOpensTheApp() {
        MainActivity main = launchApp();
        ListView list = main.findViewById(R.id.list);
        // the splash's permission dialog is still on the list of started screens
        shadowOf(main).getNextStartedActivity();
        // Clears FileProvider's cached roots, so the install URI is built for this test's data
        // folder.
        forgetFileProviderRoots();
        tapRow(list, 2, R.id.line_click);
        // The download runs in the background, so the wait ends only when a started activity is
        // recorded.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals("开始下载", ShadowToast.getTextOfLatestToast());
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The installer intent carries the APK MIME type and a content URI from the app's download
        // provider authority.
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.quavalio.licheng.download", install.getData().getAuthority());
        // The backend's request log confirms that the APK was fetched.
        assertTrue(backend.log().contains("GET http://api.example/download/adapp.apk"));

        // Once the package and its launcher entry exist, the same row opens the app instead of
        // downloading it.
        installApp("com.example.adapp");
        tapRow(list, 2, R.id.line_click);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals("com.example.adapp", open.getComponent().getPackageName());
    }

    /**
     * A banner reply without pictures leaves the banner out.
     */
    @Test
    public void emptyBannerShowsNone() {
        // a plain FragmentActivity hosts the fragment, whose own banner request is not answered yet
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Added with commitNow so that the view exists before bannerview is called by hand.
        Homefragment fragment = Homefragment.getInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // A reply with code 1001 and an empty data array, for which the fragment must add no
        // banner page.
        fragment.bannerview(GsonUtil.GsonToBean("{\"code\":1001,\"data\":[]}", Homebannerresponse.class));
        assertEquals(0, ((ViewGroup) host.findViewById(R.id.top_news_viewpager_ll)).getChildCount());
    }

    /**
     * An ad download that ends after the user has left the app opens nothing.
     */
    @Test
    public void adDownloadEndingAfterLeavingOpensNothing() {
        MainActivity main = launchApp();
        ListView list = main.findViewById(R.id.list);
        shadowOf(main).getNextStartedActivity();
        forgetFileProviderRoots();
        tapRow(list, 2, R.id.line_click);
        // Robolectric's controller for main is read from the shadow so the activity can be taken
        // to destroyed while the download runs.
        ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(main), "controller");
        controller.pause().stop().destroy();
        waitFor(() -> "开始下载".equals(ShadowToast.getTextOfLatestToast()));
        // Half a second more lets any late start run before the test checks that none happened.
        long settled = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > settled);
        // The splash's start was consumed earlier, so anything returned here would come from the
        // download.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /**
     * Taps the row's clickable part (clickId) as the list shows it.
     */
    public static void tapRow(ListView list, int position, int clickId) {
        // A null convertView gives a fresh row, so the click reaches the listener set for this
        // position.
        list.getAdapter().getView(position, null, list).findViewById(clickId).performClick();
    }

    /**
     * A drag down from the top of the refresh layout.
     */
    public static void pullDown(SmartRefreshLayout layout) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Moves from y 10 to y 300 within 50 ms and releases there, as a finger pulling the header
        // down would.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 300, 0));
    }

    /**
     * True once a refresh is over: the header is hidden again.
     */
    public static BooleanSupplier refreshed(SmartRefreshLayout layout) {
        // The check relies on the header being child 0 of the layout.
        return () -> layout.getChildAt(0).getVisibility() == View.GONE;
    }

    /**
     * True once a load-more is over: the footer is hidden, or it says there is no more.
     */
    public static BooleanSupplier loaded(SmartRefreshLayout layout) {
        // The footer is taken as the last child and cast to TextView. A footer of any other type
        // throws ClassCastException here.
        TextView footer = (TextView) layout.getChildAt(layout.getChildCount() - 1);
        // The footer is looked up once, when the supplier is made, and its visibility is read
        // again on each poll.
        return () -> footer.getVisibility() == View.GONE || noMoreData(layout);
    }

    public static boolean noMoreData(SmartRefreshLayout layout) {
        TextView footer = (TextView) layout.getChildAt(layout.getChildCount() - 1);
        // The footer must be both visible and carry the exact no-more text; a hidden footer with
        // that text gives false.
        return footer.getVisibility() == View.VISIBLE && "没有更多数据了".equals(footer.getText().toString());
    }

    /**
     * True when a shown TextView under view has the text (e.g. the title bar's title).
     */
    public static boolean showsText(View view, String text) {
        // A hidden view hides its whole subtree, so the search stops here.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            // Searches the children depth-first, and the first match ends the search.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * FileProvider keeps the roots it read in a static map, with the app's data folder of the
     * first test that used it; each test here has a data folder of its own.
     */
    public static void forgetFileProviderRoots() {
        try {
            // The private field is looked up by name through reflection. If it is missing, the
            // AssertionError below fails the test.
            Field cache = FileProvider.class.getDeclaredField("sCache");
            // setAccessible allows reading the private field, and get(null) works because the
            // field is static.
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Installs a package with a launcher activity, as the advertised app would be.
     */
    public static void installApp(String packageName) {
        // Uses the application's package manager, the same one the app's code queries.
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(pm).installPackage(info);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = packageName;
        launcher.activityInfo.name = packageName + ".MainActivity";
        // A launcher ResolveInfo for the package lets a launch-intent lookup for that package
        // succeed.
        shadowOf(pm).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(packageName), launcher);
        // Registers the activity component as well, so starting the resolved intent finds it.
        shadowOf(pm).addActivityIfNotPresent(new ComponentName(packageName, packageName + ".MainActivity"));
    }
}
