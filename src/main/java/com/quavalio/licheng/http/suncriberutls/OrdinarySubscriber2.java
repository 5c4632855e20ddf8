/*
 * For requests with no view to update: no loader is hidden on completion, and a failure is
 * flattened to text.
 */
package com.quavalio.licheng.http.suncriberutls;

import rx.Subscriber;

/**
 * 不带页面的接口回调: the reply body goes to success(), a failure's message to onError(String).
 */
public abstract class OrdinarySubscriber2 extends Subscriber<String> {
    public abstract void success(String s);

    public abstract void onError(String msg);

    @Override
    public void onNext(String s) {
        success(s);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // String.valueOf gives the exception's class name followed by its message.
        onError(String.valueOf(e));
    }
}
