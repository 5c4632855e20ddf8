/*
 * Wraps an InputConnection so committed text is dropped when it is made up entirely of CJK
 * characters in the U+4E00 to U+9FA5 range, counts as special or contains emoji per TextUtils, or
 * is vetoed by the listener; other calls pass straight to the wrapped connection.
 */
package com.quavalio.licheng.utils;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

/**
 *
 * 在inputConnecttion中过滤掉中文、特殊字符和表情
 *
 */
class mInputConnecttion extends InputConnectionWrapper implements InputConnection {

    public LimitEditText.InterceptListener listener;

    public mInputConnecttion(InputConnection target, boolean mutable, LimitEditText.InterceptListener listener) {
        super(target, mutable);
        this.listener = listener;
    }

    @Override
    public boolean commitText(CharSequence text, int newCursorPosition) {
        // matches needs the whole string in that range, so mixed input such as "a" plus a Chinese
        // character passes this check; returning false drops the text.
        if (text.toString().matches("[\u4e00-\u9fa5]+")){
            return false;
        }
        if (TextUtils.isSpecial(text.toString())) {
            return false;
        }
        if (TextUtils.containsEmoji(text.toString())) {
            return false;
        }
        // The listener is optional; when it is set and check returns true, the text is discarded.
        if (null != listener && listener.check(text)) {
            return false;
        }
        return super.commitText(text, newCursorPosition);
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        // Key events are passed on unfiltered.
        return super.sendKeyEvent(event);
    }

    @Override
    public boolean setSelection(int start, int end) {
        return super.setSelection(start, end);
    }
}
