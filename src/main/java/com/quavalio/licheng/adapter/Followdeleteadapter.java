/*
 * Shows follow entries with a CheckBox on each row, backed by a position-keyed SparseBooleanArray
 * that the caller shares with the adapter. getView inflates item_followdelete, looks up all views,
 * fills the same fields as Followadapter and sets each box from the map. Row taps go to one
 * listener and box taps to a second, each with the position and item. The adapter reads the map
 * and clears it in resetData but never records a tick, so the caller must keep the map in step
 * with the boxes.
 */
package com.quavalio.licheng.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quavalio.licheng.R;
import com.quavalio.licheng.bean.Followresponse;
import com.quavalio.licheng.utils.Glideutils;

import java.util.List;

public class Followdeleteadapter extends BaseAdapter {
    private LayoutInflater layoutInflater;

    /**
     * The same list object the caller passed, which resetData and addPage modify in place.
     */
    private List<Followresponse.DataBean> lists;
    private Context mContext;
    // 是否显示CheckBox
    private boolean isShowCheckBox = false;
    /**
     * Checked state keyed by row position; a position never put reads as false. The constructor
     * replaces this empty map with the caller's, so both share one map.
     */
    private SparseBooleanArray stateCheckedMap = new SparseBooleanArray();


    // 在构造方法中接收所有checkbox的状态集合
    public Followdeleteadapter(Context context, SparseBooleanArray stateCheckedMap, List<Followresponse.DataBean> lists) {
        mContext = context;
        this.layoutInflater = LayoutInflater.from(mContext);
        this.stateCheckedMap = stateCheckedMap;
        this.lists = lists;
    }

    /**
     * Checked states are cleared with the rows because they are keyed by position and would
     * otherwise tick whichever new item lands at a ticked index.
     */
    public void resetData(List<Followresponse.DataBean> lists) {
        if (lists == null) {
            return;
        }
        this.stateCheckedMap.clear();
        this.lists.clear();
        this.lists.addAll(lists);

        notifyDataSetChanged();
    }

    /**
     * Swaps the reference without clearing checked states or redrawing; null keeps the current
     * list.
     */
    public void setData(List<Followresponse.DataBean> lists) {
        if (lists != null) {
            this.lists = lists;
        }

    }

    /**
     * Appending keeps existing positions, so their checked states stay with the same items.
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
        // Ids are positions, which is also how stateCheckedMap is keyed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only an empty holder is made for a new row; its fields are filled below on every call,
        // for new and recycled rows alike.
        if (convertView == null) {
            convertView = layoutInflater.cloneInContext(mContext).inflate(R.layout.item_followdelete, parent, false);
            viewHolder = new ViewHolder();
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Runs on every bind, new or recycled, so the holder always points at this row's views
        // before they are filled.
        viewHolder.bachelorIm = (ImageView) convertView.findViewById(R.id.bachelor_im);
        viewHolder.title = (TextView) convertView.findViewById(R.id.title);
        viewHolder.placedTop = (ImageView) convertView.findViewById(R.id.placed_top);
        viewHolder.titleType = (TextView) convertView.findViewById(R.id.title_type);
        viewHolder.titleNumber = (TextView) convertView.findViewById(R.id.title_number);
        viewHolder.titleNumberType = (TextView) convertView.findViewById(R.id.title_number_type);
        viewHolder.lineClick = (LinearLayout) convertView.findViewById(R.id.line_click);
        viewHolder.chbSelectWayPoint = (CheckBox) convertView.findViewById(R.id.chb_select_way_point);
        Followresponse.DataBean dataBean = lists.get(position);
        viewHolder.title.setText(dataBean.getProduct_name());
        // An empty settlement joins the three values with no separator, e.g. "" + "10" + "Any"
        // gives "10Any"; otherwise the result looks like "Daily|10|Any".
        if (TextUtils.isEmpty(dataBean.getSettlement()) && TextUtils.isEmpty(dataBean.getSettlement()) && TextUtils.isEmpty(dataBean.getSettlement())) {
            viewHolder.titleType.setText(dataBean.getSettlement() + dataBean.getRecruitment() + dataBean.getSex());
        } else {
            viewHolder.titleType.setText(dataBean.getSettlement() + "|" + dataBean.getRecruitment() + "|" + dataBean.getSex());
        }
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


        // Shown on every bind, with its tick restored from the map, so a recycled row does not
        // keep the previous row's state.
        viewHolder.chbSelectWayPoint.setVisibility(View.VISIBLE);
        viewHolder.chbSelectWayPoint.setChecked(stateCheckedMap.get(position));

        // Both listeners are replaced on each bind; they fetch the item from lists when the tap
        // happens, using the position captured now.
        viewHolder.lineClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAdapterItemViewClickListener != null) {
                    onAdapterItemViewClickListener.onItemClick(v, position, lists.get(position));
                }
            }
        });
        // A tap on the box reports through onItemClick2, separately from the row click.
        viewHolder.chbSelectWayPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The CheckBox toggles itself before this runs, but the adapter does not record
                // the change. Unless the listener writes the new state into the shared map, the
                // next bind resets the box from the map.
                if (onAdapterItemViewClickListenertwo != null) {
                    onAdapterItemViewClickListenertwo.onItemClick2(v, position, lists.get(position));
                }
            }
        });
        return convertView;
    }

    /**
     * Binds one row like getView does, the CheckBox's wiring to the second listener included.
     */
    private void initData(ViewHolder viewHolder, final int position, final Followresponse.DataBean dataBean) {

        // A null item leaves the recycled row's earlier content in place.
        if (dataBean == null) {
            return;
        }
        viewHolder.title.setText(dataBean.getProduct_name());

        if (TextUtils.isEmpty(dataBean.getSettlement()) && TextUtils.isEmpty(dataBean.getSettlement()) && TextUtils.isEmpty(dataBean.getSettlement())) {
            viewHolder.titleType.setText(dataBean.getSettlement() + dataBean.getRecruitment() + dataBean.getSex());
        } else {
            viewHolder.titleType.setText(dataBean.getSettlement() + "|" + dataBean.getRecruitment() + "|" + dataBean.getSex());
        }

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


        viewHolder.chbSelectWayPoint.setVisibility(View.VISIBLE);
        viewHolder.chbSelectWayPoint.setChecked(stateCheckedMap.get(position));

        // These listeners pass the item captured at bind time, whereas getView's listeners look it
        // up in lists at tap time.
        viewHolder.lineClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAdapterItemViewClickListener != null) {
                    onAdapterItemViewClickListener.onItemClick(v, position, dataBean);
                }
            }
        });

        viewHolder.chbSelectWayPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAdapterItemViewClickListenertwo != null) {
                    onAdapterItemViewClickListenertwo.onItemClick2(v, position, dataBean);
                }
            }
        });
    }


    /**
     * A plain holder with no binding class; getView fills every field with findViewById.
     */
    public static class ViewHolder {
        public ImageView bachelorIm;
        public TextView title;
        public ImageView placedTop;
        public TextView titleType;
        public TextView titleNumber;
        public TextView titleNumberType;
        public LinearLayout lineClick;
        public CheckBox chbSelectWayPoint;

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


    /**
     * Receives CheckBox taps with the row's position and item.
     */
    private OnAdapterItemViewClickListenertwo onAdapterItemViewClickListenertwo;

    public void setAdapterItemViewClickListenertwo(OnAdapterItemViewClickListenertwo onAdapterItemViewClickListenertwo) {
        this.onAdapterItemViewClickListenertwo = onAdapterItemViewClickListenertwo;
    }

    public interface OnAdapterItemViewClickListenertwo {
        void onItemClick2(View view, int position, Followresponse.DataBean dataBean);
    }

    public boolean isShowCheckBox() {
        return isShowCheckBox;
    }

    /**
     * Only stores the flag; no redraw is requested.
     */
    public void setShowCheckBox(boolean isShowCheckBox) {
        this.isShowCheckBox = isShowCheckBox;
    }
}
