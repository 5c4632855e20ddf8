/*
 * Lets ButterKnife bind a Goapplyactivity by creating a Goapplyactivity_ViewBinding for the given
 * finder and source, returned as its Unbinder.
 */
package com.quavalio.licheng.activity.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Goapplyactivity_ViewBinder implements ViewBinder<Goapplyactivity> {
  @Override
  public Unbinder bind(final Finder finder, final Goapplyactivity target, Object source) {
    return new Goapplyactivity_ViewBinding<>(target, finder, source);
  }
}
