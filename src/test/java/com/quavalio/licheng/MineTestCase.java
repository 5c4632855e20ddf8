/*
 * Base for the tests of the Mine tab's screens. openMine launches the app, throws away the intents
 * fired during the launch, switches MainActivity to the Mine tab and keeps it in main for later
 * steps. The other helpers act on views by id or by their shown text, and each tap is followed by
 * a looper idle so click handlers and posted work finish before the test reads the screen. pick
 * goes through the list dialog a row opens, returnResult hands a child's result back by hand, and
 * picture with waitForLoaded cover image uploads.
 */
package com.quavalio.licheng;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.quavalio.licheng.activity.MainActivity;
import com.quavalio.licheng.utils.SharedPreferencesUtil;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * What the Mine-side tests share: the app opened on its Mine tab, taps, texts, list dialogs,
 * pictures, and results handed back.
 */
public abstract class MineTestCase extends BackendTestCase {
    /**
     * Set only by openMine, so it is null in a test that has not called it.
     */
    protected MainActivity main;

    /**
     * Launches the app and opens the Mine tab; logged in, waits for the header's userinfo. The
     * splash's permission request is dropped from the started activities.
     */
    protected MainActivity openMine() {
        main = launchApp();
        // Each call removes one intent, so the empty loop discards every start queued during the
        // launch; later checks then see only the starts the test itself causes.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the launch's own starts
        }
        main.findViewById(R.id.home_mine).performClick();
        shadowOf(getMainLooper()).idle();
        // Only a logged-in user's header waits for a reply; when logged out, the header is already
        // final after the idle above.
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

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Taps the row, then the entry with the text in the list dialog (DialogUtils) it opens.
     */
    protected void pick(Activity activity, int row, String text) {
        tap(activity, row);
        // The latest dialog is the one the tap just opened; if it has no view with the id
        // dialog_list, findViewById returns null and the loop throws.
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Items are compared with equals, so the adapter must hold strings; every entry that
            // matches is clicked, not only the first one.
            if (text.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, i);
            }
        }
    }

    /**
     * Hands the finished child's result back to the parent that started it for a result.
     */
    protected void returnResult(Activity parent, Activity child) {
        // receiveResult finds the pending request by matching the child's intent, so the child
        // must have been started from the very intent the parent recorded.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(getMainLooper()).idle();
    }

    /**
     * The text view under root showing the text (a title, a title-bar button), or null.
     */
    protected static View withText(View root, String text) {
        // Depth-first in child order, returning the first match; the comparison is exact, so a
        // view whose text only partly matches is not found.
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

    protected static boolean shows(Activity activity, String text) {
        return withText(activity.getWindow().getDecorView(), text) != null;
    }

    /**
     * A picture, as the gallery or the camera leaves one.
     */
    protected static File picture(File file) throws IOException {
        // A blank 160×100 RGB image is always written as PNG, whatever extension the file name
        // has.
        ImageIO.write(new BufferedImage(160, 100, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    /**
     * Waits until the picture uploaded as u1, u2, ... is loaded from the stand-in.
     */
    protected void waitForLoaded(int upload) {
        // The regex must match the whole log line, so for upload 2 a GET of u2.png matches while
        // u12.png does not, with any word-character extension allowed.
        waitFor(() -> backend.log().stream().anyMatch(l -> l.matches("GET http://api.example/upload/u" + upload + "\\.\\w+")));
    }

    /**
     * Returns whatever token was saved last, whether it came from login or from the app's own
     * login screen.
     */
    protected String token() {
        return SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication()).getUser();
    }
}
