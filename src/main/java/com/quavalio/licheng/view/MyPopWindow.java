/*
 * Builds a full-screen popup from pop_window with a title, content and two buttons, and shows it
 * at the bottom of parentView's window. Each showPopwindow call creates a fresh PopupWindow,
 * stores it in popWindow and shows it; Close dismisses that instance. Both buttons report to the
 * one click listener given to the constructor.
 */
package com.quavalio.licheng.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quavalio.licheng.R;

/**
 * 自定义PopWindow
 */
public class MyPopWindow extends  PopupWindow {

    private Context context;
    private View.OnClickListener onClickListener;
    private View parentView;
    PopupWindow popWindow;

    public MyPopWindow(Context context, View parentView, View.OnClickListener onClickListener) {
        super();
        this.context = context;
        this.parentView = parentView;
        this.onClickListener = onClickListener;
    }


    public void showPopwindow(String title,String content,String cancel,String sure) {
        View popview = View.inflate(context, R.layout.pop_window, null);
        TextView tv_title = (TextView)popview.findViewById(R.id.tv_title);
        TextView tv_confirm = (TextView)popview.findViewById(R.id.tv_confirm);
        TextView tv_cancle = (TextView)popview.findViewById(R.id.tv_cancle);
        TextView tv_content = (TextView)popview.findViewById(R.id.tv_content);
        tv_title.setText(title);
        tv_cancle.setText(cancel);
        tv_content.setText(content);
        tv_confirm.setText(sure);

        popWindow = new PopupWindow(popview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(false);
        // Because both buttons share one listener, it must tell confirm from cancel by the clicked
        // view's id.
        tv_confirm.setOnClickListener(onClickListener);
        tv_cancle.setOnClickListener(onClickListener);
        // Alpha 0x30 over black gives a light translucent dim, and it spans the whole screen since
        // the window fills its parent.
        ColorDrawable dw = new ColorDrawable(0x30000000);

        popWindow.setBackgroundDrawable(dw);
        // parentView only supplies the window token; Gravity.BOTTOM with zero offsets places the
        // window against the bottom edge.
        popWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
    }
    /**
     * Does nothing before the first showPopwindow; after several calls it dismisses only the most
     * recent window.
     */
    public void Close()
    {
        if(popWindow!=null)
            popWindow.dismiss();
    }
}
