/*
 * Adapter ButterKnife calls to bind Minepersonactivity; bind creates a
 * Minepersonactivity_ViewBinding for the target and returns it as the Unbinder.
 */
package com.quavalio.licheng.activity.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Minepersonactivity_ViewBinder implements ViewBinder<Minepersonactivity> {
  @Override
  public Unbinder bind(Finder finder, Minepersonactivity target, Object source) {
    return new Minepersonactivity_ViewBinding<>(target, finder, source);
  }
}
