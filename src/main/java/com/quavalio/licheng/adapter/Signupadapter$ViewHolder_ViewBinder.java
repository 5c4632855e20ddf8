/*
 * Builds a Signupadapter$ViewHolder_ViewBinding for the given ViewHolder and returns it as the
 * Unbinder that later clears those views.
 */
package com.quavalio.licheng.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Signupadapter$ViewHolder_ViewBinder implements ViewBinder<Signupadapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, Signupadapter.ViewHolder target, Object source) {
    return new Signupadapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
