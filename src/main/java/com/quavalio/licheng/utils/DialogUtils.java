/*
 * Builds the app's four dialogs from layouts, each through createDialog, which sets the window
 * style, position and width before the caller wires its buttons. A list chooser slides up from the
 * bottom; the sign-up confirm, contact and chat notices sit centred. Each public method inflates
 * its layout, fills the text, attaches handlers that dismiss first and call back second, and only
 * then shows the dialog.
 */
package com.quavalio.licheng.utils;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.quavalio.licheng.R;

import java.util.List;

/**
 * 弹框工具类. Every listener is called only for the choice or the confirm button, after the dialog
 * has been dismissed; 取消 or a tap outside only dismisses it.
 */
public class DialogUtils {

    /**
     * 底部列表选择框. A tap on a row calls onItemClick(position, text of that row).
     */
    public static void showLinkAndEventChangeDialog(Activity activity, final List<String> list, final DialogItemListener listener) {
        // Inflated with a null parent, so the root's size comes from setContentView in
        // createDialog rather than from the XML.
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_list_choose, null);
        // true selects the bottom, full-width, sliding variant.
        final Dialog dialog = createDialog(activity, view, true);
        ListView listView = (ListView) view.findViewById(R.id.dialog_list);
        // Each string becomes one row of item_dialog_list; the adapter reads the same list object,
        // so a position maps straight back into it.
        listView.setAdapter(new ArrayAdapter<String>(activity, R.layout.item_dialog_list, list));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Dismissed before the callback, so whatever the listener opens does not sit under
                // a dialog that is still showing.
                dialog.dismiss();
                // The text comes from the list, not from the row view: position 2 of [a, b, c]
                // gives (2, "c").
                listener.onItemClick(position, list.get(position));
            }
        });
        view.findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 确认报名框, showing the job's time and address. 确认报名 calls onItemClickgoapply(0, "确认报名").
     */
    public static void showLinkAndEventChangeDialoggoapply(Activity activity, String recruitTime, String recruitAddress, final DialogItemListenergoapply listener) {
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_goapply, null);
        // false selects the centred variant at four fifths of the screen width.
        final Dialog dialog = createDialog(activity, view, false);
        ((TextView) view.findViewById(R.id.dialog_time)).setText("工作时间：" + recruitTime);
        ((TextView) view.findViewById(R.id.dialog_address)).setText("工作地点：" + recruitAddress);
        // Kept final so the click handler can read it; the callback text is whatever dialog_ok
        // shows.
        final TextView ok = (TextView) view.findViewById(R.id.dialog_ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The position is always 0 here; the listener tells this dialog apart by its
                // interface, not by the number.
                listener.onItemClickgoapply(0, ok.getText().toString());
            }
        });
        view.findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 联系方式框.
     * type: "1" right after signing up (title 报名成功), anything else from the sign-up lists
     * (title 联系商家).
     * image: shown only when it is a web address (the contact's picture); the callers that pass
     * the contact type number here get no picture.
     * contact: the QQ / WeChat / phone text, shown as given.
     * name: the contact's name or a hint such as "复制QQ号并打开", shown above the contact.
     * 确定 calls onItemClickgoapplytwo(0, contact); the caller copies and opens it.
     */
    public static void showLinkAndEventChangeDialoggoapplytwo(Activity activity, String type, String image, final String contact, String name, final DialogItemListenergoapplytwo listener) {
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_goapply_contact, null);
        final Dialog dialog = createDialog(activity, view, false);
        ((TextView) view.findViewById(R.id.dialog_title)).setText("1".equals(type) ? "报名成功" : "联系商家");
        // A null image leaves dialog_image untouched, and both http and https addresses pass the
        // prefix test.
        if (image != null && image.startsWith("http")) {
            ImageView imageView = (ImageView) view.findViewById(R.id.dialog_image);
            imageView.setVisibility(View.VISIBLE);
            Glideutils.photoLoad(activity, image, imageView);
        }
        ((TextView) view.findViewById(R.id.dialog_name)).setText(name);
        ((TextView) view.findViewById(R.id.dialog_contact)).setText(contact);
        view.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Passes the contact captured from the argument, not from the TextView, so the
                // caller gets back exactly the string it gave.
                listener.onItemClickgoapplytwo(0, contact);
            }
        });
        view.findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 在线沟通框. The app has no chat, so an empty content tells the user to use the contact on
     * the job page. 知道了 calls onItemIM(0, the shown text).
     */
    public static void showIM(Activity activity, String content, final DialogIM listener) {
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_im, null);
        final Dialog dialog = createDialog(activity, view, false);
        final TextView contentText = (TextView) view.findViewById(R.id.dialog_content);
        // TextUtils.isEmpty treats null and "" alike, and both get the fixed notice.
        contentText.setText(TextUtils.isEmpty(content) ? "暂不支持在线沟通，请通过职位详情中的联系方式联系商家" : content);
        // Only 知道了 is wired here; a tap outside closes the dialog without the callback.
        view.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Reads the shown text back, so the listener gets the fallback notice whenever
                // content was empty.
                listener.onItemIM(0, contentText.getText().toString());
            }
        });
        dialog.show();
    }

    /**
     * A dialog of the transparent frame style: along the bottom, full width and sliding
     * (main_menu_animstyle), or centred at 80% of the screen width.
     */
    private static Dialog createDialog(Activity activity, View view, boolean bottom) {
        // Built with the app's transparentFrameWindowStyle; the window attributes below then set
        // its place and size.
        Dialog dialog = new Dialog(activity, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        if (bottom) {
            // Only the bottom variant slides; the centred dialogs keep the style's own animation.
            window.setWindowAnimations(R.style.main_menu_animstyle);
            wl.gravity = Gravity.BOTTOM;
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            wl.gravity = Gravity.CENTER;
            // Multiplying before dividing keeps integer precision: a 1080 px screen gives 1080 × 4
            // / 5 = 864 px, whereas 4 / 5 alone would be 0.
            wl.width = activity.getResources().getDisplayMetrics().widthPixels * 4 / 5;
        }
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The changed attributes take effect only once they are written back to the window.
        window.setAttributes(wl);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /**
     * Gets the chosen row's index and text.
     */
    public interface DialogItemListener {
        void onItemClick(int position, String text);
    }

    /**
     * Called with 0 and the confirm button's label.
     */
    public interface DialogItemListenergoapply {
        void onItemClickgoapply(int position, String text);
    }

    /**
     * Called with 0 and the contact string for the caller to copy.
     */
    public interface DialogItemListenergoapplytwo {
        void onItemClickgoapplytwo(int position, String text);
    }

    /**
     * Called with 0 and the notice text as shown.
     */
    public interface DialogIM {
        void onItemIM(int position, String text);
    }
}
