/*
 * Lists groups of selectable entries, one row per Matchbean: the row shows the group title, and
 * its grid gets an adapter from gridAdapter, which subclasses override. Rows are recycled through
 * convertView, but a fresh grid adapter is built on every getView call, so grid state lives in the
 * data rather than in the adapter.
 */
package com.quavalio.licheng.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.quavalio.licheng.R;
import com.quavalio.licheng.bean.Matchbean;

import java.util.List;

/**
 * 求职意向分组: one row per group, its title above a grid of its entries. The grid is a
 * Checkjobstwoadapter, which counts the selected entries over all groups.
 */
public class CheckjobsAdapter extends BaseAdapter {
    protected Context mContext;
    protected List<Matchbean> lists;
    private LayoutInflater mInflater;

    public CheckjobsAdapter(Context context, List<Matchbean> lists) {
        this.mContext = context;
        this.lists = lists;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list shows as an empty adapter.
        return lists != null ? lists.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_checkjobs, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.title)).setText(lists.get(position).getTitle());
        ((GridView) convertView.findViewById(R.id.linegride)).setAdapter(gridAdapter(lists.get(position)));
        return convertView;
    }

    /**
     * 每组的格子. The grid adapters act on a tap only when they have a listener.
     */
    protected BaseAdapter gridAdapter(Matchbean group) {
        // The grid receives the whole group list as well as this group's entries, because
        // Checkjobstwoadapter counts selections across all groups.
        Checkjobstwoadapter adapter = new Checkjobstwoadapter(mContext, lists, group.getMatchoneList());
        // The listener body is empty but still needed: without one, the grid would ignore taps.
        adapter.setAdapterItemViewClickListener(new Checkjobstwoadapter.OnAdapterItemViewClickListener() {
            @Override
            public void onItemClick(View v, String stringtype) {
            }
        });
        return adapter;
    }
}
