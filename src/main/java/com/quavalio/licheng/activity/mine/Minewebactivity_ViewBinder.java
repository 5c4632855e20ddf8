/*
 * Lets ButterKnife bind a Minewebactivity by building a Minewebactivity_ViewBinding over the given
 * finder and source.
 */
package com.quavalio.licheng.activity.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Minewebactivity_ViewBinder implements ViewBinder<Minewebactivity> {
  @Override
  public Unbinder bind(Finder finder, Minewebactivity target, Object source) {
    return new Minewebactivity_ViewBinding<>(target, finder, source);
  }
}
