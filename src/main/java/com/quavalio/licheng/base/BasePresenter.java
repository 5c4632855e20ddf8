/*
 * Stores the view passed to the constructor so that subclasses can report results to it.
 */
package com.quavalio.licheng.base;

/**
 * Presenter基类: holds the view it reports to.
 */
public abstract class BasePresenter<V extends IBaseView> implements IBasePresenter {
    protected V mView;

    public BasePresenter(V view) {
        this.mView = view;
    }
}
