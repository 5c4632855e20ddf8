/*
 * Bridges an Rx request to a page: each emitted body is handed to success(), and the end of the
 * stream, normal or failed, hides the view's loader.
 */
package com.quavalio.licheng.http.suncriberutls;

import com.quavalio.licheng.base.IBaseView;

import rx.Subscriber;

/**
 * 接口回调. Every reply body goes to success(), whatever its code; the view's loader ends with
 * the request, and a failed request reaches the view's showError.
 */
public abstract class MaYaSubscriber2 extends Subscriber<String> {
    private final IBaseView baseView;

    public MaYaSubscriber2(IBaseView view) {
        this.baseView = view;
    }

    public abstract void success(String s);

    @Override
    public void onNext(String s) {
        success(s);
    }

    @Override
    public void onCompleted() {
        baseView.hideLoader();
    }

    @Override
    public void onError(Throwable e) {
        // The stack trace is only logged; the user sees a fixed network message, never the
        // exception's text.
        e.printStackTrace();
        baseView.hideLoader();
        baseView.showError("网络异常，请稍后重试");
    }
}
