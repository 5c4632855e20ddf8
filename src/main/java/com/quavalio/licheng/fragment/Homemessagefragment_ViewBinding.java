/*
 * Connects Homemessagefragment's layout views to its fields and sends taps on its three message
 * rows to its onclick method. The constructor looks up each view in source through the Finder,
 * casts it, and for the three rows keeps the view and attaches a debounced listener. unbind
 * reverses the binding and throws if it is called again.
 */
package com.quavalio.licheng.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quavalio.licheng.R;
import com.quavalio.licheng.utils.MyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Works for Homemessagefragment or any subclass, since it only touches fields and onclick declared
 * there.
 */
public class Homemessagefragment_ViewBinding<T extends Homemessagefragment> implements Unbinder {
  /**
   * This holds the fragment until unbind. Null here marks the bindings as cleared.
   */
  protected T target;

  /**
   * Each of the three stored view fields keeps one row so unbind can remove its listener.
   */
  private View view2131296493;

  private View view2131296491;

  private View view2131296492;

  public Homemessagefragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The rows are bound and given listeners before the list and refresh views. Since every lookup
    // is required, a missing row stops binding early.
    view = finder.findRequiredView(source, R.id.line_mess_work, "field 'lineMessWork' and method 'onclick'");
    target.lineMessWork = finder.castView(view, R.id.line_mess_work, "field 'lineMessWork'", LinearLayout.class);
    view2131296493 = view;
    // Debounced so a fast double tap calls onclick only once. The tapped view is passed on so
    // onclick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.line_mess_kefu, "field 'lineMessKefu' and method 'onclick'");
    target.lineMessKefu = finder.castView(view, R.id.line_mess_kefu, "field 'lineMessKefu'", LinearLayout.class);
    view2131296491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.line_mess_mess, "field 'lineMessMess' and method 'onclick'");
    target.lineMessMess = finder.castView(view, R.id.line_mess_mess, "field 'lineMessMess'", LinearLayout.class);
    view2131296492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.newMessage = finder.findRequiredViewAsType(source, R.id.new_message, "field 'newMessage'", TextView.class);
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", MyListView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.lin1 = finder.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
  }

  /**
   * Nulls the fields, then detaches the listeners, which hold the fragment, then drops target.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.lineMessWork = null;
    target.lineMessKefu = null;
    target.lineMessMess = null;
    target.newMessage = null;
    target.list = null;
    target.refreshLayout = null;
    target.lin1 = null;

    view2131296493.setOnClickListener(null);
    view2131296493 = null;
    view2131296491.setOnClickListener(null);
    view2131296491 = null;
    view2131296492.setOnClickListener(null);
    view2131296492 = null;

    this.target = null;
  }
}
