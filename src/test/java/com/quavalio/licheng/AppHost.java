/*
 * Boots the app through launchApp, so the backend, launcher resolution, permission answer and
 * splash wait all come from BackendTestCase, then dumps the screen twice: as text lines and as a
 * PNG. printTexts walks the decor view depth-first and prints every visible, non-empty TextView.
 * The bitmap takes the decor view's laid-out width and height, so it can only be drawn after
 * launchApp has shown and laid out the activity.
 */
package com.quavalio.licheng;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavalio.licheng.activity.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The host's part of the start command (README): boots the app under Robolectric against the
 * backend stand-in, waits out the splash, prints the texts of MainActivity and writes it as a
 * PNG to target/screens/main.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost extends BackendTestCase {

    @Test
    public void start() throws IOException {
        MainActivity main = launchApp();
        View screen = main.getWindow().getDecorView();
        printTexts(screen);
        // ARGB_8888 stores four bytes per pixel; a decor view with zero width or height would make
        // createBitmap throw, which is why this runs after the layout done inside launchApp.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File("target/screens/main.png");
        // mkdirs creates target/screens when it is missing; it returns false when the folder
        // already exists, and that result is ignored.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to " + file.getAbsolutePath());
    }

    /**
     * An invisible view ends the walk for its whole subtree, because children of a GONE or
     * INVISIBLE group are not on screen even when their own visibility is VISIBLE.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
