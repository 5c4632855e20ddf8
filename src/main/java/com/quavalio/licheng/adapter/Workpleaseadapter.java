/*
 * Shows message items in an AdapterView, one row per item with an image, title, send time, message
 * text and a status label. A tap on the row is passed to the registered listener with its position
 * and item. getView reuses rows through a ViewHolder kept in the view's tag, and initData fills
 * that holder. The backing list can be swapped by reference, refilled in place or appended to, and
 * only the last two redraw.
 */
package com.quavalio.licheng.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quavalio.licheng.R;
import com.quavalio.licheng.bean.Messageresponse;
import com.quavalio.licheng.utils.Glideutils;

import java.util.List;

public class Workpleaseadapter extends BaseAdapter {

    private Context mContext = null;
    private OnAdapterItemViewClickListener onAdapterItemViewClickListener;
    private OnAdapterItemViewClickListenertwo onAdapterItemViewClickListenertwo;
    /**
     * Held by reference: resetData and addPage change the caller's own list object.
     */
    private List<Messageresponse.DataBean> lists;
    private LayoutInflater layoutInflater;

    public Workpleaseadapter(Context mContext, List<Messageresponse.DataBean> lists) {
        this.mContext = mContext;
        layoutInflater = LayoutInflater.from(mContext);
        this.lists = lists;
    }

    /**
     * Refills the current list in place and redraws; a null argument is ignored and the current
     * rows stay.
     */
    public void resetData(List<Messageresponse.DataBean> list) {
        if (list == null) return;
        lists.clear();
        lists.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Swaps in another list object without notifying the view, so the caller must call
     * notifyDataSetChanged for the rows to change.
     */
    public void setData(List<Messageresponse.DataBean> lists) {
        if (lists != null) {
            this.lists = lists;
        }
    }

    public void addPage(List<Messageresponse.DataBean> list) {
        lists.addAll(list);
        notifyDataSetChanged();
    }

    @Override public int getCount() {
        return lists != null ? lists.size() : 0;
    }

    @Override public Object getItem(int i) {
        return lists != null ? lists.get(i) : 0;
    }

    @Override public long getItemId(int i) {
        return i;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view = convertView;

        if (null == view) {
            // Inflated against the parent for its layout params but not attached, because the
            // AdapterView adds the row itself; the holder goes in the tag so a recycled view skips
            // the id lookups.
            view = layoutInflater.cloneInContext(mContext).inflate(R.layout.item_workplease, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // getCount reports 0 for a null list, so this get only runs once a list is set.
        initData(holder, position, lists.get(position));
        return view;
    }

    private void initData(ViewHolder holder, final int position, final Messageresponse.DataBean dataBean) {
        // A null item returns at once, so the row keeps whatever the reused view last showed.
        if (dataBean == null) return;
        if (!TextUtils.isEmpty(dataBean.getImg_url())) {
            Glideutils.photoLoadheard(mContext,dataBean.getImg_url(),holder.image, 1);
        } else {
            // Clearing cancels any load still running for this reused ImageView and removes its
            // old picture, so a previous row's image is not left here.
            Glide.with(mContext).clear(holder.image);
        }
        holder.projectName.setText(dataBean.getTitle());
        holder.time.setText(dataBean.getSend_time());
        holder.title.setText(dataBean.getMsg());
        // Status codes 1 to 4 each pick a label; any other code leaves the text the reused row
        // already had.
        if (dataBean.getCat_state().equals("1")){
            holder.type.setText("未开启");
        } else if (dataBean.getCat_state().equals("2")){
            holder.type.setText("已查看");
        } else if (dataBean.getCat_state().equals("3")){
            holder.type.setText("已报名");
        } else if (dataBean.getCat_state().equals("4")){
            holder.type.setText("已拒绝");
        }
        // A fresh listener is set on every bind so the captured position and item match this row's
        // current data; the registered listener is read at click time, so it may be set after rows
        // are shown.
        holder.line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != onAdapterItemViewClickListener) {
                    onAdapterItemViewClickListener.onItemClick(view, position, dataBean);
                }
            }
        });

    }

    public void setAdapterItemViewClickListener(OnAdapterItemViewClickListener listener) {
        onAdapterItemViewClickListener = listener;
    }

    public void setAdapterItemViewClickListenertwo(OnAdapterItemViewClickListenertwo listener) {
        onAdapterItemViewClickListenertwo = listener;
    }

    public interface OnAdapterItemViewClickListener {
        void onItemClick(View view, int position, Messageresponse.DataBean dataBean);
    }

    public interface OnAdapterItemViewClickListenertwo {
        void onItemClick2(View view, int position, String name);
    }

    static class ViewHolder {
        @BindView(R.id.time) TextView time;
        @BindView(R.id.image) ImageView image;
        @BindView(R.id.project_name) TextView projectName;
        @BindView(R.id.title) TextView title;
        @BindView(R.id.type) TextView type;
        @BindView(R.id.line) LinearLayout line;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
