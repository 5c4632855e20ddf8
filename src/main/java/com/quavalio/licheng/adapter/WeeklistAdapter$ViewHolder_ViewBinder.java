/*
 * Gives ButterKnife the binding for WeeklistAdapter's row holder. bind creates a ViewBinding that
 * fills the holder's view fields and returns it as the Unbinder.
 */
package com.quavalio.licheng.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WeeklistAdapter$ViewHolder_ViewBinder implements ViewBinder<WeeklistAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, WeeklistAdapter.ViewHolder target, Object source) {
    return new WeeklistAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
