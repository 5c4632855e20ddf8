/*
 * Builds a Signupadapter$ViewHolder1_ViewBinding for the given ViewHolder1 and returns it as the
 * Unbinder that later clears those views.
 */
package com.quavalio.licheng.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Signupadapter$ViewHolder1_ViewBinder implements ViewBinder<Signupadapter.ViewHolder1> {
  @Override
  public Unbinder bind(Finder finder, Signupadapter.ViewHolder1 target, Object source) {
    return new Signupadapter$ViewHolder1_ViewBinding<>(target, finder, source);
  }
}
