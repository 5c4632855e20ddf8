/*
 * Builds a three-part title bar in code, with no layout file: a left text button, a centred title
 * and a right text button, each as tall as the bar. All three are created in the two-argument
 * constructor, which the one-argument form also runs, so the setters may be called right after
 * construction. The right button starts hidden. The left button starts visible and finishes the
 * hosting Activity when the context is one.
 */
package com.quavalio.licheng.view;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavalio.licheng.R;

/**
 * 标题栏: a left "返回" button that finishes the screen until a listener replaces it, the title in
 * the middle, and a right text button that shows once setButtonEnable asks for it.
 */
public class TitleBar extends RelativeLayout {
    private TextView mLeft;
    private TextView mTitle;
    private TextView mRight;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 48 dp converted to pixels for this screen, e.g. 144 px at density 3.0.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        // A quarter of the height becomes the side padding of both buttons, e.g. 36 px when the
        // height is 144.
        int padding = height / 4;
        // This is only a minimum: the bar can grow if its parent gives more, but the children keep
        // this height.
        setMinimumHeight(height);
        setBackgroundColor(ContextCompat.getColor(context, R.color.colorwrite));

        mLeft = newButton(context, padding);
        mLeft.setText("返回");
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        addView(mLeft, leftParams);
        mLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context is checked because a TitleBar created with a wrapped context, such
                // as a ContextThemeWrapper, is not itself an Activity; the tap then does nothing.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });

        mTitle = new TextView(context);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTitle.setGravity(Gravity.CENTER);
        mTitle.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        titleParams.addRule(CENTER_IN_PARENT);
        // The title is centred on the whole bar, not between the buttons, so a long title can run
        // under them.
        addView(mTitle, titleParams);

        mRight = newButton(context, padding);
        // GONE keeps the button out of the layout as well as out of sight until setButtonEnable
        // passes true for it.
        mRight.setVisibility(GONE);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        addView(mRight, rightParams);
    }

    /**
     * Shared styling for both side buttons, so they match in text size, colour and padding.
     */
    private TextView newButton(Context context, int padding) {
        TextView button = new TextView(context);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setGravity(Gravity.CENTER);
        button.setPadding(padding, 0, padding, 0);
        button.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        return button;
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /**
     * @param colorRes 颜色资源id
     */
    public void setTitleColor(int colorRes) {
        mTitle.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setLeftClickListener(OnClickListener listener) {
        // Replaces the finishing listener set in the constructor, which is not kept; call finish
        // in the new listener if that is still wanted.
        mLeft.setOnClickListener(listener);
    }

    public void setRightButtonText(String text) {
        mRight.setText(text);
    }

    /**
     * @param colorRes 颜色资源id
     */
    public void setRightButtonTextColor(int colorRes) {
        mRight.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setRightClickListener(OnClickListener listener) {
        // Setting the text or a listener does not show the button; setButtonEnable must also be
        // called.
        mRight.setOnClickListener(listener);
    }

    /**
     * 是否显示左右按钮
     */
    public void setButtonEnable(boolean left, boolean right) {
        // Both flags are applied on every call, so hiding one button means passing the state you
        // want for the other one too.
        mLeft.setVisibility(left ? VISIBLE : GONE);
        mRight.setVisibility(right ? VISIBLE : GONE);
    }

    public String getRightText() {
        // Returns the text set by setRightButtonText, or an empty string if none was set.
        return mRight.getText().toString();
    }
}
