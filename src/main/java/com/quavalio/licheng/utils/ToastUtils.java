/*
 * Shows short, centred toasts with white HTML text, an optional leading icon and a background
 * drawable, reusing one static Toast whose view is reshaped on every call. The other overloads
 * resolve string resources and fill in defaults before reaching the four-argument String version.
 * A separate method posts a plain toast to the main thread for callers on other threads.
 */
package com.quavalio.licheng.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.quavalio.licheng.R;
import com.quavalio.licheng.application.MyApplication;

/**
 * 自定以toast
 */
public class ToastUtils {
    /**
     * Created by the first call with that call's context and then kept; later calls only change
     * its text, icon, background and layout.
     */
    private static Toast toast;

    public static void showToast(Context context,int strId) {
        String str = context.getResources().getText(strId).toString();
        // Toast.LENGTH_SHORT lands in the icon parameter; its value 0 fails the iconResourcesId >
        // 0 check, so no icon is shown.
        showToast(context, str, Toast.LENGTH_SHORT, R.drawable.toast_bg);// 显示light颜色的Toast
    }

    public static void showToast(Context context,String str) {
        showToast(context, str, Toast.LENGTH_SHORT, R.drawable.toast_bg);// 显示light颜色的Toast
    }

    public static void showToast(String str) {
        // Uses the application context, so it can be called without an Activity at hand.
        showToast(MyApplication.getInstance().getApplicationContext(), str, Toast.LENGTH_SHORT, R.drawable.toast_bg);// 显示light颜色的Toast
    }

    public static void showToast(Context context, int strId, int iconResourcesId) {
        String str = context.getString(strId);
        // Here the icon argument is a real resource and the background defaults to toast_bg.
        showToast(context, str, iconResourcesId, R.drawable.toast_bg);// 显示light颜色的Toast
    }

    public static void showToast(Context context, String str, int iconResourcesId) {
        showToast(context, str, iconResourcesId, R.drawable.toast_bg);// 显示light颜色的Toast
    }

    public static void showToast(Context context, int strId, int iconResourcesId,
                                 int bgColor) {
        String str = context.getString(strId);
        showToast(context, str, iconResourcesId, bgColor);
    }

    public static void showToast(Context context, String str, int iconResourcesId,
                                  int bgColor) {
        // The text is wrapped in a white font tag and parsed with Html.fromHtml, so any markup
        // inside str is interpreted too.
        str = "<font color='#FFFFFF'>" + str + "</font>";
        if (toast == null) {// 当toast为空时则新建一个Toast，否则在当前的Toast的基础上添加文本内容
            // The LENGTH_LONG given here is replaced by the setDuration call below.
            toast = Toast.makeText(context, Html.fromHtml(str), Toast.LENGTH_LONG);
        }
        toast.setGravity(Gravity.CENTER, 0, 0);// 设置Toast的位置
        // Assumes the toast's default view is a LinearLayout. The icon goes in at index 0, so it
        // sits before the text; an icon an earlier call put there is taken out first.
        LinearLayout linearLayout = (LinearLayout) toast.getView();
        if (linearLayout.getChildAt(0) instanceof ImageView) {
            linearLayout.removeViewAt(0);
        }
        // bgColor is a drawable resource id, not a colour value; 0 or less keeps the current
        // background.
        if (bgColor > 0) {
            // 设置背景
            linearLayout.setBackgroundResource(bgColor);
        }
        if (iconResourcesId > 0) {
            //设置图标
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(iconResourcesId);
            linearLayout.addView(imageView, 0);
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Sizes are dp scaled to pixels: at density 2.0, pad is 40 px and minWidth 340 px.
        int pad = (int) (20 * metrics.density);// 设置间隔
        linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        int minWidth = (int) (170 * metrics.density);
        linearLayout.setMinimumWidth(minWidth);
        linearLayout.setPadding(pad, pad, pad, pad);
        toast.setDuration(Toast.LENGTH_SHORT);
        // Replaces the previous call's text on the reused toast before it is shown again.
        toast.setText(Html.fromHtml(str));
        toast.show();
    }

    /**
     * 后台线程中显示短时间的Toast
     * @param context
     * @param msg
     */
    public static void backgroundThreadShortToast(final Context context, final String msg) {
        if (context != null && msg != null) {
            // Posting to the main looper lets worker threads show a toast; this path builds a
            // fresh Toast instead of the shared one and does nothing when context or msg is null.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
