/*
 * Feeds a list of home items to a list view, one row per item. getView reuses a recycled row when
 * it gets one and takes its holder from the view tag; initData then fills the texts, loads two
 * logos and sends row clicks to the registered listener. The item list is shared with the caller:
 * resetData and addPage change it in place and refresh the view, while setData swaps the reference
 * without refreshing.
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

import com.quavalio.licheng.R;
import com.quavalio.licheng.bean.Homelistresponse;
import com.quavalio.licheng.utils.Glideutils;

import java.util.List;

public class Home extends BaseAdapter {

    /**
     * Held by reference, not copied, so resetData and addPage change the caller's list and it must
     * support clear and addAll.
     */
    private List<Homelistresponse.DataBean> lists;
    private Context mContext;
    private LayoutInflater layoutInflater;
    private Home.OnAdapterItemViewClickListener onAdapterItemViewClickListener;
    private Home.OnAdapterItemViewClickListenertwo onAdapterItemViewClickListenertwo;

    public Home(Context mContext, List<Homelistresponse.DataBean> list) {
        this.mContext = mContext;
        this.layoutInflater = LayoutInflater.from(mContext);
        this.lists = list;
    }

    /**
     * A null list is ignored and the current rows stay; otherwise the contents are replaced in
     * place and the view is redrawn.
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
     * Only replaces the reference, so the caller must call notifyDataSetChanged before the list
     * view shows the new rows.
     */
    public void setData(List<Homelistresponse.DataBean> homelist) {
        if (homelist != null) {
            this.lists = homelist;
        }
    }
    /**
     * Appends the next page after the current rows, so earlier rows keep their positions.
     */
    public void addPage(List<Homelistresponse.DataBean> pages) {
        this.lists.addAll(pages);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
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
        ViewHolder viewHolder = null;
        // A null convertView means there is no row to recycle, so one is inflated and its holder
        // is kept in the tag; later reuse then skips the view lookups.
        if (convertView == null) {
            convertView = layoutInflater.cloneInContext(mContext).inflate(R.layout.item_homelist, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Rebinds on every call, because a recycled row still shows the item it held before.
        this.initData(viewHolder,position,this.lists.get(position));
        return convertView;
    }

    private void initData(ViewHolder viewHolder, final int position, final Homelistresponse.DataBean bean) {
        if(bean == null){
            return ;
        }
        viewHolder.title.setText(bean.getProduct_name());
        // Joins three fields with bars and no spaces: settlement "Daily", recruitment "5" and sex
        // "Any" give "Daily|5|Any".
        viewHolder.titleType.setText(bean.getSettlement()+"|"+bean.getRecruitment()+"|"+bean.getSex());
        // Each logo is loaded only when its URL is non-empty.
        if(!TextUtils.isEmpty(bean.getType_logo())){
            Glideutils.photoLoad(mContext,bean.getType_logo(),viewHolder.bachelorIm);
        }
        if(!TextUtils.isEmpty(bean.getTag_logo())){
            Glideutils.photoLoad(mContext,bean.getTag_logo(),viewHolder.placedTop);
        }
        viewHolder.titleNumber.setText(bean.getRemuneration());
        viewHolder.titleNumberType.setText(bean.getRemuneration_type());
        // A new listener is made on each bind and captures this row's position and bean. The
        // listener field is read at click time, so a listener registered after binding still gets
        // the clicks.
        viewHolder.lineClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAdapterItemViewClickListener != null) {
                    onAdapterItemViewClickListener.onItemClick(v, position,bean);
                }
            }
        });
    }

    /**
     * Holds one row's views so getView can reach them without a search on each reuse.
     */
    static class ViewHolder {

        @BindView(R.id.bachelor_im)
        ImageView bachelorIm;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.placed_top)
        ImageView placedTop;
        @BindView(R.id.title_type)
        TextView titleType;
        @BindView(R.id.title_number)
        TextView titleNumber;
        @BindView(R.id.title_number_type)
        TextView titleNumberType;
        @BindView(R.id.line_click)
        LinearLayout lineClick;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setAdapterItemViewClickListener(Home.OnAdapterItemViewClickListener onAdapterItemViewClickListener) {
        this.onAdapterItemViewClickListener = onAdapterItemViewClickListener;
    }

    public void setAdapterItemViewClickListenertwo(Home.OnAdapterItemViewClickListenertwo onAdapterItemViewClickListenertwo) {
        this.onAdapterItemViewClickListenertwo = onAdapterItemViewClickListenertwo;
    }

    public interface OnAdapterItemViewClickListener {
        void onItemClick(View view, int position, Homelistresponse.DataBean bean);
    }
    public interface OnAdapterItemViewClickListenertwo {
        void onItemClick2(View view, int position, String str);
    }
}
