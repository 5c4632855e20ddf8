/*
 * Shows home items as list rows that pair a product with its company, one row per list entry.
 * getView recycles rows through the holder kept in the view tag. initData writes the texts, loads
 * the company logo and the thumbnail through Glideutils, and sends row clicks to the registered
 * listener. As in Home, the list is held by reference: resetData and addPage edit it in place and
 * refresh the view, while setData only swaps it.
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
import com.quavalio.licheng.bean.Homelistresponse;
import com.quavalio.licheng.utils.Glideutils;

import java.util.List;

public class Homecheckadapter extends BaseAdapter {

    /**
     * This is the caller's list, not a copy, so the clear and addAll calls in resetData and
     * addPage act on it directly.
     */
    private List<Homelistresponse.DataBean> lists;
    private Context mContext;
    private LayoutInflater layoutInflater;
    private Homecheckadapter.OnAdapterItemViewClickListener onAdapterItemViewClickListener;
    private Homecheckadapter.OnAdapterItemViewClickListenertwo onAdapterItemViewClickListenertwo;

    public Homecheckadapter(Context mContext, List<Homelistresponse.DataBean> list) {
        this.mContext = mContext;
        this.layoutInflater = LayoutInflater.from(mContext);
        this.lists = list;
    }

    /**
     * Ignores null; otherwise it replaces the contents in place and redraws the view.
     */
    public void resetData(List<Homelistresponse.DataBean> homelist) {
        if (homelist == null) {
            return;
        }
        this.lists.clear();
        this.lists.addAll(homelist);
        this.notifyDataSetChanged();
    }

    /**
     * Swaps the list without notifyDataSetChanged, so call that afterwards to show the new rows.
     */
    public void setData(List<Homelistresponse.DataBean> homelist) {
        if (homelist != null) {
            this.lists = homelist;
        }
    }

    /**
     * New page items go after the existing ones, so earlier positions stay the same.
     */
    public void addPage(List<Homelistresponse.DataBean> pages) {
        this.lists.addAll(pages);
        this.notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list view asks getView for no positions.
        return this.lists != null ? this.lists.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return this.lists != null ? this.lists.get(position) : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Homecheckadapter.ViewHolder viewHolder = null;
        // A row is inflated and given a holder only when there is no recycled row; otherwise the
        // holder in the tag is reused.
        if (convertView == null) {
            convertView = layoutInflater.cloneInContext(mContext).inflate(R.layout.item_homechecklist, parent, false);
            viewHolder = new Homecheckadapter.ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (Homecheckadapter.ViewHolder) convertView.getTag();
        }
        // Every call rebinds, because a recycled row still carries the previous item's content.
        this.initData(viewHolder, position, this.lists.get(position));
        return convertView;
    }

    private void initData(Homecheckadapter.ViewHolder viewHolder, final int position, final Homelistresponse.DataBean bean) {
        if (bean == null) {
            return;
        }
        // name shows the product name, while title further down shows the company name.
        viewHolder.name.setText(bean.getProduct_name());
        // When all three fields are empty they are joined with no separator, so no bare bars show.
        // Otherwise they are joined by " | ": "Weekly", "3" and "Male" give "Weekly | 3 | Male".
        if(TextUtils.isEmpty(bean.getSettlement())&&TextUtils.isEmpty(bean.getRecruitment())&&TextUtils.isEmpty(bean.getSex())){
            viewHolder.numberTpye.setText(bean.getSettlement() + bean.getRecruitment() + bean.getSex());
        }else {
            viewHolder.numberTpye.setText(bean.getSettlement()+" | "+bean.getRecruitment()+" | "+bean.getSex() );
        }

        // An empty URL starts no load; the view is cleared, so a recycled row drops the logo or
        // background it last showed.
        if (!TextUtils.isEmpty(bean.getCompany_logo())) {
            Glideutils.photoLoadheard(mContext, bean.getCompany_logo(), viewHolder.bachelorIm,4);
        } else {
            Glide.with(mContext).clear(viewHolder.bachelorIm);
        }
        if (!TextUtils.isEmpty(bean.getThumbimg())) {
            Glideutils.photoLoadheard(mContext, bean.getThumbimg(), viewHolder.lineBg,10);
        } else {
            Glide.with(mContext).clear(viewHolder.lineBg);
        }


        viewHolder.title.setText(bean.getCompany_name());
        viewHolder.number.setText(bean.getRemuneration());
        viewHolder.numberdd.setText(bean.getRemuneration_type());
        // The callback captures this row's position and bean and reads the listener field at click
        // time, so the listener may be registered after the rows are drawn.
        viewHolder.lineClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAdapterItemViewClickListener != null) {
                    onAdapterItemViewClickListener.onItemClick(v, position, bean);
                }
            }
        });
    }

    /**
     * Caches one row's eight views, which the ButterKnife binding fills in the constructor.
     */
    static class ViewHolder {

        @BindView(R.id.bachelor_im)
        ImageView bachelorIm;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.number)
        TextView number;
        @BindView(R.id.numberdd)
        TextView numberdd;
        @BindView(R.id.number_tpye)
        TextView numberTpye;
        @BindView(R.id.line_bg)
        ImageView lineBg;
        @BindView(R.id.lineClick)
        LinearLayout lineClick;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setAdapterItemViewClickListener(Homecheckadapter.OnAdapterItemViewClickListener onAdapterItemViewClickListener) {
        this.onAdapterItemViewClickListener = onAdapterItemViewClickListener;
    }

    public void setAdapterItemViewClickListenertwo(Homecheckadapter.OnAdapterItemViewClickListenertwo onAdapterItemViewClickListenertwo) {
        this.onAdapterItemViewClickListenertwo = onAdapterItemViewClickListenertwo;
    }

    public interface OnAdapterItemViewClickListener {
        void onItemClick(View view, int position, Homelistresponse.DataBean bean);
    }

    public interface OnAdapterItemViewClickListenertwo {
        void onItemClick2(View view, int position, String str);
    }

}
