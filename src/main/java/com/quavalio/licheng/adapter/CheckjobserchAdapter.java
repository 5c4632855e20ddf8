/*
 * Keeps CheckjobsAdapter's rows and changes only the grid: each grid is a Checkserchtwoafapter
 * holding just its own group's entries, with no access to the other groups.
 */
package com.quavalio.licheng.adapter;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;

import com.quavalio.licheng.bean.Matchbean;

import java.util.List;

/**
 * 筛选分组: the groups of CheckjobsAdapter, each grid a Checkserchtwoafapter (a group of three is
 * single choice, others multiple).
 */
public class CheckjobserchAdapter extends CheckjobsAdapter {

    public CheckjobserchAdapter(Context context, List<Matchbean> lists) {
        super(context, lists);
    }

    @Override
    protected BaseAdapter gridAdapter(Matchbean group) {
        Checkserchtwoafapter adapter = new Checkserchtwoafapter(mContext);
        adapter.setData(group.getMatchoneList());
        // An empty listener is still attached so that the grid reacts to taps.
        adapter.setAdapterItemViewClickListener(new Checkserchtwoafapter.OnAdapterItemViewClickListener() {
            @Override
            public void onItemClick(View v, String stringtype) {
            }
        });
        return adapter;
    }
}
