/*
 * Loads images into views through Glide with one of a few fixed looks. The circular avatar falls
 * back to the app's default head, which is drawn through the same circle crop so both look alike.
 * Every load is tied to the given context through Glide.with.
 */
package com.quavalio.licheng.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.quavalio.licheng.R;

/**
 * Glide加载图片
 */
public class Glideutils {

    /**
     * 加载图片, as it comes.
     */
    public static void photoLoad(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    /**
     * 圆角图片, cropped to fill the view; radius is in pixels.
     */
    public static void photoLoadheard(Context context, String url, ImageView imageView, int radius) {
        // CenterCrop runs before RoundedCorners, so the corners are cut from the cropped image.
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(radius)))
                .into(imageView);
    }

    /**
     * 圆形头像. An empty url, or one that fails, shows the default head mine_no_heard_.
     */
    public static void photoLoadyuan(Context context, String url, ImageView imageView) {
        // TextUtils.isEmpty covers both null and "", so neither reaches Glide; the default head
        // loads instead.
        if (TextUtils.isEmpty(url)) {
            getpublicheard(context, imageView);
            return;
        }
        // The placeholder covers the loading time and the error image covers a failed load, both
        // with the default head.
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.circleCropTransform()
                        .placeholder(R.mipmap.mine_no_heard_)
                        .error(R.mipmap.mine_no_heard_))
                .into(imageView);
    }

    /**
     * 消息的圆形图片, without a default head.
     */
    public static void photoLoadyuanmessage(Context context, String url, ImageView imageView) {
        // No placeholder or error image is set, so a failed or null url leaves the view without an
        // image.
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.circleCropTransform())
                .into(imageView);
    }

    /**
     * 默认头像, round.
     */
    public static void getpublicheard(Context context, ImageView imageView) {
        Glide.with(context)
                .load(R.mipmap.mine_no_heard_)
                .apply(RequestOptions.circleCropTransform())
                .into(imageView);
    }
}
