/*
 * Tells ButterKnife how to bind Tosignupfragment: each bind call creates a
 * Tosignupfragment_ViewBinding, which injects the views and serves as the Unbinder.
 */
package com.quavalio.licheng.fragment.applysignup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Tosignupfragment_ViewBinder implements ViewBinder<Tosignupfragment> {
  @Override
  public Unbinder bind(Finder finder, Tosignupfragment target, Object source) {
    return new Tosignupfragment_ViewBinding<>(target, finder, source);
  }
}
