/*
 * Binds Gocertificationactivity's next view and sends its clicks to onclickbuttonview through
 * ButterKnife's DebouncingOnClickListener, which drops rapid repeat clicks; unbind detaches that
 * listener and clears the references.
 */
package com.quavalio.licheng.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quavalio.licheng.R;

public class Gocertificationactivity_ViewBinding<T extends Gocertificationactivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View nextView;

  public Gocertificationactivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.next, "field 'next' and method 'onclickbuttonview'");
    target.next = finder.castView(view, R.id.next, "field 'next'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclickbuttonview(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.next = null;

    // Removing the listener drops the anonymous class that refers to target, before the references
    // are cleared.
    nextView.setOnClickListener(null);
    nextView = null;

    this.target = null;
  }
}
