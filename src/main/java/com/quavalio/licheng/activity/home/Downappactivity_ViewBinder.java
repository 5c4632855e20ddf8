/*
 * Binder that ButterKnife uses for Downappactivity; each bind call returns a new
 * Downappactivity_ViewBinding, built from the target, finder and source, which also acts as the
 * Unbinder.
 */
package com.quavalio.licheng.activity.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Downappactivity_ViewBinder implements ViewBinder<Downappactivity> {
  @Override
  public Unbinder bind(Finder finder, Downappactivity target, Object source) {
    return new Downappactivity_ViewBinding<>(target, finder, source);
  }
}
