/*
 * Looks up the list, the refresh layout and the empty-state layout by id and writes them into a
 * MyfollowActivity. Each lookup throws if the view is missing or has the wrong type. unbind nulls
 * those three fields and drops the target, and it can run only once.
 */
package com.quavalio.licheng.activity.mine;

import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavalio.licheng.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyfollowActivity_ViewBinding<T extends MyfollowActivity> implements Unbinder {
  protected T target;

  public MyfollowActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.lineNo = finder.findRequiredViewAsType(source, R.id.line_no, "field 'lineNo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.list = null;
    target.refreshLayout = null;
    target.lineNo = null;

    this.target = null;
  }
}
