/*
 * Gives ButterKnife the factory for Mineidcardactivityactivity: bind builds a
 * Mineidcardactivityactivity_ViewBinding for the target and returns it as the Unbinder.
 */
package com.quavalio.licheng.activity.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Mineidcardactivityactivity_ViewBinder implements ViewBinder<Mineidcardactivityactivity> {
  @Override
  public Unbinder bind(Finder finder, Mineidcardactivityactivity target, Object source) {
    return new Mineidcardactivityactivity_ViewBinding<>(target, finder, source);
  }
}
