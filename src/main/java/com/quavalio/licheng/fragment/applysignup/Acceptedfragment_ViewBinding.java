/*
 * Fills Acceptedfragment's four bound view fields from the source when it is constructed, and
 * clears them in unbind. After unbind it holds no reference to the fragment.
 */
package com.quavalio.licheng.fragment.applysignup;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavalio.licheng.R;
import com.quavalio.licheng.utils.MyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Acceptedfragment_ViewBinding<T extends Acceptedfragment> implements Unbinder {
  protected T target;

  public Acceptedfragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", MyListView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.lineNo = finder.findRequiredViewAsType(source, R.id.line_no, "field 'lineNo'", LinearLayout.class);
    // view is looked up as a plain View, while the three fields above are fetched as their
    // declared classes.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.list = null;
    target.refreshLayout = null;
    target.lineNo = null;
    target.view = null;

    this.target = null;
  }
}
