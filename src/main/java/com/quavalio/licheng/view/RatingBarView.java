/*
 * Shows five star images in a horizontal row that can both display a score and take one from a
 * tap. initView builds the stars once and keeps them in stars. Each star's click handler and
 * setStar share that array, so a tap and a call from code draw the stars the same way. The
 * clickable flag of this layout, not of the stars, decides whether taps count.
 */
package com.quavalio.licheng.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quavalio.licheng.R;
import com.quavalio.licheng.utils.DensityUtil;

/**
 * 星级评分: five stars in a row. A tap on star n lights stars 1 to n and reports n; after
 * setClickable(false) taps are ignored and the stars only show setStar's value.
 */
public class RatingBarView extends LinearLayout {
    /**星星个数*/
    private static final int STAR_COUNT = 5;
    /**
     * Index i holds star i + 1. initView fills the array once and never replaces an entry.
     */
    private ImageView[] stars = new ImageView[STAR_COUNT];
    private OnRatingListener onRatingListener;

    public RatingBarView(Context context) {
        super(context);
        initView(context);
    }

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RatingBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Stars of 25 dp, 5 dp apart, all unlit. Clickable from the start, so a rating can be given
     * unless a screen turns it off.
     */
    private void initView(Context context) {
        setOrientation(HORIZONTAL);
        // Each star's handler reads this flag, so calling setClickable on this view turns rating
        // on or off.
        setClickable(true);
        int size = DensityUtil.dip2px(context, 25);
        int margin = DensityUtil.dip2px(context, 5);
        for (int i = 0; i < STAR_COUNT; i++) {
            // Captured per star so each handler knows its own value, from 1 at the left to 5.
            final int star = i + 1;
            ImageView imageView = new ImageView(context);
            LayoutParams params = new LayoutParams(size, size);
            if (i > 0) {
                params.leftMargin = margin;
            }
            // No score is stored anywhere; the star images are the only state, and all start
            // unlit.
            imageView.setImageResource(R.mipmap.collection_flase);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A star's own listener makes it clickable, so the layout's flag has to be
                    // checked here.
                    if (!isClickable()) {
                        return;
                    }
                    // The stars are redrawn before the listener is told, so the listener already
                    // sees the new look.
                    setStar(star, true);
                    if (onRatingListener != null) {
                        onRatingListener.onRating(RatingBarView.this, star);
                    }
                }
            });
            stars[i] = imageView;
            addView(imageView, params);
        }
    }

    /**
     * 设置星级: stars 1 to star are lit, the rest not; 0 clears them and values above 5 light all.
     * With animate the last lit star pops.
     */
    public void setStar(int star, boolean animate) {
        for (int i = 0; i < STAR_COUNT; i++) {
            // i is 0-based and star is a count: for star 3, indexes 0, 1 and 2 are lit. A negative
            // value clears all stars, like 0.
            stars[i].setImageResource(i < star ? R.mipmap.collection_true : R.mipmap.collection_flase);
        }
        if (animate && star > 0) {
            ScaleAnimation animation = new ScaleAnimation(1.3f, 1f, 1.3f, 1f,
                    ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(200);
            // min keeps values above 5 on the fifth star, index 4, instead of running past the end
            // of the array.
            stars[Math.min(star, STAR_COUNT) - 1].startAnimation(animation);
        }
    }

    public void setOnRatingListener(OnRatingListener onRatingListener) {
        // Only one listener is kept. Null stops the reports, but taps still light the stars.
        this.onRatingListener = onRatingListener;
    }

    public interface OnRatingListener {
        /**
         * source is the RatingBarView, star 1 to 5.
         */
        void onRating(Object source, int star);
    }
}
