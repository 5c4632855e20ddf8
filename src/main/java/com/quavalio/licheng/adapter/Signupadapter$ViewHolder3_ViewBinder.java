/*
 * Builds a Signupadapter$ViewHolder3_ViewBinding for the given ViewHolder3 and returns it as the
 * Unbinder that later clears those views.
 */
package com.quavalio.licheng.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Signupadapter$ViewHolder3_ViewBinder implements ViewBinder<Signupadapter.ViewHolder3> {
  @Override
  public Unbinder bind(Finder finder, Signupadapter.ViewHolder3 target, Object source) {
    return new Signupadapter$ViewHolder3_ViewBinding<>(target, finder, source);
  }
}
