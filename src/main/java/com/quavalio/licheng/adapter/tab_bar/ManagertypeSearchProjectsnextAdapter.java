/*
 * Lists Hignmode entries as single-choice rows showing each item's pname, styling the text view
 * itself with a selected or plain background drawable and text color. Tapping the text clears the
 * flag on every item, reports the name to the listener, flags the tapped item and redraws. The
 * selection is kept in the items, so recycled rows restyle from the data.
 */
package com.quavalio.licheng.adapter.tab_bar;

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

import java.util.List;

public class ManagertypeSearchProjectsnextAdapter extends BaseAdapter {

    private Context mContext = null;
    private OnAdapterItemViewClickListener onAdapterItemViewClickListener;
    /**
     * Stays null until setData, and getCount then reports 0 rows.
     */
    private List<Hignmode> lists;
    private LayoutInflater mInflater;

    public ManagertypeSearchProjectsnextAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(this.mContext);
    }

    /**
     * Keeps the caller's list object and does not redraw; a null argument is ignored.
     */
    public void setData(List<Hignmode> lists) {
        if (lists != null) {
            this.lists = lists;
        }
    }

    @Override public int getCount() {
        return lists != null ? lists.size() : 0;
    }

    @Override public Object getItem(int i) {
        return lists != null ? lists.get(i) : 0;
    }

    @Override public long getItemId(int i) {
        return i;
    }

    @Override public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;

        if (view == null) {
            view = mInflater.inflate(R.layout.item_mangettypesearchnext, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.text.setText(lists.get(position).getPname());
        // Each branch sets both drawable and text color so a recycled row carries no leftover
        // styling.
        if (lists.get(position).isSelected()){
            holder.text.setBackgroundResource(R.drawable.high_serch_bg);
            holder.text.setTextColor(Color.parseColor("#8BC34A"));
        } else {
            holder.text.setBackgroundResource(R.drawable.high_flase_bg);
            holder.text.setTextColor(Color.parseColor("#999999"));
        }
        final ViewHolder finalHolder = holder;
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener a tap does nothing, and the selection stays as it was.
                if (null != onAdapterItemViewClickListener) {
                    // Single selection: clear every item before marking the clicked one
                    for (Hignmode item : lists) {
                        item.setSelected(false);
                    }
                    // The listener runs while no item is flagged, since the tapped item is marked
                    // only after it returns.
                    onAdapterItemViewClickListener.onItemClick(finalHolder.text,lists.get(position).getPname());
                    lists.get(position).setSelected(true);
                    // Styles the tapped text at once; notifyDataSetChanged then rebinds all
                    // visible rows, clearing the previous selection's styling.
                    finalHolder.text.setBackgroundResource(R.drawable.high_serch_bg);
                    finalHolder.text.setTextColor(Color.parseColor("#8BC34A"));
                    notifyDataSetChanged();
                }
            }
        });

        return view;
    }

    public void setAdapterItemViewClickListener(OnAdapterItemViewClickListener listener) {
        onAdapterItemViewClickListener = listener;
    }

    public interface OnAdapterItemViewClickListener {
        void onItemClick(View view, String name);
    }

    static class ViewHolder {
        @BindView(R.id.text) TextView text;
        @BindView(R.id.line) LinearLayout line;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
