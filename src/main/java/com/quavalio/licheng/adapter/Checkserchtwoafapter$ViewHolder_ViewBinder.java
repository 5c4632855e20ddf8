/*
 * Lets ButterKnife bind this row holder: bind wraps finder, holder and source view in a new
 * binding and returns it as the Unbinder.
 */
package com.quavalio.licheng.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Checkserchtwoafapter$ViewHolder_ViewBinder implements ViewBinder<Checkserchtwoafapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, Checkserchtwoafapter.ViewHolder target, Object source) {
    return new Checkserchtwoafapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
