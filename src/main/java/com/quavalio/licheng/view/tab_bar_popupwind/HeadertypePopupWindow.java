/*
 * Sets up the drop-down panel for the type tab. Its content comes from the popup_headertype
 * layout. The owning screen sets the list adapter and the save button's click, and decides when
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
 * 类型/筛选的下拉框: a header (project_all_tv), a list (item_view) whose adapter the screen sets,
 * and a 确定 button (save) whose click the screen sets.
 */
public class HeadertypePopupWindow extends PopupWindow {

    /**
     * Full width under its anchor. Taps outside do not close it: the screen closes it from its tab
     * or its save button, and keeps HeadImageSetManager in step.
     */
    public HeadertypePopupWindow(Context context) {
        super(context);
        // Inflated with no parent, so the root's layout_ size attributes are ignored and the
        // window size set below governs.
        setContentView(LayoutInflater.from(context).inflate(R.layout.popup_headertype, null));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The background is the same colorwrite colour that TitleBar paints, drawn behind the
        // inflated content.
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.colorwrite)));
        // A tap outside passes through to the screen below instead of closing the window, so the
        // screen's own tab or save button must close it.
        setOutsideTouchable(false);
    }
}
