/*
 * Shows a list of Hignmode names as chips whose look follows each entry's selected flag. The list
 * comes only from setData, so the adapter is empty until then. A tap, when a listener is
 * registered, reports the name and then changes flags: with exactly three entries only the tapped
 * one stays selected, otherwise the tapped flag is toggled; notifyDataSetChanged then restyles
 * every row.
 */
package com.quavalio.licheng.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalio.licheng.R;
import com.quavalio.licheng.bean.Hignmode;
import com.quavalio.licheng.bean.Matchbean;

import java.util.List;

public class Checkserchtwoafapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context mContext = null;
    private List<Hignmode> lists;
    private List<Matchbean>  matchbeanList;
    // 定义按钮点击的接口
    private OnAdapterItemViewClickListener onAdapterItemViewClickListener;
    public void setAdapterItemViewClickListener(OnAdapterItemViewClickListener listener) {
        this.onAdapterItemViewClickListener = listener;
    }
    /**
     * Stores the list by reference without redrawing; null is ignored, keeping any earlier list.
     */
    public void setData(List<Hignmode> stringArrayList) {
        if (stringArrayList != null) {
            this.lists = stringArrayList;
        }
    }
    /**
     * No list is set here, so getCount returns 0 until setData supplies one.
     */
    public Checkserchtwoafapter(Context mContext ) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
    }
    @Override
    public int getCount() {
        return lists != null ? lists.size() : 0;
    }
    @Override
    public Object getItem(int position) {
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
            convertView = this.mInflater.inflate(R.layout.item_mangettypesearchnext, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.text.setText(lists.get(position).getPname());//设置item文字
        // Restyling from the flag on each bind keeps recycled rows from showing another entry's
        // state.
        if (lists.get(position).isSelected()){
            holder.text.setBackgroundResource(R.drawable.high_serch_bg);
            holder.text.setTextColor(Color.parseColor("#8BC34A"));
        }else {
            holder.text.setBackgroundResource(R.drawable.high_flase_bg);//设置背景
            holder.text.setTextColor(Color.parseColor("#999999"));
        }
        final ViewHolder finalHolder = holder;
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without a listener the tap is ignored entirely, flags included.
                if (onAdapterItemViewClickListener != null) {
                    // A three-entry list acts as a single choice: every flag is cleared, then the
                    // tapped one set. Example: with A selected, tapping B leaves only B; tapping B
                    // again keeps B selected, unlike the toggle below.
                    if(lists.size() ==3) {
                        for (Hignmode m : lists) {
                            m.setSelected(false);
                        }
                        onAdapterItemViewClickListener.onItemClick(finalHolder.text, lists.get(position).getPname());
                        lists.get(position).setSelected(true);
                    }else {
                        // Lists of any other size allow several selections, each tap flipping only
                        // the tapped entry.
                        onAdapterItemViewClickListener.onItemClick(finalHolder.text, lists.get(position).getPname());
                        if (lists.get(position).isSelected()) {
                            lists.get(position).setSelected(false);

                        } else {
                            lists.get(position).setSelected(true);
                        }
                    }
                    // These lines style the chip as selected even after a toggle off, but
                    // notifyDataSetChanged redraws the rows from their flags.
                    finalHolder.text.setBackgroundResource(R.drawable.high_serch_bg);
                    finalHolder.text.setTextColor(Color.parseColor("#8BC34A"));
                    notifyDataSetChanged();
                }
            }
        });
        return convertView;
    }
    static class ViewHolder {
        @BindView(R.id.line)
        LinearLayout line;
        @BindView(R.id.text)
        TextView text;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * 按钮点击事件对应的接口
     */
    public interface OnAdapterItemViewClickListener {
        void onItemClick(View v,String stringtype);
    }
}
