/*
 * Provides an EditText whose keyboard input passes through a filtering wrapper before it reaches
 * the text, and which reports every edit as either empty or non-empty. btEnable sets a button's
 * state in the same style. init attaches one TextWatcher in every constructor. The watcher reads
 * the listener field on each change, so setEnableListener may be called at any time after
 * construction. The system calls onCreateInputConnection whenever a keyboard attaches, and gets
 * back the wrapper around the default connection.
 */
package com.quavalio.licheng.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;

import com.quavalio.licheng.R;

/**
 * 限制输入的EditText: what the keyboard commits goes through mInputConnecttion, which drops
 * Chinese, special characters and emoji. Every text change is reported to the EnableListener.
 */
public class LimitEditText extends EditText {

    /**
     * This is the single receiver of change reports. The watcher reads this field again on every
     * edit, so a replacement takes effect at the next change.
     */
    private EnableListener enableListener;

    public LimitEditText(Context context) {
        super(context);
        // Each constructor calls init once, so exactly one watcher is attached however the view is
        // created.
        init();
    }

    public LimitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LimitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Only afterTextChanged does any work; the other two callbacks stay empty only because the
        // interface requires them.
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // No listener until setEnableListener, so changes before that are not reported.
                if (enableListener == null) {
                    return;
                }
                // Deleting the last character reports noInput. Any other text, including spaces
                // only, reports yesInput with the whole text: typing "ab" gives yesInput("a") and
                // then yesInput("ab"). Text set from code is reported the same way.
                if (s.length() == 0) {
                    enableListener.noInput();
                } else {
                    enableListener.yesInput(s.toString());
                }
            }
        });
    }

    /**
     * 输入法的连接, wrapped so that commitText is filtered. No screen adds its own check, so the
     * InterceptListener is null.
     */
    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Called each time a keyboard attaches; a new wrapper is built each time around the
        // connection that EditText itself creates.
        return new mInputConnecttion(super.onCreateInputConnection(outAttrs), false, null);
    }

    /**
     * Only one listener is kept; a later call replaces it.
     */
    public void setEnableListener(EnableListener enableListener) {
        this.enableListener = enableListener;
    }

    /**
     * 是否有输入
     */
    public boolean isInput() {
        // Counts every character, so text made only of spaces counts as input.
        return getText().length() > 0;
    }

    /**
     * 按钮是否可点: green when enabled, grey when not.
     */
    public static void btEnable(boolean enable, TextView button) {
        button.setEnabled(enable);
        // The background is set from a colour resource, which replaces any drawable background the
        // button had before.
        button.setBackgroundResource(enable ? R.color.color_8BC34A : R.color.color_999999);
    }

    /**
     * The screen that owns the field implements this. After each change exactly one of the two
     * methods is called, never both.
     */
    public interface EnableListener {
        /**文字被清空*/
        void noInput();

        /**有文字, the whole current text*/
        void yesInput(String text);
    }

    /**
     * An extra check of committed text; true refuses it (see mInputConnecttion).
     */
    public interface InterceptListener {
        boolean check(CharSequence text);
    }
}
