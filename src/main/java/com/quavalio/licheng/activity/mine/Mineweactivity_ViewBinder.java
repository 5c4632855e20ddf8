/*
 * Lets ButterKnife bind a Mineweactivity by building a Mineweactivity_ViewBinding over the given
 * finder and source.
 */
package com.quavalio.licheng.activity.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Mineweactivity_ViewBinder implements ViewBinder<Mineweactivity> {
  @Override
  public Unbinder bind(Finder finder, Mineweactivity target, Object source) {
    return new Mineweactivity_ViewBinding<>(target, finder, source);
  }
}
