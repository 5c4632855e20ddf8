/*
 * Builds every screen's view tree in code and runs setup in a fixed order: layout, presenter, view
 * binding, then initData. The loading spinner and the error toast are shared by all subclasses
 * through the IBaseView callbacks.
 */
package com.quavalio.licheng.base;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.quavalio.licheng.utils.ToastUtils;
import com.quavalio.licheng.view.TitleBar;

/**
 * Activity基类. The screen is the TitleBar (hidden until the subclass shows it; its left button
 * finishes the screen) above the layout from setContentView(). The presenter comes from
 * initPresenter() and the views are bound before initData() runs.
 */
public abstract class BaseActivity<P extends BasePresenter> extends BaseFragmentActivity implements IBaseView {
    protected P mPresenter;
    protected TitleBar mTitleBar;
    private ProgressBar mLoading;

    /**
     * 布局id
     */
    protected abstract int setContentView();

    protected abstract P initPresenter();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root is a vertical stack: the title bar on top, then a FrameLayout holding the
        // subclass layout and the spinner.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mTitleBar = new TitleBar(this);
        mTitleBar.setVisibility(View.GONE);
        root.addView(mTitleBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        FrameLayout content = new FrameLayout(this);
        // The no-argument setContentView is the subclass's layout id, inflated into the frame, not
        // Activity's own method.
        LayoutInflater.from(this).inflate(setContentView(), content, true);
        mLoading = new ProgressBar(this);
        mLoading.setVisibility(View.GONE);
        // Added after the layout, so the spinner draws above it, centered in the content area.
        content.addView(mLoading, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Height 0 with weight 1 lets the content take all the space under the title bar.
        root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        mPresenter = initPresenter();
        // Binding must follow setContentView(root) because it looks the views up in that tree, and
        // it must precede initData, which uses them.
        ButterKnife.bind(this);
        initData();
    }

    public void showToast(String msg) {
        ToastUtils.showToast(this, msg);
    }

    public void showLoading(boolean show) {
        mLoading.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoader() {
        showLoading(true);
    }

    @Override
    public void hideLoader() {
        showLoading(false);
    }

    @Override
    public void showError(String msg) {
        // Errors also hide the spinner, so a failed request does not leave it showing.
        hideLoader();
        showToast(msg);
    }
}
