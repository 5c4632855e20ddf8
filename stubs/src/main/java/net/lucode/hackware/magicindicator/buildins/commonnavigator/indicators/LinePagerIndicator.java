// Stand-in for MagicIndicator's LinePagerIndicator
// (net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators), written from this
// app's callers: a line along the bottom under the selected title that follows the pager's scroll.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {
    /** The line spans the whole title. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The line is setLineWidth wide, centred under the title. */
    public static final int MODE_EXACTLY = 1;

    /**
     * MODE_EXACTLY is 1 here but 2 in the library, where 1 is MODE_WRAP_CONTENT.
     */
    private int mMode = MODE_MATCH_EDGE;
    private float mLineWidth;
    private float mLineHeight;
    private int[] mColors = {Color.BLACK};
    private ViewGroup mTitleContainer;
    private int mPosition;
    private float mPositionOffset;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        mMode = mode;
        invalidate();
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
        invalidate();
    }

    /**
     * One colour per page, repeated when there are fewer colours than pages.
     */
    public void setColors(int... colors) {
        mColors = colors;
        invalidate();
    }

    @Override
    public void setTitleContainer(ViewGroup titleContainer) {
        mTitleContainer = titleContainer;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mPositionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mPosition = position;
        mPositionOffset = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mTitleContainer == null || mPosition >= mTitleContainer.getChildCount()) {
            return;
        }
        View from = mTitleContainer.getChildAt(mPosition);
        View to = mPosition + 1 < mTitleContainer.getChildCount() ? mTitleContainer.getChildAt(mPosition + 1) : from;
        float left = edge(from, true) + (edge(to, true) - edge(from, true)) * mPositionOffset;
        float right = edge(from, false) + (edge(to, false) - edge(from, false)) * mPositionOffset;
        // Switches colour at once, where the library blends the current and next page colours by
        // the offset.
        mPaint.setColor(mColors.length == 0 ? Color.BLACK : mColors[mPosition % mColors.length]);
        canvas.drawRect(left, getHeight() - mLineHeight, right, getHeight(), mPaint);
    }

    private float edge(View title, boolean left) {
        if (mMode == MODE_EXACTLY) {
            float centre = title.getLeft() + title.getWidth() / 2f;
            return left ? centre - mLineWidth / 2 : centre + mLineWidth / 2;
        }
        return left ? title.getLeft() : title.getRight();
    }
}
