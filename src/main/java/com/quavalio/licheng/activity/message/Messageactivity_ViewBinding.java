/*
 * Assigns the list, the refresh layout and the placeholder of Messageactivity from the
 * activity_message layout, and clears them on unbind. Every lookup is required, so a missing id or
 * a wrong view type throws.
 */
package com.quavalio.licheng.activity.message;

import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavalio.licheng.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Messageactivity_ViewBinding<T extends Messageactivity> implements Unbinder {
  protected T target;

  public Messageactivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.lineNo = finder.findRequiredViewAsType(source, R.id.line_no, "field 'lineNo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.list = null;
    target.refreshLayout = null;
    target.lineNo = null;

    // target is nulled last, so a second unbind fails at the check above.
    this.target = null;
  }
}
