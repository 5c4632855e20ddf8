// Stand-in for IDCardCamera's CameraActivity (com.wildma.idcardcamera.camera), written from this
// app's callers. There is no camera here: the activity writes a small grey placeholder JPEG to the
// app's cache dir, returns its path and finishes at once.
package com.wildma.idcardcamera.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CameraActivity extends Activity {
    /** The request code toCameraActivity starts with; the caller checks for 17. */
    public static final int REQUEST_CODE = 17;
    /** The result code a taken picture comes back with; the caller checks for 18. */
    public static final int RESULT_CODE = 18;
    private static final String EXTRA_TYPE = "take_type";
    private static final String EXTRA_IMAGE_PATH = "image_path";

    /**
     * @param type which side is taken (the caller passes 1 for the front, 2 for the back); it
     *             only names the file
     */
    public static void toCameraActivity(Activity activity, int type) {
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * The path of the picture in a result intent, or "" when there is none.
     */
    public static String getImagePath(Intent data) {
        String path = data == null ? null : data.getStringExtra(EXTRA_IMAGE_PATH);
        return path == null ? "" : path;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File file = new File(getCacheDir(), "idcard_" + getIntent().getIntExtra(EXTRA_TYPE, 0) + ".jpg");
        // ID card proportions, 85.6 x 54 mm.
        Bitmap bitmap = Bitmap.createBitmap(428, 270, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.LTGRAY);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            setResult(RESULT_CODE, new Intent().putExtra(EXTRA_IMAGE_PATH, file.getAbsolutePath()));
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        } finally {
            bitmap.recycle();
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    // nothing left to do
                }
            }
        }
        finish();
    }
}
