/*
 * Connects ButterKnife to Followadapter.ViewHolder: bind creates the ViewBinding that fills the
 * holder's views and is returned as the Unbinder.
 */
package com.quavalio.licheng.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Followadapter$ViewHolder_ViewBinder implements ViewBinder<Followadapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, Followadapter.ViewHolder target, Object source) {
    return new Followadapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
