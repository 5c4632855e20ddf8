/*
 * Lets ButterKnife bind a row holder: bind builds a binding object from the finder, holder and
 * source view and returns it as the Unbinder.
 */
package com.quavalio.licheng.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AllapplysignipAdapter$ViewHolder_ViewBinder implements ViewBinder<AllapplysignipAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AllapplysignipAdapter.ViewHolder target, Object source) {
    return new AllapplysignipAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
