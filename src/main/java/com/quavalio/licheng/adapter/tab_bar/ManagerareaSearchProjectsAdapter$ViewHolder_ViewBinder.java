/*
 * Lets ButterKnife bind a ManagerareaSearchProjectsAdapter row holder by handing it to a new
 * ViewBinding, which finds the holder's views and later unbinds them.
 */
package com.quavalio.licheng.adapter.tab_bar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ManagerareaSearchProjectsAdapter$ViewHolder_ViewBinder
    implements ViewBinder<ManagerareaSearchProjectsAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ManagerareaSearchProjectsAdapter.ViewHolder target,
      Object source) {
    return new ManagerareaSearchProjectsAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
