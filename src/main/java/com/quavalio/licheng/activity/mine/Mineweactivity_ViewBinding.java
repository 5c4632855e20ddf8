/*
 * Fills the target's webview field with the WebView from the layout at construction; unbind
 * empties the field and the target reference.
 */
package com.quavalio.licheng.activity.mine;

import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavalio.licheng.R;

/**
 * Looks up the WebView of the layout and stores it on the target; unbind clears it.
 */
public class Mineweactivity_ViewBinding<T extends Mineweactivity> implements Unbinder {
  protected T target;

  public Mineweactivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.webview = finder.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webview = null;

    // With target null, any later unbind throws, so each binding can be unbound only once.
    this.target = null;
  }
}
