/*
 * Hands ButterKnife a binding for a Homelistadapter.ViewHolder. bind builds the matching
 * _ViewBinding, which fills the holder's views, and returns it as the Unbinder.
 */
package com.quavalio.licheng.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Homelistadapter$ViewHolder_ViewBinder implements ViewBinder<Homelistadapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, Homelistadapter.ViewHolder target, Object source) {
    return new Homelistadapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
