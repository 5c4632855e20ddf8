/*
 * Binds the launch layout's ImageView to the target's launch field when constructed; unbind clears
 * that field and drops its own target reference.
 */
package com.quavalio.licheng.activity;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavalio.licheng.R;

/**
 * Looks up the splash image of the layout and stores it on the target; unbind clears it.
 */
public class LaunchActivity_ViewBinding<T extends LaunchActivity> implements Unbinder {
  protected T target;

  public LaunchActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.launch = finder.findRequiredViewAsType(source, R.id.launch, "field 'launch'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, because the first unbind drops the
    // reference at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.launch = null;

    this.target = null;
  }
}
