/*
 * Lets ButterKnife bind a ManagertypeSearchProjectsnextAdapter row holder by handing it to a new
 * ViewBinding, which looks up the holder's views and later unbinds them.
 */
package com.quavalio.licheng.adapter.tab_bar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ManagertypeSearchProjectsnextAdapter$ViewHolder_ViewBinder
    implements ViewBinder<ManagertypeSearchProjectsnextAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ManagertypeSearchProjectsnextAdapter.ViewHolder target,
      Object source) {
    return new ManagertypeSearchProjectsnextAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
