/*
 * Callback contract a presenter uses to drive a screen's loading indicator and error display.
 */
package com.quavalio.licheng.base;

/**
 * 所有View的基础接口. A presenter calls showLoader before each request; the subscriber hides it
 * again when the reply is in, and reports a failed request through showError.
 */
public interface IBaseView {
    void showLoader();

    void hideLoader();

    void showError(String msg);
}
