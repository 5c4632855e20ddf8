/*
 * Tests the message detail screen for a job, whose contact row changes with the job's contact
 * type: QQ, WeChat or phone. Each test logs in, opens a job by id from a plain host activity
 * through UIHelper, and waits until the contact text is set. It then checks the labels and the
 * intent or toast that the contact row produces. Installing a package on the shadow package
 * manager switches a row from asking for the app to opening it. The third test feeds an edited
 * backend reply straight into getdataview to try contact type 5 on job 102.
 */
package com.quavalio.licheng.activity.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavalio.licheng.BackendTestCase;
import com.quavalio.licheng.R;
import com.quavalio.licheng.bean.Goprojectresponse;
import com.quavalio.licheng.utils.GsonUtil;
import com.quavalio.licheng.utils.UIHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class GoprojectactivityTest extends BackendTestCase {

    /**
     * The detail of a job with a QQ contact: the job's fields and the QQ row, which asks for QQ
     * until it is installed and then opens a chat with the contact.
     */
    @Test
    public void detailShowsTheJobAndItsQqRow() {
        login("13900000041");
        Activity detail = open("101");
        assertEquals("消息详情", title(detail));
        assertEquals("火锅店服务员", text(detail, R.id.titless));
        assertEquals("150", text(detail, R.id.number));
        assertEquals("元/天", text(detail, R.id.number_type));
        assertEquals("日结|短期兼职|不限", text(detail, R.id.type));
        // goproject holds the no-contact text, so it stays hidden while the job has a QQ contact.
        assertEquals(View.GONE, detail.findViewById(R.id.goproject).getVisibility());
        assertEquals("复制QQ并打开QQ", text(detail, R.id.type_im_text));

        detail.findViewById(R.id.line_type).performClick();
        // While QQ is absent from the package manager, the tap only shows a toast.
        assertEquals("请安装QQ", ShadowToast.getTextOfLatestToast());
        install("com.tencent.mobileqq");
        detail.findViewById(R.id.line_type).performClick();
        Intent chat = shadowOf(detail).getNextStartedActivity();
        // Once the package is installed, the tap starts a chat URI that carries the contact from
        // the job data.
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=285730012", chat.getDataString());
    }

    /**
     * WeChat (type 2) asks for WeChat, and once it is installed copies the contact and opens it;
     * phone (type 3) dials the contact.
     */
    @Test
    public void weChatAndPhoneRows() {
        login("13900000042");
        Activity wechat = open("102");
        assertEquals("复制微信并打开微信", text(wechat, R.id.type_im_text));
        wechat.findViewById(R.id.line_type).performClick();
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast());
        install("com.tencent.mm");
        wechat.findViewById(R.id.line_type).performClick();
        // With WeChat installed, the tap first copies the contact to the clipboard and then opens
        // WeChat through its scheme.
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) wechat.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("xinghe_li2020", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("weixin://", shadowOf(wechat).getNextStartedActivity().getDataString());

        Activity phone = open("103");
        assertEquals("电话立即联系", text(phone, R.id.type_im_text));
        phone.findViewById(R.id.line_type).performClick();
        Intent dial = shadowOf(phone).getNextStartedActivity();
        // Phone contacts use ACTION_DIAL, which opens the dialler with the number filled in rather
        // than placing the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800138003", dial.getDataString());
    }

    /**
     * Contact type 5 is a WeChat contact as well: it gets the WeChat row, not the no-contact text.
     */
    @Test
    public void typeFiveIsWeChat() {
        String token = login("13900000043");
        Goprojectactivity detail = (Goprojectactivity) open("102");
        // Fetches job 102's raw reply directly so that it can be edited before being applied.
        String reply = post("api/product/details", "token=" + token + "&id=102");
        // Replacing contact_qq_type 2 with 5 in the JSON and passing the parsed bean to
        // getdataview renders the screen as if the reply had carried type 5.
        detail.getdataview(GsonUtil.GsonToBean(reply.replace("\"contact_qq_type\":2", "\"contact_qq_type\":5"), Goprojectresponse.class));
        assertEquals(View.GONE, detail.findViewById(R.id.goproject).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.line_type).getVisibility());
        assertEquals("复制微信并打开微信", text(detail, R.id.type_im_text));
    }

    /**
     * Opens the detail of job id through UIHelper and waits for it to be filled.
     */
    private Activity open(String id) {
        // A bare Activity serves as the host, so the detail launched from it can be read back with
        // startedFrom.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UIHelper.showGoprojectactivity(host, id);
        Activity detail = startedFrom(host);
        // type_im_text stays empty until the detail reply has been applied, so non-empty text
        // marks the screen as filled.
        waitFor(() -> !text(detail, R.id.type_im_text).isEmpty());
        return detail;
    }

    /**
     * Registers a package on the shadow package manager; only packageName is set on the
     * PackageInfo.
     */
    private static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String title(Activity activity) {
        // The title is the second child of the first child of the content root's top view, so this
        // lookup depends on the order of the layout's views.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return ((TextView) ((ViewGroup) root.getChildAt(0)).getChildAt(1)).getText().toString();
    }
}
