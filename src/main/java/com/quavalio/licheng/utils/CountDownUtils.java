/*
 * Runs a 60-second countdown on a code button, disabling it for that time and restoring its label
 * afterwards.
 */
package com.quavalio.licheng.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码按钮的倒计时
 */
public class CountDownUtils {
    /**倒计时60秒*/
    private static final long TOTAL = 60 * 1000;
    private static final long INTERVAL = 1000;

    /**
     * The button is disabled and shows the seconds left ("59s", "58s", …); at the end it is enabled
     * again with its text from before the start.
     */
    public static void start(final TextView textView) {
        // Saved before the first tick overwrites the label, so onFinish can put it back.
        final CharSequence text = textView.getText();
        textView.setEnabled(false);
        new CountDownTimer(TOTAL, INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors the value: 59 400 ms left shows "59s".
                textView.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                textView.setEnabled(true);
                textView.setText(text);
            }
        }.start();
    }
}
