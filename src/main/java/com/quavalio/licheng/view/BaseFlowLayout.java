/*
 * Lays out children in rows from left to right and starts a new row when the next child would pass
 * the right edge. onMeasure and onLayout walk the children in the same order with the same wrap
 * test, so the row breaks found while measuring are the ones used when placing. onLayout reuses
 * the sizes measured in onMeasure. The layout-params overrides make every child carry
 * MarginLayoutParams, which both passes cast to without checking.
 */
package com.quavalio.licheng.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局: children sit side by side and wrap to a new row when the width is used up. Child
 * margins and the layout's padding count.
 */
public class BaseFlowLayout extends ViewGroup {

    public BaseFlowLayout(Context context) {
        super(context);
    }

    public BaseFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // Room for the rows; UNSPECIFIED puts everything in one row.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        // Running totals: lineWidth and lineHeight for the row being filled, width for the widest
        // finished row, and height for the sum of the finished rows.
        int lineWidth = 0;
        int lineHeight = 0;
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child is measured against the full parent specs with nothing marked as used, so
            // it may be as wide as the whole layout minus padding and margins.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // lineWidth > 0 gives a child wider than the room a row of its own, instead of an
            // empty row before it. For example, with room 300 and three children 120 wide: 120 +
            // 120 = 240 fits, but 240 + 120 = 360 does not, so the third child starts row two.
            if (lineWidth > 0 && lineWidth + childWidth > maxLineWidth) {
                // 换行
                width = Math.max(width, lineWidth);
                height += lineHeight;
                // The child that did not fit opens the new row.
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
        }
        // The last row is never closed inside the loop, so it is added here, followed by the
        // padding.
        width = Math.max(width, lineWidth) + getPaddingLeft() + getPaddingRight();
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // resolveSize keeps the content size under AT_MOST up to the limit, and takes the given
        // size under EXACTLY.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Positions start at the left padding, so testing against the width minus the right
        // padding is the same test onMeasure makes against the content width.
        int maxRight = r - l - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Same wrap rule as onMeasure: a row never breaks before its first child.
            if (left > getPaddingLeft() && left + childWidth > maxRight) {
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = 0;
            }
            // childWidth includes the margins, so the view itself starts past its left and top
            // margins.
            int childLeft = left + lp.leftMargin;
            int childTop = top + lp.topMargin;
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            // Children sit at the top of their row; a shorter child is not centred against a
            // taller one.
            left += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    /**
     * Used when a child is inflated with this layout as its parent, so its layout_margin is kept.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children added from code without params get wrap_content and zero margins.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // Runs for params that fail checkLayoutParams. Only width and height carry over, because
        // the LayoutParams constructor is the one called here.
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Any MarginLayoutParams, subclasses included, passes, so those params are kept as given.
        return p instanceof MarginLayoutParams;
    }
}
