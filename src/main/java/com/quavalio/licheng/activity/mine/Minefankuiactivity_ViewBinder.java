/*
 * Gives ButterKnife the factory for Minefankuiactivity: bind builds a
 * Minefankuiactivity_ViewBinding for the target and returns it as the Unbinder that releases its
 * views.
 */
package com.quavalio.licheng.activity.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Minefankuiactivity_ViewBinder implements ViewBinder<Minefankuiactivity> {
  @Override
  public Unbinder bind(Finder finder, Minefankuiactivity target, Object source) {
    return new Minefankuiactivity_ViewBinding<>(target, finder, source);
  }
}
