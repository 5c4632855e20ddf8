/*
 * Gives fragments the same lifecycle as BaseActivity: presenter, then view, then initView followed
 * by initData. Loading state and errors are reported through the host screen.
 */
package com.quavalio.licheng.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavalio.licheng.utils.ToastUtils;

/**
 * Fragment基类. onCreateView inflates setContentView() (subclasses bind their views after it);
 * initView() and initData() run once the view is there, with the presenter from initPresenter().
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements IBaseView {
    protected P mPresenter;

    /**
     * 布局id
     */
    public abstract int setContentView();

    public abstract void initView();

    public abstract void initData();

    protected abstract P initPresenter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter is created before inflation, so it already exists when initView and
        // initData run.
        mPresenter = initPresenter();
        return inflater.inflate(setContentView(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs first so that initData can use the views it prepares.
        initView();
        initData();
    }

    public void showToast(String msg) {
        ToastUtils.showToast(getActivity(), msg);
    }

    /**
     * The loading indicator is the host screen's, where it has one.
     */
    public void showLoading(boolean show) {
        // Hosts that are not a BaseActivity get no spinner, and the call does nothing.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoading(show);
        }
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
        hideLoader();
        showToast(msg);
    }
}
