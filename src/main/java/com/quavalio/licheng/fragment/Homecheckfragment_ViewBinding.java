/*
 * Finds the four views Homecheckfragment uses in the given source and writes them into its fields,
 * then nulls those fields again when unbind runs. The target is held only between the two.
 */
package com.quavalio.licheng.fragment;

import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavalio.licheng.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Homecheckfragment_ViewBinding<T extends Homecheckfragment> implements Unbinder {
    protected T target;

    public Homecheckfragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // Each lookup is required, so the layout must contain all four ids with these view types
        // or binding fails.
        target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
        target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.lineNo = finder.findRequiredViewAsType(source, R.id.line_no, "field 'lineNo'", LinearLayout.class);
        target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, since the first cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.list = null;
        target.refreshLayout = null;
        target.lineNo = null;
        target.refresh = null;

        this.target = null;
    }
}
