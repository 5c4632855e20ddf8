/*
 * Fills Haveheenpostfragment's list, refreshLayout and lineNo from R.id.list, R.id.refreshLayout
 * and R.id.line_no in the source view, and clears them again on unbind. The constructor does every
 * lookup, so the fields are ready as soon as binding returns.
 */
package com.quavalio.licheng.fragment.applysignup;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavalio.licheng.R;
import com.quavalio.licheng.utils.MyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Haveheenpostfragment_ViewBinding<T extends Haveheenpostfragment> implements Unbinder {
  protected T target;

  public Haveheenpostfragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or of the wrong type, and the message
    // names the field.
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", MyListView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.lineNo = finder.findRequiredViewAsType(source, R.id.line_no, "field 'lineNo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.list = null;
    target.refreshLayout = null;
    target.lineNo = null;

    this.target = null;
  }
}
