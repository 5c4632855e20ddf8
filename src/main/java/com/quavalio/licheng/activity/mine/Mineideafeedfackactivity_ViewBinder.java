/*
 * Adapter ButterKnife calls to bind the feedback screen; bind builds a
 * Mineideafeedfackactivity_ViewBinding, which does the lookups, and returns it as the Unbinder.
 */
package com.quavalio.licheng.activity.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Mineideafeedfackactivity_ViewBinder implements ViewBinder<Mineideafeedfackactivity> {
  @Override
  public Unbinder bind(Finder finder, Mineideafeedfackactivity target, Object source) {
    return new Mineideafeedfackactivity_ViewBinding<>(target, finder, source);
  }
}
