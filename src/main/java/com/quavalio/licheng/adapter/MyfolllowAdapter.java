/*
 * Fills item_myfollow rows in a BaseAdapter from a held list of Myfollowresponse.DataBean
 * elements. Each row shows company name and logo, product name, thumbnail, remuneration and three
 * joined terms. Callers change the list through resetData, setData or addPage. getView reuses
 * recycled rows through a ViewHolder kept in each row's tag, and initData writes the element into
 * that holder. Two optional listeners receive taps: the row's line view reports the element, and
 * the deleteFollow view reports the element's pid as text. Each tap reads the listener field when
 * it fires, so listeners can be set before or after rows are shown.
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
import com.quavalio.licheng.bean.Myfollowresponse;
import com.bumptech.glide.Glide;
import com.quavalio.licheng.utils.Glideutils;

import java.util.List;

public class MyfolllowAdapter extends BaseAdapter {
    /**
     * Held by reference, not copied, so resetData and addPage also change the list the caller
     * handed in. It must be non-null for those two methods.
     */
    private List<Myfollowresponse.DataBean> lists;
    private LayoutInflater layoutInflater;
    private Context mContext;

    public MyfolllowAdapter(Context context, List<Myfollowresponse.DataBean> lists) {
        this.mContext = context;
        this.layoutInflater = LayoutInflater.from(mContext);
        this.lists = lists;
    }

    /**
     * Replaces the contents in place and then refreshes the view; a null argument is ignored. The
     * argument must be a different list object from the one held, because clear runs first and
     * would empty it before addAll.
     */
    public void resetData(List<Myfollowresponse.DataBean> lists) {
        if (lists == null) {
            return;
        }
        this.lists.clear();
        this.lists.addAll(lists);
        notifyDataSetChanged();
    }

    /**
     * Swaps the list reference without calling notifyDataSetChanged, so the caller must refresh
     * afterwards. A null argument keeps the current list.
     */
    public void setData(List<Myfollowresponse.DataBean> lists) {
        if (lists != null) {
            this.lists = lists;
        }
    }

    /**
     * Appends a further page after the current items and refreshes. For example, 10 held items
     * plus 10 new ones give a count of 20. The argument must not be null.
     */
    public void addPage(List<Myfollowresponse.DataBean> lists) {
        this.lists.addAll(lists);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the list view never asks getView for a position and
        // the unchecked lists.get there is not reached.
        return null != lists ? lists.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null != lists ? lists.get(position) : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a fresh row is inflated and bound. A recycled convertView already carries its
        // holder in the tag, which avoids repeating the id lookups while scrolling.
        if (convertView == null) {
            convertView = layoutInflater.cloneInContext(mContext).inflate(R.layout.item_myfollow, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every call refills the row, because a recycled view still shows whatever item it held
        // before.
        initData(holder, position, lists.get(position));
        return convertView;
    }

    private void initData(ViewHolder holder, final int position, final Myfollowresponse.DataBean data) {
        if (data == null) {
            return;
        }
        holder.companyName.setText(data.getCompany_name());
        // Joins three fields with a bar: settlement A, recruitment B and sex C give A|B|C.
        holder.titltType.setText(data.getSettlement() + "|" + data.getRecruitment() + "|" + data.getSex());
        if (!TextUtils.isEmpty(data.getCompany_logo())) {
            Glideutils.photoLoad(mContext, data.getCompany_logo(), holder.companyIm);
        } else {
            // Clearing through Glide cancels any pending load and removes the image left behind by
            // the row's previous item.
            Glide.with(mContext).clear(holder.companyIm);
        }
        if (!TextUtils.isEmpty(data.getThumbimg())) {
            Glideutils.photoLoad(mContext, data.getThumbimg(), holder.image);
        } else {
            Glide.with(mContext).clear(holder.image);
        }
        holder.titleNumber.setText(data.getRemuneration());
        holder.title_numberadd.setText(data.getRemuneration_type());
        holder.title.setText(data.getProduct_name());
        // Listeners are set again on each bind so that the captured position and data match the
        // item now shown in a recycled row.
        holder.line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onAdapterItemViewClickListener != null) {
                    onAdapterItemViewClickListener.onItemClick(view, position, data);
                }
            }
        });
        holder.deleteFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onAdapterItemViewClickListenertwo != null) {
                    // The pid is turned into a String by concatenating an empty string before it
                    // reaches the callback.
                    onAdapterItemViewClickListenertwo.onItemClick2(view, position, data.getPid() + "");
                }
            }
        });
    }

    /**
     * May stay null, in which case row taps do nothing.
     */
    private OnAdapterItemViewClickListener onAdapterItemViewClickListener;

    public void setAdapterItemViewClickListener(OnAdapterItemViewClickListener onAdapterItemViewClickListener) {
        this.onAdapterItemViewClickListener = onAdapterItemViewClickListener;
    }

    public interface OnAdapterItemViewClickListener {
        void onItemClick(View view, int position, Myfollowresponse.DataBean data);
    }

    /**
     * May stay null, in which case taps on deleteFollow do nothing.
     */
    private OnAdapterItemViewClickListenertwo onAdapterItemViewClickListenertwo;

    public void setAdapterItemViewClickListenertwo(OnAdapterItemViewClickListenertwo onAdapterItemViewClickListenertwo) {
        this.onAdapterItemViewClickListenertwo = onAdapterItemViewClickListenertwo;
    }

    public interface OnAdapterItemViewClickListenertwo {
        void onItemClick2(View view, int position, String pid);
    }


    /**
     * Keeps a row's views so they are looked up once per inflated row. ButterKnife.bind fills the
     * annotated fields from the row view, and each field is written into again on every initData.
     */
    static class ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.title_number)
        TextView titleNumber;
        @BindView(R.id.title_numberadd)
        TextView title_numberadd;
        @BindView(R.id.titlt_type)
        TextView titltType;
        @BindView(R.id.company_im)
        ImageView companyIm;
        @BindView(R.id.company_name)
        TextView companyName;
        @BindView(R.id.image)
        ImageView image;

        @BindView(R.id.delete_follow)
        TextView deleteFollow;

        @BindView(R.id.line)
        LinearLayout line;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
