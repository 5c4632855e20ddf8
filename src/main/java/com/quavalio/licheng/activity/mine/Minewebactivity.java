/*
 * Shows one of three fixed server pages in a WebView, chosen by the "id" extra. initData sets the
 * title, configures the WebSettings, loads the page's URL and then attaches a WebViewClient that
 * only logs when a load starts, finishes or fails. The back key walks back through the WebView's
 * history before closing the activity. The view is bound by ButterKnife in onCreate.
 */
package com.quavalio.licheng.activity.mine;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;

import com.quavalio.licheng.R;
import com.quavalio.licheng.activity.contract.HomewebactivityContract;
import com.quavalio.licheng.activity.presenter.HomewebactivityPresenter;
import com.quavalio.licheng.base.BaseActivity;

public class Minewebactivity extends BaseActivity<HomewebactivityPresenter> implements HomewebactivityContract.View {
    /**
     * Filled by the ButterKnife bind in onCreate; initData calls web.getSettings() at once, so the
     * binding has to be in place before initData runs.
     */
    WebView web;
    String url,pageId;
    @Override
    protected void initData() {
        mTitleBar.setVisibility(View.VISIBLE);
        // The "id" extra picks both the title and the page: "1" contact, "2" about, "3" feedback.
        // A missing extra makes pageId null, and the equals calls throw. Any other value sets no
        // title and loads no URL.
        pageId=getIntent().getStringExtra("id");
        if (pageId.equals("1")) {
            mTitleBar.setTitle("联系我们");
        }else if(pageId.equals("2")){
            mTitleBar.setTitle("关于我们");
        }else if(pageId.equals("3")){
            mTitleBar.setTitle("意见反馈");
        }
        mTitleBar.setTitleColor(R.color.color_333333);
        // The settings are applied before loadUrl, so the first load already uses them.
        WebSettings ws = web.getSettings();
        //支持javascript
        ws.setJavaScriptEnabled(true);
        ws.setDefaultTextEncodingName("utf-8");
        //优先使用缓存
        ws.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //支持DOM storage存储
        ws.setDomStorageEnabled(true);
        //设置自适应屏幕，两者合用
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        ws.setLoadWithOverviewMode(true);
       // android 5.0以后解决http与https混合问题.

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an https page load some http subresources, such as images,
            // which the API 21+ default would block.
            ws.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (pageId.equals("1")) {
            web.loadUrl("http://quavalio.example/api/index/contact");
        } else if (pageId.equals("2")) {
            web.loadUrl("http://quavalio.example/api/index/aboutus");
        }
        // This is a separate if rather than an else-if, but the three id values exclude each
        // other, so no more than one loadUrl runs.
        if(pageId.equals("3")){
            web.loadUrl("http://quavalio.example/api/index/feedback");
        }
        // Network images are left unblocked so the pages show their remote pictures.
        web.getSettings().setBlockNetworkImage(false);
        web.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {

                Log.d("------start-----", "加载完成");
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                Log.d("------start-----", "加载开始");
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {

                super.onReceivedError(view, errorCode, description, failingUrl);
                Log.d("------start-----", "加载失败");
            }
        });

    }

    @Override
    protected HomewebactivityPresenter initPresenter() {
        return new HomewebactivityPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind( this );

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: with history contact → feedback, back returns to contact and is consumed;
        // pressed again with no history left, finish closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (web.canGoBack()) {
                web.goBack();//返回上个页面
                return true;
            }
            finish();//退出当前界面
        }

        // Returns true for every key, so no key event, back or otherwise, reaches the superclass
        // handler.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_bannerweb;
    }
}
