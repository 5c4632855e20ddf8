/*
 * Shows follow entries in a ListView, one item_homelist row per Followresponse.DataBean. getView
 * reuses recycled rows through a ViewHolder stored in the row's tag and hands each row to
 * initData. initData sets the name, a joined settlement, recruitment and sex line, two Glide
 * images and the pay text, then wires the row tap to the registered listener. The list is shared
 * by reference: resetData and addPage change it in place and redraw, while setData only swaps the
 * reference.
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

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quavalio.licheng.R;
import com.quavalio.licheng.bean.Followresponse;
import com.quavalio.licheng.utils.Glideutils;

import java.util.List;

public class Followadapter extends BaseAdapter {
    private LayoutInflater layoutInflater;

    /**
     * Shared by reference with the caller, since resetData and addPage change this object in
     * place, so it must be a mutable list.
     */
    private List<Followresponse.DataBean> lists;
    private Context mContext;


    public Followadapter(Context context, List<Followresponse.DataBean> lists) {
        mContext = context;
        this.layoutInflater = LayoutInflater.from(mContext);
        this.lists = lists;
    }


    /**
     * A null argument is ignored and keeps the current rows; an empty list clears every row.
     */
    public void resetData(List<Followresponse.DataBean> lists) {
        if (lists == null) {
            return;
        }
        this.lists.clear();
        this.lists.addAll(lists);

        notifyDataSetChanged();
    }

    /**
     * Only swaps the reference and asks for no redraw, so the ListView shows the new list once
     * something calls notifyDataSetChanged. Null keeps the current list.
     */
    public void setData(List<Followresponse.DataBean> lists) {
        if (lists != null) {
            this.lists = lists;
        }

    }

    /**
     * Appends after the current rows, so existing positions stay as they were.
     */
    public void addPage(List<Followresponse.DataBean> lists) {
        this.lists.addAll(lists);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return lists != null ? lists.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return lists != null ? lists.get(position) : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled row already carries its holder in the tag, so inflation and view lookup
        // happen only for new rows; every row is still rebound by initData.
        if (convertView == null) {
            convertView = layoutInflater.cloneInContext(mContext).inflate(R.layout.item_homelist, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        initData(viewHolder, position, lists.get(position));
        return convertView;
    }


    /**
     * A null item returns early and leaves a recycled row showing the previous item's content.
     */
    private void initData(ViewHolder viewHolder, final int position, final Followresponse.DataBean dataBean) {

        if (dataBean == null) {
            return;
        }
        viewHolder.title.setText(dataBean.getProduct_name());

        // Example: settlement "", recruitment "10" and sex "Any" give "10Any"; settlement "Daily"
        // with the same others gives "Daily|10|Any".
        if (TextUtils.isEmpty(dataBean.getSettlement()) && TextUtils.isEmpty(dataBean.getSettlement()) && TextUtils.isEmpty(dataBean.getSettlement())) {
            viewHolder.titleType.setText(dataBean.getSettlement() + dataBean.getRecruitment() + dataBean.getSex());
        } else {
            viewHolder.titleType.setText(dataBean.getSettlement() + "|" + dataBean.getRecruitment() + "|" + dataBean.getSex());
        }

        // Images load only when a URL is present. Otherwise the view is cleared, so a recycled row
        // drops the image it showed before.
        if (!TextUtils.isEmpty(dataBean.getCompany_logo())) {
            Glideutils.photoLoad(mContext, dataBean.getCompany_logo(), viewHolder.bachelorIm);
        } else {
            Glide.with(mContext).clear(viewHolder.bachelorIm);
        }
        if (!TextUtils.isEmpty(dataBean.getPosition_icon())) {

            Glideutils.photoLoad(mContext, dataBean.getPosition_icon(), viewHolder.placedTop);
        } else {
            Glide.with(mContext).clear(viewHolder.placedTop);
        }

        viewHolder.titleNumber.setText(dataBean.getRemuneration());

        // Set again on every bind so a recycled row reports its current position and item. The
        // listener field is read at tap time, so a listener set later still applies.
        viewHolder.lineClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAdapterItemViewClickListener != null) {
                    onAdapterItemViewClickListener.onItemClick(v, position, dataBean);
                }
            }
        });


    }


    /**
     * Field names must match those assigned by Followadapter$ViewHolder_ViewBinding, which
     * ButterKnife.bind uses to fill them from the row.
     */
    static class ViewHolder {
        ImageView bachelorIm;
        TextView title;
        ImageView placedTop;
        TextView titleType;
        TextView titleNumber;
        TextView titleNumberType;
        LinearLayout lineClick;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Null until set, and while it is null row taps are ignored.
     */
    private OnAdapterItemViewClickListener onAdapterItemViewClickListener;

    public void setAdapterItemViewClickListener(OnAdapterItemViewClickListener onAdapterItemViewClickListener) {
        this.onAdapterItemViewClickListener = onAdapterItemViewClickListener;
    }

    public interface OnAdapterItemViewClickListener {
        void onItemClick(View view, int position, Followresponse.DataBean dataBean);
    }


    private OnAdapterItemViewClickListenertwo onAdapterItemViewClickListenertwo;

    public void setAdapterItemViewClickListenertwo(OnAdapterItemViewClickListenertwo onAdapterItemViewClickListenertwo) {
        this.onAdapterItemViewClickListenertwo = onAdapterItemViewClickListenertwo;
    }

    public interface OnAdapterItemViewClickListenertwo {
        void onItemClick2(View view, int position, String string);
    }
}
