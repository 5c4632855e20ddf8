/*
 * Lets ButterKnife bind an Evalutionlevelactivity by creating an
 * Evalutionlevelactivity_ViewBinding over the given finder and source.
 */
package com.quavalio.licheng.activity.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Evalutionlevelactivity_ViewBinder implements ViewBinder<Evalutionlevelactivity> {
  @Override
  public Unbinder bind(Finder finder, Evalutionlevelactivity target, Object source) {
    return new Evalutionlevelactivity_ViewBinding<>(target, finder, source);
  }
}
