/*
 * Fills item_new_tosign rows in a BaseAdapter from a held list of Allapplysignipresponse.DataBean
 * elements. Each row shows product name, three joined terms, remuneration and a thumbnail. The
 * list changes through resetData, setData or addPage. getView reuses recycled rows through a
 * ViewHolder kept in each row's tag, and initData writes the element into it. Taps on the
 * phoneMerchant view go to an optional listener along with the row's position and element.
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
import com.quavalio.licheng.bean.Allapplysignipresponse;
import com.quavalio.licheng.utils.Glideutils;

import java.util.List;

public class Okallsignupadapter extends BaseAdapter {
    /**
     * Held by reference, so resetData and addPage change the caller's list too. It must be
     * non-null for those two methods.
     */
    private List<Allapplysignipresponse.DataBean> lists;
    private LayoutInflater layoutInflater;
    private Context mContext;

    public Okallsignupadapter(Context context, List<Allapplysignipresponse.DataBean> lists) {
        this.mContext = context;
        this.layoutInflater = LayoutInflater.from(mContext);
        this.lists = lists;
    }

    /**
     * Empties and refills the held list in place, then refreshes; a null argument is ignored.
     * Passing the held list itself leaves it empty, since clear runs before addAll.
     */
    public void resetData(List<Allapplysignipresponse.DataBean> lists) {
        if (lists == null) {
            return;
        }
        this.lists.clear();
        this.lists.addAll(lists);
        notifyDataSetChanged();
    }

    /**
     * Replaces the reference only, without notifyDataSetChanged, so the caller must refresh
     * afterwards. A null argument keeps the current list.
     */
    public void setData(List<Allapplysignipresponse.DataBean> lists) {
        if (lists != null) {
            this.lists = lists;
        }
    }

    /**
     * Adds a page to the end and refreshes; 5 held plus 5 new gives 10 rows. The argument must not
     * be null.
     */
    public void addPage(List<Allapplysignipresponse.DataBean> lists) {
        this.lists.addAll(lists);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getView is never called with a position to look up.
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
        // A new row is inflated and given its holder only when no recycled view is offered.
        // Otherwise the holder comes back from the tag.
        if (convertView == null) {
            convertView = layoutInflater.cloneInContext(mContext).inflate(R.layout.item_new_tosign, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The row is refilled on every call because a recycled view still shows its earlier item.
        initData(holder, position, lists.get(position));
        return convertView;
    }

    private void initData(ViewHolder holder, final int position, final Allapplysignipresponse.DataBean data) {
        if (data == null) {
            return;
        }
        holder.title.setText(data.getProduct_name());
        // Settlement, recruitment and sex are joined with bars, e.g. A|B|C.
        holder.type.setText(data.getSettlement() + "|" + data.getRecruitment() + "|" + data.getSex());
        // The thumbnail loads through Glideutils.photoLoadheard. An empty URL clears the view
        // through Glide instead, so a recycled row does not keep the previous item's picture.
        if (!TextUtils.isEmpty(data.getThumbimg())) {
            Glideutils.photoLoadheard(mContext, data.getThumbimg(), holder.image,8);
        } else {
            Glide.with(mContext).clear(holder.image);
        }
        holder.number.setText(data.getRemuneration());
        holder.title.setText(data.getProduct_name());
        // Only the phoneMerchant view gets a listener. It is set on each bind so the captured
        // position and data follow the item now in the recycled row.
        holder.phoneMerchant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onAdapterItemViewClickListener != null) {
                    onAdapterItemViewClickListener.onItemClick(view, position, data);
                }
            }
        });
    }

    /**
     * May stay null, in which case taps on phoneMerchant do nothing.
     */
    private OnAdapterItemViewClickListener onAdapterItemViewClickListener;

    public void setAdapterItemViewClickListener(OnAdapterItemViewClickListener onAdapterItemViewClickListener) {
        this.onAdapterItemViewClickListener = onAdapterItemViewClickListener;
    }

    public interface OnAdapterItemViewClickListener {
        void onItemClick(View view, int position, Allapplysignipresponse.DataBean data);
    }

    private OnAdapterItemViewClickListenertwo onAdapterItemViewClickListenertwo;

    public void setAdapterItemViewClickListenertwo(OnAdapterItemViewClickListenertwo onAdapterItemViewClickListenertwo) {
        this.onAdapterItemViewClickListenertwo = onAdapterItemViewClickListenertwo;
    }

    public interface OnAdapterItemViewClickListenertwo {
        void onItemClick2(View view, int position, String pid);
    }


    /**
     * Keeps the six row views so they are looked up once per inflated row; ButterKnife.bind fills
     * them from the row view.
     */
    static class ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.number)
        TextView number;
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.phone_merchant)
        TextView phoneMerchant;
        @BindView(R.id.line)
        LinearLayout line;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
