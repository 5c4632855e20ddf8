/*
 * Shows one picture chosen elsewhere and hands it back as compressed bytes once the user confirms.
 * onCreate decodes the Intent's uri through loadBitmap and stores the result in the bitmap field,
 * which onClick later compresses. Both buttons get their listeners only after a successful decode.
 * loadBitmap reads the stream twice: first only the bounds, to choose a sample size, then the
 * pixels at that size.
 */
package com.quavalio.licheng.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.quavalio.licheng.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片预览: started with setDataAndType(uri, "image/*"), it shows that picture. 确定 returns
 * RESULT_OK with the picture as JPEG bytes in the extra "bitmap"; 取消 and back return
 * RESULT_CANCELED without an Intent.
 */
public class PreviewActivity extends Activity implements View.OnClickListener {
    /**返回图片的最长边, in pixels, so the bytes stay far below the ~1 MB an Intent can carry*/
    private static final int MAX_SIDE = 800;
    /**
     * Set once in onCreate. It is non-null whenever a button can be pressed, because a failed
     * decode finishes the screen before the buttons get listeners.
     */
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        bitmap = loadBitmap(getIntent().getData());
        // A picture that cannot be read ends the screen as a cancel.
        if (bitmap == null) {
            ToastUtils.showToast(this, "图片读取失败");
            finish();
            return;
        }
        ((ImageView) findViewById(R.id.preview_image)).setImageBitmap(bitmap);
        findViewById(R.id.preview_cancel).setOnClickListener(this);
        findViewById(R.id.preview_ok).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.preview_ok:
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // Quality is 80 of 100. The sampled bitmap is encoded again here, so the returned
                // bytes are a new JPEG, not the file the uri points to.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                Intent intent = new Intent();
                intent.putExtra("bitmap", out.toByteArray());
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.preview_cancel:
                finish();
                break;
        }
    }

    /**
     * 读取图片, scaled down by a power of two until its longest side is at most MAX_SIDE: a 4000 px
     * photo is read at 500 px. Null when the uri cannot be opened or decoded.
     */
    private Bitmap loadBitmap(Uri uri) {
        if (uri == null) {
            return null;
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // A uri that cannot be opened throws FileNotFoundException, which is an IOException
            // and so ends in the null return below.
            InputStream in = getContentResolver().openInputStream(uri);
            // With inJustDecodeBounds set, this call returns no bitmap and only fills outWidth and
            // outHeight.
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            // A stream that is not an image leaves both sizes at -1, so side is -1, sample stays 1
            // and the second decode returns null.
            int side = Math.max(options.outWidth, options.outHeight);
            int sample = 1;
            // For example, for a 1600 × 1200 picture, 1600 / 1 = 1600 > 800, so sample becomes 2.
            // Then 1600 / 2 = 800 is not greater, so the picture is read at 800 × 600.
            while (side / sample > MAX_SIDE) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            in = getContentResolver().openInputStream(uri);
            // A second stream is needed because the bounds pass has already consumed the first
            // one.
            Bitmap result = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return result;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
