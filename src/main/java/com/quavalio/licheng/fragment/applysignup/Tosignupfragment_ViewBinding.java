/*
 * Injects Tosignupfragment's views and later clears them. The constructor looks up each view by
 * its id in the source and stores it in the fragment's package-private fields. The unbind method
 * nulls those fields and the target, so each instance unbinds only once, and a second call throws.
 */
package com.quavalio.licheng.fragment.applysignup;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavalio.licheng.R;
import com.quavalio.licheng.utils.MyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Tosignupfragment_ViewBinding<T extends Tosignupfragment> implements Unbinder {
  protected T target;

  public Tosignupfragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type, and the
    // quoted field name appears in that error.
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", MyListView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.lineNo = finder.findRequiredViewAsType(source, R.id.line_no, "field 'lineNo'", LinearLayout.class);
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.list = null;
    target.refreshLayout = null;
    target.lineNo = null;
    target.view = null;

    this.target = null;
  }
}
