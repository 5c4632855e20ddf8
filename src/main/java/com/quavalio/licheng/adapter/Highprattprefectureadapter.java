/*
 * Lists ProductlistBean items of a Highprattprefectureresponse in a ListView using the
 * item_homelist row, bound through a ButterKnife ViewHolder kept in each row's tag. The list field
 * starts null, so setData must run before resetData or addPage, which then change that same list
 * in place and redraw. initData fills the name, joined type line, icon thumbnail, position icon,
 * pay and pay type. A row tap reports the position, the item's pid as text and the item.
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

import butterknife.ButterKnife;

import com.quavalio.licheng.R;
import com.quavalio.licheng.bean.Highprattprefectureresponse;
import com.bumptech.glide.Glide;
import com.quavalio.licheng.utils.Glideutils;

import java.util.List;

public class Highprattprefectureadapter extends BaseAdapter {
    /**
     * Starts null; setData assigns it, and resetData and addPage then change that list in place.
     */
    private List<Highprattprefectureresponse.DataBean.ProductlistBean> lists;
    private LayoutInflater layoutInflater;


    private Context mContext;

    /**
     * Only the context and inflater are set here; rows come from setData.
     */
    public Highprattprefectureadapter(Context context, List<Highprattprefectureresponse.DataBean.ProductlistBean> resultlist) {
        mContext = context;
        this.layoutInflater = LayoutInflater.from(mContext);
    }


    /**
     * Adopts the caller's list object, so later resetData and addPage calls change it too. Null is
     * ignored and no redraw is requested.
     */
    public void setData(List<Highprattprefectureresponse.DataBean.ProductlistBean> list) {
        if (list != null) {
            this.lists = list;
        }
    }

    /**
     * Requires setData to have run first, since it clears the adopted list; null input is ignored.
     */
    public void resetData(List<Highprattprefectureresponse.DataBean.ProductlistBean> lists) {
        if (lists == null) {
            return;
        }
        this.lists.clear();
        this.lists.addAll(lists);

        notifyDataSetChanged();
    }

    public void addPage(List<Highprattprefectureresponse.DataBean.ProductlistBean> lists) {
        this.lists.addAll(lists);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Before setData the list is null and this returns 0, so the ListView asks for no rows.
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
        if (convertView == null) {
            // Uses the same item_homelist row as Followadapter, so both holders bind the same ids.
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
     * A null item returns early, leaving a recycled row's previous content.
     */
    private void initData(ViewHolder viewHolder, final int position, final Highprattprefectureresponse.DataBean.ProductlistBean dataBean) {


        if (dataBean == null) {
            return;
        }
        viewHolder.title.setText(dataBean.getProduct_name());
        // An empty settlement joins with no separator, e.g. "" + "10" + "Any" gives "10Any";
        // otherwise the result looks like "Daily|10|Any".
        if (TextUtils.isEmpty(dataBean.getSettlement()) && TextUtils.isEmpty(dataBean.getSettlement()) && TextUtils.isEmpty(dataBean.getSettlement())) {
            viewHolder.titleType.setText(dataBean.getSettlement() + dataBean.getRecruitment() + dataBean.getSex());
        } else {
            viewHolder.titleType.setText(dataBean.getSettlement() + "|" + dataBean.getRecruitment() + "|" + dataBean.getSex());
        }
        // The icon thumbnail, not a company logo, fills bachelorIm. An empty URL clears the
        // recycled image.
        if (!TextUtils.isEmpty(dataBean.getIcon_thumbimg())) {
            Glideutils.photoLoad(mContext, dataBean.getIcon_thumbimg(), viewHolder.bachelorIm);
        } else {
            Glide.with(mContext).clear(viewHolder.bachelorIm);
        }
        if (!TextUtils.isEmpty(dataBean.getPosition_icon())) {
            Glideutils.photoLoad(mContext, dataBean.getPosition_icon(), viewHolder.placedTop);

            // Logs the position icon URL under tag meew on every bind of a row that has one.
            Log.d("meew",dataBean.getPosition_icon());
        } else {
            Glide.with(mContext).clear(viewHolder.placedTop);
        }
        viewHolder.titleNumber.setText(dataBean.getRemuneration());
        // Unlike Followadapter, this also fills titleNumberType, with the pay type.
        viewHolder.titleNumberType.setText(dataBean.getRemuneration_type());

        // Set again on each bind so a recycled row reports its current position and item.
        viewHolder.line_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAdapterItemViewClickListener != null) {
                    // pid + "" turns the id into text, so a pid of 12 is passed as "12".
                    onAdapterItemViewClickListener.onItemClick(v, position, dataBean.getPid()+"",dataBean);
                }
            }
        });
    }

    /**
     * Filled by Highprattprefectureadapter$ViewHolder_ViewBinding through ButterKnife.bind;
     * line_click must keep this name to match it.
     */
    static class ViewHolder {
        ImageView bachelorIm;
        TextView title;
        ImageView placedTop;
        TextView titleType;
        TextView titleNumber;
        TextView titleNumberType;
        LinearLayout line_click;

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
        void onItemClick(View view, int position,String string, Highprattprefectureresponse.DataBean.ProductlistBean dataBean);
    }


    private OnAdapterItemViewClickListenertwo onAdapterItemViewClickListenertwo;

    public void setAdapterItemViewClickListenertwo(OnAdapterItemViewClickListenertwo onAdapterItemViewClickListenertwo) {
        this.onAdapterItemViewClickListenertwo = onAdapterItemViewClickListenertwo;
    }

    public interface OnAdapterItemViewClickListenertwo {
        void onItemClick2(View view, int position,String string);
    }

}
