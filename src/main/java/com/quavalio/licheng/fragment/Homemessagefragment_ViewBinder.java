/*
 * Creates a Homemessagefragment_ViewBinding for the given fragment and view source, and returns it
 * so the caller can unbind later.
 */
package com.quavalio.licheng.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Homemessagefragment_ViewBinder implements ViewBinder<Homemessagefragment> {
  @Override
  public Unbinder bind(Finder finder, Homemessagefragment target, Object source) {
    return new Homemessagefragment_ViewBinding<>(target, finder, source);
  }
}
