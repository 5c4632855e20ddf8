/*
 * Gives ButterKnife the binding for Okallsignupadapter's row holder. bind creates a ViewBinding
 * that fills the holder's view fields and returns it as the Unbinder.
 */
package com.quavalio.licheng.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Okallsignupadapter$ViewHolder_ViewBinder implements ViewBinder<Okallsignupadapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, Okallsignupadapter.ViewHolder target, Object source) {
    return new Okallsignupadapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
