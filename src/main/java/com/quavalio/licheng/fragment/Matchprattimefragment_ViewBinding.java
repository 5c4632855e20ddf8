/*
 * Fills the four view fields of Matchprattimefragment from source and clears them in unbind. It
 * sets no click listeners, so unbinding only nulls those fields and target.
 */
package com.quavalio.licheng.fragment;

import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavalio.licheng.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Matchprattimefragment_ViewBinding<T extends Matchprattimefragment> implements Unbinder {
  /**
   * Fragment whose views this binding fills.
   */
  protected T target;

  /**
   * Every lookup is required: a missing id or a view of the wrong type throws, so the layout must
   * contain all four ids.
   */
  public Matchprattimefragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mOperateTabBar = finder.findRequiredViewAsType(source, R.id.operate_tab_bar, "field 'mOperateTabBar'", LinearLayout.class);
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.lineNo = finder.findRequiredViewAsType(source, R.id.line_no, "field 'lineNo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mOperateTabBar = null;
    target.list = null;
    target.refreshLayout = null;
    target.lineNo = null;

    this.target = null;
  }
}
