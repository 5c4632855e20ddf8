/*
 * Feeds an Android list with rows built from Messageresponse.DataBean items, all in one
 * item_homemessage layout. getView inflates or reuses a row with a ButterKnife-bound holder in its
 * tag, and initData then fills in the image, title and text. initData also shows or hides the
 * number badge according to the adapter's type string and the item's status, and prints the send
 * time as hours and minutes. The backing list is shared with the caller: resetData and addPage
 * mutate it and notify, while setData only swaps the reference.
 */
package com.quavalio.licheng.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalio.licheng.R;
import com.quavalio.licheng.bean.Messageresponse;
import com.bumptech.glide.Glide;
import com.quavalio.licheng.utils.Glideutils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class Homemessageadapter extends BaseAdapter {

    private LayoutInflater layoutInflater;
    private Context mContext;
    /**
     * Holds the caller's list object itself, so clearing or appending here changes that list as
     * well.
     */
    private List<Messageresponse.DataBean> lists;
    private OnAdapterItemViewClickListener onAdapterItemViewClickListener;
    private OnAdapterItemViewClickListenertwo onAdapterItemViewClickListenertwo;

    /**
     * Fixed at construction. Only "1" lets the number badge appear, and it must be non-null
     * because initData calls equals on it.
     */
    private String type;

    public Homemessageadapter(Context mContext, List<Messageresponse.DataBean> list, String type) {
        this.mContext = mContext;
        this.layoutInflater = LayoutInflater.from(mContext);
        this.lists = list;
        this.type = type;

    }


    /**
     * Replaces the list only when it is non-null, and does not notify the ListView, so a redraw
     * must follow for the change to show.
     */
    public void setData(List<Messageresponse.DataBean> lists) {
        if (lists != null) {
            this.lists = lists;
        }
    }

    /**
     * 刷新列表
     */
    public void resetData(List<Messageresponse.DataBean> pageData) {
        if (pageData == null) {
            return;
        }
        // If pageData is the very list held here, clear() empties it before addAll, leaving no
        // rows.
        lists.clear();
        lists.addAll(pageData);
        notifyDataSetChanged();
    }

    /**
     * 加载更多
     */
    public void addPage(List<Messageresponse.DataBean> pageData) {
        // pageData must be non-null, because addAll needs a collection to copy.
        lists.addAll(pageData);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return null != lists ? lists.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the bean, or the Integer 0 when no list is set.
        return null != lists ? lists.get(position) : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public android.view.View getView(int position, android.view.View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflates against parent for layout params without attaching, since the ListView adds
            // the row itself.
            convertView = layoutInflater.cloneInContext(mContext).inflate(R.layout.item_homemessage, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        initData(viewHolder, position, lists.get(position));
        return convertView;
    }

    /**
     * Copies one message into a row. A null bean returns early and leaves the row as it was.
     */
    private void initData(ViewHolder viewHolder, int position, final Messageresponse.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }

        // An empty image URL clears the view, so a recycled row does not keep the previous
        // message's picture.
        if (!TextUtils.isEmpty(dataBean.getImg_url())) {
            Glideutils.photoLoadyuanmessage(mContext, dataBean.getImg_url(), viewHolder.image);
        } else {
            Glide.with(mContext).clear(viewHolder.image);
        }
        viewHolder.text.setText(dataBean.getTitle());
        viewHolder.textTitle.setText(dataBean.getMsg());
        // With type "1", status 1 hides the badge and any other status shows it. For every other
        // type the badge stays hidden.
        if (type.equals("1")) {
            if (dataBean.getStatus() == 1) {
                viewHolder.number.setVisibility(View.GONE);
            } else {
                viewHolder.number.setVisibility(View.VISIBLE);
            }
        } else {
            viewHolder.number.setVisibility(View.GONE);
        }

        // A new listener on each bind reports this row's position and bean. The listener field is
        // read when the click happens.
        viewHolder.line.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (onAdapterItemViewClickListener != null) {
                    onAdapterItemViewClickListener.onItemClick(v, position, dataBean);
                }
            }
        });

        if (!TextUtils.isEmpty(dataBean.getSend_time())) {
            // send_time is read as whole seconds. A non-numeric string makes Long.parseLong throw
            // NumberFormatException.
            long times = Long.parseLong(dataBean.getSend_time());
            // Multiplies by 1000, because Date takes milliseconds, then formats with the pattern
            // "yyyy-MM-dd HH:mm:ss".
            String sendTime = stampToDate(times * 1000);
            Log.d("MDEW",sendTime+"   "+dataBean.getSend_time()+"    "+times);
            // The formatted string has 19 characters. "yyyy-MM-dd " fills indexes 0 to 10, so
            // substring(11, 16) keeps exactly "HH:mm".
            viewHolder.time.setText(sendTime.substring(11, 16));
        }
    }

    public void setAdapterItemViewClickListener(OnAdapterItemViewClickListener listener) {
        onAdapterItemViewClickListener = listener;
    }


    public void setAdapterItemViewClickListenertwo(OnAdapterItemViewClickListenertwo listener) {
        onAdapterItemViewClickListenertwo = listener;
    }

    /**
     * Formats a millisecond timestamp with the given pattern, falling back to "yyyy-MM-dd
     * HH:mm:ss" when the pattern is null or empty. The formatter uses the default locale and time
     * zone.
     */
    public static String timeStamp2Date(long timeStamp, String format) {
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(timeStamp));
    }

    /**
     * Formats milliseconds as the 19-character "yyyy-MM-dd HH:mm:ss" that initData slices. A new
     * SimpleDateFormat is made on each call, so no formatter is shared between calls.
     */
    public String stampToDate(long l) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(l);
        return simpleDateFormat.format(date);
    }

    public interface OnAdapterItemViewClickListener {
        void onItemClick(android.view.View v, int position, Messageresponse.DataBean data);
    }

    public interface OnAdapterItemViewClickListenertwo {
        void onItemClick2(android.view.View v, int position, String data);
    }

    /**
     * Caches the six views of an item_homemessage row, filled by ButterKnife.bind in the
     * constructor.
     */
    static class ViewHolder {
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.text_title)
        TextView textTitle;
        @BindView(R.id.number)
        TextView number;
        @BindView(R.id.line)
        LinearLayout line;

        ViewHolder(android.view.View view) {
            ButterKnife.bind(this, view);
        }
    }

}
