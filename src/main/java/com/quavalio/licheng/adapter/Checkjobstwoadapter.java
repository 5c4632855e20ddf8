/*
 * Shows one group of selectable type names as chips styled by each entry's selected flag. A tap
 * first reports the name to the registered listener, then counts the selected entries across all
 * groups in matchbeanList to cap the total, flips the tapped flag and redraws. Both lists are held
 * by reference, so flags set here are seen by whoever owns the Hignmode and Matchbean objects.
 */
package com.quavalio.licheng.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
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
import com.quavalio.licheng.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class Checkjobstwoadapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context mContext = null;
    private List<Hignmode> lists;
    /**
     * The groups whose selected entries are counted against the cap; only read here.
     */
    private List<Matchbean>  matchbeanList;
    // 定义按钮点击的接口
    private OnAdapterItemViewClickListener onAdapterItemViewClickListener;
    public void setAdapterItemViewClickListener(OnAdapterItemViewClickListener listener) {
        this.onAdapterItemViewClickListener = listener;
    }
    /**
     * Both lists are stored as given; matchbeanList must be non-null by the first tap, since the
     * click handler iterates it without a check.
     */
    public Checkjobstwoadapter(Context mContext, List<Matchbean> matchbeanList,List<Hignmode> lists) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        this.matchbeanList = matchbeanList;
        this.lists = lists;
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
      // Styling from the flag on every bind keeps a recycled row from showing the previous entry's
      // look.
      if (lists.get(position).isSelected()){
          holder.text.setBackgroundResource(R.drawable.checkjobs_item_bg);
          holder.text.setTextColor(Color.parseColor("#FFFFFF"));
        }else {
          holder.text.setBackgroundResource(R.drawable.high_flase_bg);//设置背景
          holder.text.setTextColor(Color.parseColor("#999999"));
        }
        final ViewHolder finalHolder = holder;
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener a tap changes nothing, since all selection logic sits inside
                // this check. The listener hears the name before the cap is tested, so it is also
                // told of taps that are then refused.
                if (onAdapterItemViewClickListener != null) {
                    onAdapterItemViewClickListener.onItemClick(finalHolder.text,lists.get(position).getPname());
                    // Rebuilt from scratch on each tap, so it holds only the selections counted by
                    // the loop below.
                    liststring = new ArrayList<>();
                    //点击item大于三后不能再点击
                    if(liststring.size() >3 ){
                        ToastUtils.showToast(mContext,"兼职类型最多选4个");
                        return;
                    }else {
                        // Collects the names of selected entries from all groups. When the tapped
                        // entry is being selected and three are collected, finding another selected
                        // entry shows the toast and returns before the tapped flag is toggled.
                        for (int i = 0; i < matchbeanList.size(); i++) {
                            // Example: with A, B and C selected in the groups, tapping an
                            // unselected D counts three, ends the loop and selects D; if D is in
                            // the groups too, tapping an unselected E then meets D with three
                            // already counted and shows the toast.
                            for (int j = 0; j < matchbeanList.get(i).getMatchoneList().size(); j++) {
                                if (matchbeanList.get(i).getMatchoneList().get(j).isSelected()){
                                    if (liststring.size() >=3 && !lists.get(position).isSelected()){
                                        ToastUtils.showToast(mContext,"兼职类型最多选4个");
                                        return;
                                    }else {
                                        Log.d("mmme121",liststring.size()+""+liststring.toString());
                                        liststring.add(matchbeanList.get(i).getMatchoneList().get(j).getPname());//点击item的值添加
                                    }
                                }
                            }
                        }
                        // A selected entry can always be deselected, because the cap check above
                        // fires only for unselected taps.
                        if (lists.get(position) .isSelected()) {
                            lists.get(position).setSelected(false);
                            //判断集合中是否存在
                            for (int i = 0; i < liststring.size(); i++) {
                                if (liststring.get(i).equals(lists.get(position).getPname())) {
                                    liststring.remove(lists.get(position).getPname());//存在则移除
                                }

                            }
                        } else {
                            lists.get(position).setSelected(true);
                        }

                        // These lines apply the selected look whatever the new flag is, but
                        // notifyDataSetChanged redraws through getView, which restyles each chip
                        // from its flag.
                        finalHolder.text.setBackgroundResource(R.drawable.checkjobs_item_bg);
                        finalHolder.text.setTextColor(Color.parseColor("#FFFFFF"));
                        notifyDataSetChanged();
                    }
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
     * Scratch list for the counting loop, replaced with a fresh list on every tap.
     */
    private List<String> liststring;
    /**
     * 按钮点击事件对应的接口
     */
    public interface OnAdapterItemViewClickListener {
        void onItemClick(View v,String stringtype);
    }
    int m = 0;
}
