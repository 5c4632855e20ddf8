package com.quavalio.licheng;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavalio.licheng.activity.MainActivity;
import com.quavalio.licheng.utils.SharedPreferencesUtil;

import org.robolectric.RuntimeEnvironment;

/**
 * What the Mine-side tests share: the app opened on its Mine tab, taps, and results handed back.
 */
public abstract class MineTestCase extends BackendTestCase {
    protected MainActivity main;

    /**
     * Launches the app and opens the Mine tab; logged in, waits for the header's userinfo. The
     * splash's permission request is dropped from the started activities.
     */
    protected MainActivity openMine() {
        main = launchApp();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the launch's own starts
        }
        main.findViewById(R.id.home_mine).performClick();
        shadowOf(getMainLooper()).idle();
        if (SharedPreferencesUtil.getInstance(main).getLoginState()) {
            waitFor(() -> main.findViewById(R.id.login_go).getVisibility() == View.VISIBLE);
        }
        return main;
    }

    /**
     * Taps the view and runs the main looper (ButterKnife's debounce lets the next tap through
     * only after that).
     */
    protected void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Hands the finished child's result back to the parent that started it for a result.
     */
    protected void returnResult(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(getMainLooper()).idle();
    }

    /**
     * The text view under root showing the text (a title, a title-bar button), or null.
     */
    protected static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected String token() {
        return SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication()).getUser();
    }
}
