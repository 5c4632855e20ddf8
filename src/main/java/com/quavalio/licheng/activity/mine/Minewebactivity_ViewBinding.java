/*
 * Binds the WebView with id web to the target's web field when created, and releases it on unbind.
 */
package com.quavalio.licheng.activity.mine;

import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavalio.licheng.R;

/**
 * Looks up the WebView of the layout and stores it on the target; unbind clears it.
 */
public class Minewebactivity_ViewBinding<T extends Minewebactivity> implements Unbinder {
  protected T target;

  public Minewebactivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.web = finder.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The field is cleared before the target reference because the target is still needed to reach
    // it.
    target.web = null;

    this.target = null;
  }
}
