/*
 * Displays a web page given by the "url" extra inside a WebView under a title bar. initData sets
 * the title from the "type" extra and configures JavaScript, UTF-8 text, cache-first loading, DOM
 * storage and mixed content. It then loads the page and attaches a client that only logs start,
 * finish and error. The back key walks the WebView history before closing the screen, and every
 * pause reloads the page.
 */
package com.quavalio.licheng.activity.home;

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
import com.quavalio.licheng.activity.contract.ProjectinfoContract;
import com.quavalio.licheng.activity.presenter.ProjectinfoPresenter;
import com.quavalio.licheng.base.BaseActivity;

public class Projectinfoactivity extends BaseActivity<ProjectinfoPresenter> implements ProjectinfoContract.View{


    WebView mWebView;

    @Override
    protected int setContentView() {
        return R.layout.activity_projectinfo;
    }

    @Override
    protected void initData() {
        mTitleBar.setVisibility(View.VISIBLE);
        // The intent must carry a "type" extra, because equals is called on it directly; only "1"
        // sets a title, and "2" leaves it unset.
        if (getIntent().getStringExtra("type").equals("1")){
            mTitleBar.setTitle("企业信息");
        }else if (getIntent().getStringExtra("type").equals("2")){
        }

        mTitleBar.setTitleColor(R.color.color_333333);
        mWebView.getSettings().setJavaScriptEnabled(true);
        /**设置编码*/
        mWebView.getSettings().setDefaultTextEncodingName("utf-8");
        /**设置缓存模式*/
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        /**支持DOM 缓存*/
        mWebView.getSettings().setDomStorageEnabled(true);
        // Mixed-content mode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= 21) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);//设置混合模式
        }
        mWebView.loadUrl(getIntent().getStringExtra("url"));
        mWebView.getSettings().setBlockNetworkImage(false);
        // These callbacks only log; no state or UI changes on start, finish or failure.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                Log.d("------start-----", "加载完成");
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Log.d("------start-----", "加载开始");
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                Log.d("------start-----", "加载失败");
            }
        });
    }

    @Override
    protected ProjectinfoPresenter initPresenter() {
        return new ProjectinfoPresenter(this);
    }

    /**页面初始化*/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onPause() {
        // The current page is reloaded before the pause proceeds, on every pause.
        mWebView.reload();
        super.onPause();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
            // Returning true consumes the back key in both cases, so the default back handling
            // never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
