/*
 * Creates the binding that fills a Homecheckadapter.ViewHolder's view fields from the source, and
 * returns it so the views can be unbound later.
 */
package com.quavalio.licheng.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Homecheckadapter$ViewHolder_ViewBinder implements ViewBinder<Homecheckadapter.ViewHolder> {
  @Override public Unbinder bind(Finder finder, Homecheckadapter.ViewHolder target, Object source) {
    return new Homecheckadapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
