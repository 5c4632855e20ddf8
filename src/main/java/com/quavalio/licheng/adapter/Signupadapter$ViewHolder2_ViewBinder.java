/*
 * Builds a Signupadapter$ViewHolder2_ViewBinding for the given ViewHolder2 and returns it as the
 * Unbinder that later clears those views.
 */
package com.quavalio.licheng.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Signupadapter$ViewHolder2_ViewBinder implements ViewBinder<Signupadapter.ViewHolder2> {
  @Override
  public Unbinder bind(Finder finder, Signupadapter.ViewHolder2 target, Object source) {
    return new Signupadapter$ViewHolder2_ViewBinding<>(target, finder, source);
  }
}
