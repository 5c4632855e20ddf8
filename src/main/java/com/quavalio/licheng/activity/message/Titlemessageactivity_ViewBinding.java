/*
 * Finds the button in the activity_titlemessage layout, stores it in the activity, and routes its
 * clicks to setButton through a debouncing listener. The view is also kept in buttonView so unbind
 * can remove the listener as well as clear the field.
 */
package com.quavalio.licheng.activity.message;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quavalio.licheng.R;

public class Titlemessageactivity_ViewBinding<T extends Titlemessageactivity> implements Unbinder {
  protected T target;

  private View buttonView;

  public Titlemessageactivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.button, "field 'button' and method 'setButton'");
    target.button = finder.castView(view, R.id.button, "field 'button'", TextView.class);
    buttonView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so
    // rapid repeat taps call setButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setButton(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.button = null;

    // Removing the listener also drops its captured reference to the activity.
    buttonView.setOnClickListener(null);
    buttonView = null;

    this.target = null;
  }
}
