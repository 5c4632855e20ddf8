/*
 * Lets ButterKnife bind a Workpleaseadapter row holder: bind creates a ViewBinding that looks up
 * the holder's views in the source and later unbinds them.
 */
package com.quavalio.licheng.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Workpleaseadapter$ViewHolder_ViewBinder
    implements ViewBinder<Workpleaseadapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, Workpleaseadapter.ViewHolder target, Object source) {
    return new Workpleaseadapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
