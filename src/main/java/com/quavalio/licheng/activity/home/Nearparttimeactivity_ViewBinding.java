/*
 * Assigns the five view fields of Nearparttimeactivity from layout ids in its constructor and sets
 * them back to null in unbind. It keeps the target so unbind knows which activity to clear, and
 * clearing the target marks the binding as used up.
 */
package com.quavalio.licheng.activity.home;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavalio.licheng.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Nearparttimeactivity_ViewBinding<T extends com.quavalio.licheng.activity.home.Nearparttimeactivity> implements Unbinder {
    protected T target;

    public Nearparttimeactivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // Each lookup is required: a missing id or a wrong view type makes binding fail, and the
        // string names the field in the failure message.
        target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
        target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.lineNo = finder.findRequiredViewAsType(source, R.id.line_no, "field 'lineNo'", LinearLayout.class);
        target.noIm = finder.findRequiredViewAsType(source, R.id.no_im, "field 'noIm'", ImageView.class);
        target.noText = finder.findRequiredViewAsType(source, R.id.no_text, "field 'noText'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.list = null;
        target.refreshLayout = null;
        target.lineNo = null;
        target.noIm = null;
        target.noText = null;

        this.target = null;
    }
}
