/*
 * Fills ranked item_weeklist rows in a BaseAdapter from a held list of Homelistresponse.DataBean
 * elements. Each row shows a rank label, product name, three joined terms, remuneration with its
 * type, and two logos. The list changes through resetData, setData or addPage. getView reuses
 * recycled rows through a ViewHolder kept in each row's tag, and initData writes the element and
 * its position into it. Taps on the lineClick view go to an optional listener with the position
 * and element.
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

public class WeeklistAdapter extends BaseAdapter {

    /**
     * Held by reference, so resetData and addPage also modify the caller's list. It must be
     * non-null for those two methods.
     */
    private List<Homelistresponse.DataBean> lists;
    private LayoutInflater layoutInflater;
    private Context mContext;

    public WeeklistAdapter(Context context, List<Homelistresponse.DataBean> lists) {
        this.mContext = context;
        this.layoutInflater = LayoutInflater.from(mContext);
        this.lists = lists;
    }

    /**
     * Clears and refills the held list in place, then refreshes; a null argument is ignored.
     * Passing the held list itself would leave it empty, because clear runs before addAll.
     */
    public void resetData(List<Homelistresponse.DataBean> lists) {
        if (lists == null) {
            return;
        }
        this.lists.clear();
        this.lists.addAll(lists);
        notifyDataSetChanged();
    }

    /**
     * Swaps the reference without refreshing, so the caller must call notifyDataSetChanged
     * afterwards. A null argument keeps the current list.
     */
    public void setData(List<Homelistresponse.DataBean> lists) {
        if (lists != null) {
            this.lists = lists;
        }
    }

    /**
     * Appends the next page and refreshes, e.g. 20 held plus 10 new gives 30 rows with ranks NO.1
     * to NO.30. The argument must not be null.
     */
    public void addPage(List<Homelistresponse.DataBean> lists) {
        this.lists.addAll(lists);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getView's unchecked lists.get is never reached.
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
        // Inflation and view lookup happen only for a fresh row; a recycled row returns its holder
        // from the tag.
        if (convertView == null) {
            convertView = layoutInflater.cloneInContext(mContext).inflate(R.layout.item_weeklist, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Each call refills the row, since a recycled view still shows its earlier item.
        initData(holder, position, lists.get(position));
        return convertView;
    }

    private void initData(ViewHolder holder, final int position, final Homelistresponse.DataBean data) {
        if (data == null) {
            return;
        }
        // The rank counts from one: position 0 shows NO.1 and position 9 shows NO.10. Because the
        // label comes from the position, it shifts whenever the list order changes.
        holder.numberNo.setText("NO."+(position+1));
        holder.title.setText(data.getProduct_name());
        // Unlike the other fields, the three terms are joined with spaced bars, e.g. A | B | C.
        holder.titleType.setText(data.getSettlement() + " | " + data.getRecruitment() + " | " + data.getSex());
        // type_logo goes to bachelorIm and tag_logo goes to placedTop. Each empty URL clears its
        // view through Glide, so a recycled row drops the previous item's image.
        if (!TextUtils.isEmpty(data.getType_logo())) {
            Glideutils.photoLoad(mContext, data.getType_logo(), holder.bachelorIm);
        } else {
            Glide.with(mContext).clear(holder.bachelorIm);
        }
        if (!TextUtils.isEmpty(data.getTag_logo())) {
            Glideutils.photoLoad(mContext, data.getTag_logo(), holder.placedTop);
        } else {
            Glide.with(mContext).clear(holder.placedTop);
        }
        holder.titleNumber.setText(data.getRemuneration());
        holder.titleNumber1.setText(data.getRemuneration_type());
        // The listener is set again on each bind so the captured position and data belong to the
        // item now shown in the row.
        holder.lineClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onAdapterItemViewClickListener != null) {
                    onAdapterItemViewClickListener.onItemClick(view, position, data);
                }
            }
        });
    }

    /**
     * May stay null, in which case taps on lineClick do nothing.
     */
    private OnAdapterItemViewClickListener onAdapterItemViewClickListener;

    public void setAdapterItemViewClickListener(OnAdapterItemViewClickListener onAdapterItemViewClickListener) {
        this.onAdapterItemViewClickListener = onAdapterItemViewClickListener;
    }

    public interface OnAdapterItemViewClickListener {
        void onItemClick(View view, int position, Homelistresponse.DataBean data);
    }

    private OnAdapterItemViewClickListenertwo onAdapterItemViewClickListenertwo;

    public void setAdapterItemViewClickListenertwo(OnAdapterItemViewClickListenertwo onAdapterItemViewClickListenertwo) {
        this.onAdapterItemViewClickListenertwo = onAdapterItemViewClickListenertwo;
    }

    public interface OnAdapterItemViewClickListenertwo {
        void onItemClick2(View view, int position, String pid);
    }

    /**
     * Keeps the ten row views so they are looked up once per inflated row; ButterKnife.bind fills
     * them from the row view.
     */
    static class ViewHolder {
        @BindView(R.id.number_no)
        TextView numberNo;
        @BindView(R.id.view)
        View view;
        @BindView(R.id.bachelor_im)
        ImageView bachelorIm;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.placed_top)
        ImageView placedTop;
        @BindView(R.id.title_number)
        TextView titleNumber;
        @BindView(R.id.title_number1)
        TextView titleNumber1;
        @BindView(R.id.title_type)
        TextView titleType;
        @BindView(R.id.title_number_type)
        TextView titleNumberType;
        @BindView(R.id.line_click)
        LinearLayout lineClick;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
