/*
 * Replaces Toast.makeText under Robolectric. It lets ShadowToast build the toast first, then
 * attaches a LinearLayout whose only child is a TextView with the id android.R.id.message holding
 * the same text, so code that looks the message up by that id finds it.
 */
package com.quavalio.licheng;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * Toast.makeText as Android does it for an app that targets SDK 29 or lower (the manifest says 28):
 * the toast's view is a LinearLayout holding the text. Robolectric's ShadowToast makes it without a
 * view, and ToastUtils restyles that view.
 */
@Implements(Toast.class)
public class ShadowTextToast extends ShadowToast {

    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        // Building through ShadowToast keeps the text on the shadow, which getTextOfLatestToast
        // reads once the toast has been shown.
        Toast toast = ShadowToast.makeText(context, text, duration);
        LinearLayout view = new LinearLayout(context);
        TextView message = new TextView(context);
        message.setId(android.R.id.message);
        message.setText(text);
        view.addView(message);
        toast.setView(view);
        return toast;
    }
}
