/*
 * Adapter ButterKnife calls to bind the profile screen; bind builds a
 * Mineinformationactivity_ViewBinding, which does the view lookups and click wiring, and returns
 * it.
 */
package com.quavalio.licheng.activity.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Mineinformationactivity_ViewBinder implements ViewBinder<Mineinformationactivity> {
  @Override
  public Unbinder bind(Finder finder, Mineinformationactivity target, Object source) {
    return new Mineinformationactivity_ViewBinding<>(target, finder, source);
  }
}
