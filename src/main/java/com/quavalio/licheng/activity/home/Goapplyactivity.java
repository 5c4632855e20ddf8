/*
 * Shows one job's detail page. It takes a Homelistresponse.DataBean from the intent, loads that
 * job's detail URL in a WebView, and asks the presenter for the detail record and for the apply
 * and collect actions. Presenter results come back through detailview, gofollowview, nofollowview
 * and goapplyview, which update the apply button and the collect label. The page calls back
 * through JSInterface, registered as "nativeCommon": setContact stores contact fields that
 * goapplyview later passes to buttontype after a successful apply. detailPage, set in
 * onPageStarted, decides whether getImeiToken hands out the token and device id.
 */
package com.quavalio.licheng.activity.home;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fm.openinstall.OpenInstall;
import com.quavalio.licheng.R;
import com.quavalio.licheng.activity.contract.GoapplyactivityContract;
import com.quavalio.licheng.activity.presenter.GoapplyactivityPresenter;
import com.quavalio.licheng.application.MyApplication;
import com.quavalio.licheng.base.BaseActivity;
import com.quavalio.licheng.bean.Godetailresponse;
import com.quavalio.licheng.bean.Homelistresponse;
import com.quavalio.licheng.bean.Minepresonresponse;
import com.quavalio.licheng.utils.AppLog;
import com.quavalio.licheng.utils.DialogUtils;
import com.quavalio.licheng.utils.GsonUtil;
import com.quavalio.licheng.utils.SharedPreferencesUtil;
import com.quavalio.licheng.utils.SystemUtil;
import com.quavalio.licheng.utils.ToastUtils;
import com.quavalio.licheng.utils.UIHelper;
import com.quavalio.licheng.utils.Wxqqutils;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class Goapplyactivity extends BaseActivity<GoapplyactivityPresenter> implements GoapplyactivityContract.View {
    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.collection_im)
    ImageView collectionIm;
    @BindView(R.id.collection_text)
    TextView collectionText;
    @BindView(R.id.line_collection)
    LinearLayout lineCollection;
    @BindView(R.id.goapply)
    TextView goapply;
    /**
     * Set once in initData from the "dataBean" extra, so the extra must be present. Its pid keys
     * every presenter call and analytics event on this screen.
     */
    private Homelistresponse.DataBean dataBean;
    /**
     * type, stringtype, name and image are filled only by JSInterface.setContact. type picks the
     * contact channel in buttontype, and stringtype is the contact value that gets copied, opened
     * or dialed.
     */
    private String type;
    /**
     * Set by detailview only when the response carries data. Until then a tap on the apply button
     * does nothing.
     */
    private Godetailresponse godetailresponsedata;
    String string;
    /**
     * Obtained in initData and used by the buttontype dialogs to copy stringtype.
     */
    private ClipboardManager clipboardManager;
    private String button;
    private String stringtype;
    private String name;
    private String image;
    // 当前页面是否为职位详情页（与详情地址同一域名），只有它能取到token和设备号
    private volatile boolean detailPage;
    @Override
    protected int setContentView() {
        return R.layout.activity_goapply;
    }

    @Override
    protected void initData() {
        // The extra must be present. A missing extra makes the pid read on the next line fail.
        dataBean= (Homelistresponse.DataBean) getIntent().getSerializableExtra("dataBean");
        jobDetail(this, dataBean.getPid(), dataBean.getProduct_name(), dataBean.getCompany_name());
        mTitleBar.setVisibility(View.VISIBLE);
        mTitleBar.setTitle("职位详情");
        // Only installs whose analytics channel is "9" report this OpenInstall effect point. The
        // same check guards every reportEffectPoint call in this class.
        if (AnalyticsConfig.getChannel(this).equals("9"))
            OpenInstall.reportEffectPoint("20190722001",1);
        mTitleBar.setTitleColor(R.color.color_333333);
        // Logged-in users send their stored user value along with the pid, and guests send an
        // empty string. The detail is fetched in both cases, and detailview then sets the applied
        // and collected state from it.
        if (SharedPreferencesUtil.getInstance(this).getLoginState()){
            mPresenter.detailpresenter(SharedPreferencesUtil.getInstance(this).getUser(),""+dataBean.getPid());
            Log.d("meadfe",dataBean.getPid()+ SharedPreferencesUtil.getInstance(Goapplyactivity.this).getUser());
        }else {
            mPresenter.detailpresenter("",""+dataBean.getPid());
            Log.d("meadfe","api/product/details"+ dataBean.getPid());
        }
        WebSettings webSettings = mWebView.getSettings();
        // Clears all WebView web storage before loading, so DOM storage left by earlier pages does
        // not carry into this one.
        WebStorage.getInstance().deleteAllData();
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8"); // 设置字符编码
        // Always fetches from the network, so each load and each reload in onPause gets fresh
        // content.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); //不用缓存，只从网络获取数据。
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= 21) {
            // From API 21, the default blocks http resources on https pages. Compatibility mode
            // lets some of them load.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Registered before loadUrl so the page's scripts can reach window.nativeCommon when they
        // run.
        mWebView.addJavascriptInterface(new  JSInterface(), "nativeCommon");//h5调用java方法
        mWebView.loadUrl(dataBean.getDetail_url());
        Log.d("urldetail",dataBean.getDetail_url());
        mWebView.loadUrl("javascript:setContact('type+stringtype+name+image')");
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String request) {
                return false;
            }
        });
        //js回调
        mWebView.setWebChromeClient(new WebChromeClient(){
            // Logs the alert text and confirms it at once. Returning true means no native dialog
            // is shown and the page's alert() returns immediately.
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                Log.d("jssdarllew",message+"  ");
                result.confirm();
                return true;
            }
        });
        // Webview加载
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                showLoading(true);
                // The extra 500 ms covers page scripts that are still rendering after
                // onPageFinished fires.
                getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showLoading(false);//实际加载完成，
                    }
                }, 500);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // true only when the new page's host equals the detail URL's host. After following
                // a link to another host it is false until the user navigates back, so
                // getImeiToken returns an empty map.
                detailPage = TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(dataBean.getDetail_url()).getHost());
                showLoading(true);
            }

        });
    }
    /**
     * Click handler wired by Goapplyactivity_ViewBinding for both line_collection and goapply.
     * Guests are sent to the login screen instead of triggering any request.
     */
    public void setclick(View view){
        switch (view.getId()) {
            case R.id.line_collection:
                //如果未登陆，实现登陆
                if (SharedPreferencesUtil.getInstance(this).getLoginState()) {
                    // The label text is the only collect state kept. detailview, gofollowview and
                    // nofollowview set it, and here it chooses between un-collect and collect.
                    if (collectionText.getText().equals("已收藏")) {
                        mPresenter.nofollowpresenter(dataBean.getPid() + "", SharedPreferencesUtil.getInstance(Goapplyactivity.this).getUser());
                    }else {
                        mPresenter.gofollowpresenter(SharedPreferencesUtil.getInstance(this).getUser(),dataBean.getPid() + "");
                    }
                }else{
                    UIHelper.showLoginactivity(this);
                }
                break;
            case R.id.goapply:
                if (SharedPreferencesUtil.getInstance(this).getLoginState()){
                    // The detail record hasn't arrived or came back without data, so the tap is
                    // ignored.
                    if (godetailresponsedata == null) {
                        break;
                    }
                    // Shows the recruit time and address. Only confirming in the dialog sends the
                    // apply request and logs the "go_apply" event.
                    DialogUtils.showLinkAndEventChangeDialoggoapply(this, godetailresponsedata.getData().getRecruit_time(),godetailresponsedata.getData().getRecruit_addres(),new DialogUtils.DialogItemListenergoapply() {
                        @Override
                        public void onItemClickgoapply(int position, String name) {
                            mPresenter.goapplypresenter(SharedPreferencesUtil.getInstance(Goapplyactivity.this).getUser(), dataBean.getPid() + "");
                            MobclickAgent.onEvent(Goapplyactivity.this,"go_apply");
                        }
                    });

                  }else {

                    UIHelper.showLoginactivity(this);
                }
                break;

        }

    }
    @Override
    protected GoapplyactivityPresenter initPresenter() {
        return new GoapplyactivityPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches setclick through Goapplyactivity_ViewBinding.
        ButterKnife.bind(this);


    }
    // 供h5调用的本地接口
    public final class JSInterface{
        @JavascriptInterface
        public void showToast(String toast){
            Toast.makeText(getApplicationContext(), toast, Toast.LENGTH_SHORT).show();
        }
        @JavascriptInterface
        public void pushDetailVC(String msg){
            // Opens the project info screen for the id the page passes, with "1" as the second
            // argument.
            UIHelper.showProjectinfoactivity(Goapplyactivity.this,msg,"1");
        }
        @JavascriptInterface
        public String getImeiToken(){
            Map<String, String> headerMap = new HashMap();
            if (!detailPage) {
                return GsonUtil.mapToJson(headerMap);
            }
            if (ContextCompat.checkSelfPermission(MyApplication.getInstance(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_DENIED) {
                headerMap.put("imei", getUniquePsuedoID());
            } else {
                headerMap.put("imei", SystemUtil.getIMEI(MyApplication.getInstance()));    //android 获取IMEI
            }
            headerMap.put("token", SharedPreferencesUtil.getInstance(Goapplyactivity.this).getUser());
            headerMap.put("ditch",AnalyticsConfig.getChannel(Goapplyactivity.this)+"");
            return GsonUtil.mapToJson(headerMap);//dictionary转json
        }
        @JavascriptInterface
        public void pushChatDetail(){
            // The dialog is created on the UI thread because this method is called on the
            // JavaScript bridge thread.
            runOnUiThread(new Runnable(){
                public void run() {
                    DialogUtils.showIM(Goapplyactivity.this,"", new DialogUtils.DialogIM() {
                        @Override
                        public void onItemIM(int position, String name) {

                        }
                    });

                }
            });

        }
        @JavascriptInterface
        public void setContact(final String type, final String stringtype, final String name, final String image){
            Goapplyactivity.this.type =type;
            Goapplyactivity.this.stringtype =stringtype;
            Goapplyactivity.this.name =name;
            Goapplyactivity.this.image =image;
            Log.d("memerew",type+stringtype+" "+name+ "  "+image);
        }
        @JavascriptInterface
        public void getCopyClick(){
            Log.d("dsdfsdfa","32432423");
            if (AnalyticsConfig.getChannel(Goapplyactivity.this).equals("9"))
                OpenInstall.reportEffectPoint("20190722004",1);
        }
    }
    @Override
    public void onPause() {
        // Reloads the page every time the activity pauses. With caching off, the user sees freshly
        // fetched content on return.
        mWebView.reload();
        super.onPause();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first clears the app cache directory, then walks back through the WebView history.
        // The activity finishes only when there is no history left. Returning true consumes the
        // key either way.
        if (keyCode == KeyEvent.KEYCODE_BACK) { // 表示按返回键
            // 时的操作
            clearWebViewCache();
            if(mWebView.canGoBack()){
                mWebView.goBack();
                // 后退
            }else{
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides any loading indicator still shown and removes the app cache directory.
        showLoading(false);
        clearWebViewCache();
    }
    /**
     * Sends the Umeng "job_detail" event with the pid as a string plus the product and company
     * names.
     */
    public void jobDetail(Context context, int jobId, String productName, String companyName) {
        Map mapParams = new HashMap<>();
        mapParams.put("jobId", jobId+"");
        mapParams.put("productName", productName);
        mapParams.put("companyName", companyName);
        MobclickAgent.onEventObject(context, "job_detail", mapParams);
    }

    @Override
    public void goapplyview(Minepresonresponse minepresonresponse) {
        if (minepresonresponse.getCode()==1001){
            goapply.setText("已报名");
            if (AnalyticsConfig.getChannel(this).equals("9"))
                OpenInstall.reportEffectPoint("20190722003",1);

            goapply.setBackgroundColor(getResources().getColor(R.color.color_8BC34A));
            goapply.setEnabled(false);
            // type stays null if the page never called setContact, in which case no contact dialog
            // follows the apply.
            if (type != null) {
                buttontype(type,stringtype);
            }
        }else if (minepresonresponse.getCode()==1005){
            UIHelper.showMineresunmeactivity(this);
        }else {
            ToastUtils.showToast(this,minepresonresponse.getMsg());
        }
    }

    /**
     * Picks the contact action from button: "1" opens a QQ chat, "2" and "5" open WeChat, and "3"
     * dials a phone number. Any other value shows nothing. Each dialog copies stringtype to the
     * clipboard on confirm before opening the target app. An empty stringtype shows "复制失败"
     * instead.
     */
    public void buttontype(String button, final String stringtype){
        if (button.equals("1")){
            DialogUtils.showLinkAndEventChangeDialoggoapplytwo(this, "1", image, stringtype, name, new DialogUtils.DialogItemListenergoapplytwo() {
                @Override
                public void onItemClickgoapplytwo(int position, String name) {
                    if (!TextUtils.isEmpty(stringtype)){
                        // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
                        ClipData clipData = ClipData.newPlainText("Label",stringtype );
                        // 把数据集设置（复制）到剪贴板
                        clipboardManager.setPrimaryClip(clipData);
                        if (AnalyticsConfig.getChannel(Goapplyactivity.this).equals("9"))
                            OpenInstall.reportEffectPoint("20190722002",1);
                        if (!TextUtils.isEmpty(stringtype)){
                            if(Wxqqutils.isQQClientAvailable(Goapplyactivity.this)) {
                                showToast("复制成功");
                                String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + stringtype;
                                Goapplyactivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                            } else {
                                ToastUtils.showToast("请安装QQ");
                            }
                        }else {
                            ToastUtils.showToast("暂无联系方式");
                        }
                    }else {
                        showToast("复制失败");
                    }

                }
            });

        }else if (button.equals("2")){
            DialogUtils.showLinkAndEventChangeDialoggoapplytwo(this, "1", image, stringtype, name, new DialogUtils.DialogItemListenergoapplytwo() {
                @Override
                public void onItemClickgoapplytwo(int position, String name) {
                    if (!TextUtils.isEmpty(stringtype)) {
                        // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
                        ClipData clipData = ClipData.newPlainText("Label", stringtype);
                        // 把数据集设置（复制）到剪贴板
                        clipboardManager.setPrimaryClip(clipData);
                        if (AnalyticsConfig.getChannel(Goapplyactivity.this).equals("9"))
                            OpenInstall.reportEffectPoint("20190722002",1);
                        if (!TextUtils.isEmpty(stringtype)) {
                            if(Wxqqutils.isWeixinAvilible(Goapplyactivity.this)) {
                                showToast("复制成功");
                                Goapplyactivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("weixin://")));
                            } else {
                                ToastUtils.showToast("请安装微信");
                            }
                        }else {
                            ToastUtils.showToast("暂无联系方式");
                        }
                    }else {
                        showToast("复制失败");
                    }

                }
            });

        }else if (button.equals("5")){
            DialogUtils.showLinkAndEventChangeDialoggoapplytwo(this, "1", image, stringtype, name, new DialogUtils.DialogItemListenergoapplytwo() {
                @Override
                public void onItemClickgoapplytwo(int position, String name) {
                    // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
                    if (!TextUtils.isEmpty(stringtype)) {
                        ClipData clipData = ClipData.newPlainText("Label", stringtype);
                        // 把数据集设置（复制）到剪贴板
                        clipboardManager.setPrimaryClip(clipData);
                        if (AnalyticsConfig.getChannel(Goapplyactivity.this).equals("9"))
                            OpenInstall.reportEffectPoint("20190722002",1);
                        if (!TextUtils.isEmpty(stringtype)) {
                            if(Wxqqutils.isWeixinAvilible(Goapplyactivity.this)) {
                                showToast("复制成功");
                                Goapplyactivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("weixin://")));
                            } else {
                                ToastUtils.showToast("请安装微信");
                            }
                        }else {
                            ToastUtils.showToast("暂无联系方式");
                        }
                    }else {
                        showToast("复制失败");
                    }

                }
            });

        }else if (button.equals("3")){
            DialogUtils.showLinkAndEventChangeDialoggoapplytwo(this, "1", image, stringtype, name, new DialogUtils.DialogItemListenergoapplytwo() {
                @Override
                public void onItemClickgoapplytwo(int position, String name) {
                    // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
                    if (!TextUtils.isEmpty(stringtype)) {
                        ClipData clipData = ClipData.newPlainText("Label", stringtype);
                        // 把数据集设置（复制）到剪贴板
                        clipboardManager.setPrimaryClip(clipData);
                        // 显示
                        showToast("复制成功");
                        if (AnalyticsConfig.getChannel(Goapplyactivity.this).equals("9"))
                            OpenInstall.reportEffectPoint("20190722002",1);
                    }else {
                        showToast("复制失败");
                    }

                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call, so no CALL_PHONE permission is needed.
                    if (TextUtils.isEmpty(stringtype)) {
                        ToastUtils.showToast("暂无联系方式");
                    }else {
                        Uri uri = Uri.parse("tel:" + stringtype);
                        Intent it = new Intent(Intent.ACTION_DIAL, uri);
                        Goapplyactivity.this.startActivity(it);
                    }
                }
            });

        }
    }

    @Override
    public void gofollowview(Minepresonresponse minepresonresponse) {
        if (minepresonresponse.getCode()==1001){
            ToastUtils.showToast(this,minepresonresponse.getMsg());
            collectionIm.setImageResource(R.mipmap.collection_true);
            collectionText.setText("已收藏");

        }else {
            ToastUtils.showToast(this,minepresonresponse.getMsg());
        }
    }

    @Override
    public void detailview(Godetailresponse godetailresponse) {
        if (godetailresponse.getData() == null) {
            return;
        }
        this.godetailresponsedata=godetailresponse;
        if (godetailresponsedata.getData().getIs_do()==1){
            goapply.setText("已报名");

            goapply.setBackgroundColor(getResources().getColor(R.color.color_8BC34A));
            goapply.setEnabled(false);

        }
        if (godetailresponsedata.getData().getIs_follow()==1){
            collectionIm.setImageResource(R.mipmap.collection_true);
            collectionText.setText("已收藏");
        }

    }

    @Override
    public void nofollowview(Minepresonresponse minepresonresponse) {
        if (minepresonresponse.getCode()==1001){
            ToastUtils.showToast(this,minepresonresponse.getMsg());
            collectionIm.setImageResource(R.mipmap.collection_flase);
            collectionText.setText("收藏");

        }else {
            ToastUtils.showToast(this,minepresonresponse.getMsg());
        }
    }
    //分享
    public void doShare(String activityTitle, String imageUrl, String webUrl, String activityContent) {
        UMWeb umWeb = new UMWeb(webUrl);
        umWeb.setTitle(activityTitle);//标题
        umWeb.setDescription(activityContent);//描述

        ShareAction shareAction = new ShareAction(this)
                .setDisplayList(SHARE_MEDIA.WEIXIN,
                        SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(new UMImage(this,imageUrl))
                .setCallback( umShareListener)
                .withMedia(umWeb );
        shareAction.open();
    }

    /**
     * Only reports the share outcome to the user with a toast, and logs the error message when one
     * is given.
     */
    public UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
            showToast(platform + " 分享成功啦");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            showToast(platform + " 分享失败啦");
            if (t != null) {
                AppLog.d("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            showToast(platform + " 分享取消了");
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }
    };
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result back to UMShareAPI, which needs it to finish share callbacks returning
        // from the target app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Builds "35" followed by 13 digits, each being a Build field's length mod 10. For example, a
     * BOARD of 7 characters adds the digit 7. The result is a UUID whose high half is that
     * string's hashCode and whose low half is the hashCode of the serial. The same device
     * therefore always yields the same value.
     */
    public static String getUniquePsuedoID() {
        String m_szDevIDShort = "35"
                + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10)
                + (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10)
                + (Build.DISPLAY.length() % 10) + (Build.HOST.length() % 10)
                + (Build.ID.length() % 10) + (Build.MANUFACTURER.length() % 10)
                + (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10)
                + (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10)
                + (Build.USER.length() % 10); // 13 位

        String serial = null;
        try {
            // Reads SERIAL by reflection. Any failure, including a null value making toString
            // throw, falls to the catch, which substitutes the fixed string "serial".
            serial = android.os.Build.class.getField("SERIAL").get(null)
                    .toString();

            // 使用硬件信息拼凑出来的15位号码
            return new UUID(m_szDevIDShort.hashCode(), serial.hashCode())
                    .toString();
        } catch (Exception e) {
            // serial需要一个初始化
            serial = "serial"; // 随便一个初始化
        }
        // 使用硬件信息拼凑出来的15位号码
        UUID uuid = new UUID(m_szDevIDShort.hashCode(), serial.hashCode());
        return uuid.toString();
    }
    public void clearWebViewCache(){
        //清理Webview缓存数据
        deleteFile(getApplicationContext().getCacheDir().getAbsoluteFile());

    }
    /**
     * Recursive and depth-first: children are deleted before their directory, because File.delete
     * fails on a non-empty directory. A path that doesn't exist is only logged.
     */
    public void deleteFile(File file) {
        Log.i("TAG", "delete file path=" + file.getAbsolutePath());
        if (file.exists()) {
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                File files[] = file.listFiles();
                for (int i = 0; i < files.length; i++) {
                    deleteFile(files[i]);
                }
            }
            file.delete();
        } else {
            Log.e("TAG", "delete file no exists " + file.getAbsolutePath());
        }
    }
    /**
     * 获取Android_ID
     */
    static String getandoridid(){
        // Reads Settings.Secure.ANDROID_ID through the application context, so no activity
        // instance is needed.
        Context context = MyApplication.getInstance();
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

}
