/*
 * Sets up the drop-down panel for one filter tab. Its content comes from the popup_headerarea
 * layout. The screen that owns it does everything else: it sets the list adapter and decides when
 * the panel is shown or closed.
 */
package com.quavalio.licheng.view.tab_bar_popupwind;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.quavalio.licheng.R;

/**
 * 区域/排序的下拉框: a header (project_all_tv) over a list (item_view) whose adapter the screen
 * sets; a tap on a row is the choice.
 */
public class HeaderareaPopupWindow extends PopupWindow {

    /**
     * Full width under its anchor. Taps outside do not close it: the screen closes it from its tab
     * or when a row is chosen, and keeps HeadImageSetManager in step.
     */
    public HeaderareaPopupWindow(Context context) {
        super(context);
        // Inflated with no parent, so the root's layout_ size attributes are dropped and the
        // window size set below applies.
        setContentView(LayoutInflater.from(context).inflate(R.layout.popup_headerarea, null));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Filled with the same colorwrite colour that TitleBar uses for its background.
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.colorwrite)));
        // With outside touches off, a tap elsewhere reaches the screen underneath, including the
        // tab the screen uses to close the window.
        setOutsideTouchable(false);
    }
}
