/*
 * Hands ButterKnife a binding for a Homemessageadapter.ViewHolder. bind builds the matching
 * _ViewBinding, which fills the holder's six views, and returns it as the Unbinder.
 */
package com.quavalio.licheng.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Homemessageadapter$ViewHolder_ViewBinder implements ViewBinder<Homemessageadapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, Homemessageadapter.ViewHolder target, Object source) {
    return new Homemessageadapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
