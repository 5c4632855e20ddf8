/*
 * Feeds a ListView of product rows, each filled from one DataBean with a title, a
 * settlement|recruitment|sex line, a thumbnail and two remuneration fields. The list is shared
 * with the caller: resetData and addPage change it in place and redraw, while setData only swaps
 * the reference. getView reuses rows through the tagged ViewHolder, and initData rebinds every
 * field and both tap callbacks.
 */
package com.quavalio.licheng.adapter;

import android.annotation.SuppressLint;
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
import com.quavalio.licheng.bean.Allapplysignipresponse;
import com.bumptech.glide.Glide;
import com.quavalio.licheng.utils.Glideutils;

import java.util.List;

public class AllapplysignipAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    private Context mContext;
    /**
     * Held by reference, so the caller's list and this one change together; may be null, which
     * getCount treats as empty.
     */
    private List<Allapplysignipresponse.DataBean> lists;
    // 定义按钮点击的接口
    private OnAdapterItemViewClickListener onAdapterItemViewClickListener;
    public void setAdapterItemViewClickListener(OnAdapterItemViewClickListener listener) {
        this.onAdapterItemViewClickListener = listener;
    }
    /**
     * Refills in place and redraws; null is ignored. Needs a non-null list, and empties the
     * caller's list as well.
     */
    public void resetData(List<Allapplysignipresponse.DataBean> paths) {
        if (paths == null) {
            return;
        }
        lists.clear();
        lists.addAll(paths);
        notifyDataSetChanged();
    }
    /**
     * Swaps the reference without notifyDataSetChanged, so rows on screen keep the old data until
     * the next redraw; null is ignored.
     */
    public void setData(List<Allapplysignipresponse.DataBean> stringArrayList) {
        if (stringArrayList != null) {
            this.lists = stringArrayList;
        }
    }
    public AllapplysignipAdapter(Context mContext, List<Allapplysignipresponse.DataBean> stringArrayList) {
        this.mContext = mContext;
        this.layoutInflater = LayoutInflater.from(mContext);
        this.lists = stringArrayList;
    }
    /**
     * Appends a page and redraws; both lists must be non-null or the call throws.
     */
    public void addPage(List<Allapplysignipresponse.DataBean> paths) {
        lists.addAll(paths);
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return lists != null ? lists.size() : 0;
    }
    @Override
    public Object getItem(int position) {
        // With no list this returns the boxed Integer 0, not a DataBean.
        return lists != null ? lists.get(position) : 0;
    }
    //获取item的id
    @Override
    public long getItemId(int position) {
        return position;
    }
    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated against parent for its layout params but not attached, since the ListView
            // adds rows itself; the tagged holder lets recycled rows skip the view lookups.
            holder = new ViewHolder(convertView = layoutInflater.cloneInContext(mContext).inflate(R.layout.item_allapplysign,parent,false));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        initData(holder, position, lists.get(position));
        return convertView;
    }
    private void initData(ViewHolder holder, final int position, Allapplysignipresponse.DataBean listBean) {
        if(listBean == null){
            return;
        }
        holder.title.setText(listBean.getProduct_name());
        // Example: settlement A, recruitment B and sex C give A|B|C; a null value prints as null.
        holder.type.setText(listBean.getSettlement()+"|"+listBean.getRecruitment()+"|"+listBean.getSex());
        // Loading is skipped when the thumbnail path is null or empty; the view is cleared then.
        if (!TextUtils.isEmpty(listBean.getThumbimg())){
            Glideutils.photoLoadheard(mContext,listBean.getThumbimg(),holder.image,8);
        } else {
            Glide.with(mContext).clear(holder.image);
        }
        holder.number.setText(listBean.getRemuneration());
        holder.numberadd.setText(listBean.getRemuneration_type());
        holder.title.setText(listBean.getProduct_name());
        // Listeners are replaced on every bind, so a tap reports the position and bean shown now;
        // the callback field is read at tap time, so it may be set after rows exist.
        holder.phoneMerchant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAdapterItemViewClickListener != null) {
                    onAdapterItemViewClickListener.onItemClick(v, position,listBean);
                }
            }
        });

        holder.flaseGosignup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAdapterItemViewClickListenertwo != null) {
                    // Concatenation turns the oid into text, so oid 12 arrives as the string 12.
                    onAdapterItemViewClickListenertwo.onItemClick2(v, position,listBean.getOid()+"");
                }
            }
        });
    }
    static class ViewHolder {
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.flase_gosignup)
        TextView flaseGosignup;
        @BindView(R.id.line)
        LinearLayout line;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.number)
        TextView number;
        @BindView(R.id.numberadd)
        TextView numberadd;
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.phone_merchant)
        TextView phoneMerchant;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * 按钮点击事件对应的接口
     */
    public interface OnAdapterItemViewClickListener {
        void onItemClick(View v, int Position,Allapplysignipresponse.DataBean listBean);
    }
    /**
     * Separate callback for flaseGosignup taps; it receives the oid as a string, not the bean.
     */
    private OnAdapterItemViewClickListenertwo onAdapterItemViewClickListenertwo;
    public void setAdapterItemViewClickListenertwo(OnAdapterItemViewClickListenertwo listener) {
        this.onAdapterItemViewClickListenertwo = listener;
    }
    public interface OnAdapterItemViewClickListenertwo {
        void onItemClick2(View v, int Position,String ProductOid);
    }
}
