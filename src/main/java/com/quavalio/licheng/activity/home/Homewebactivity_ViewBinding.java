/*
 * Binds the view with id webview to the target's mWebView field at construction and sets it back
 * to null on unbind.
 */
package com.quavalio.licheng.activity.home;

import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavalio.licheng.R;

/**
 * Looks up the WebView of the layout and stores it on the target; unbind clears it.
 */
public class Homewebactivity_ViewBinding<T extends Homewebactivity> implements Unbinder {
  protected T target;

  public Homewebactivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mWebView = finder.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Target is cleared at the end of unbind, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWebView = null;

    this.target = null;
  }
}
