/*
 * Creates the binding that fills a Home.ViewHolder's view fields from the given source, and
 * returns it as the handle for unbinding later.
 */
package com.quavalio.licheng.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Home$ViewHolder_ViewBinder implements ViewBinder<Home.ViewHolder> {
  @Override public Unbinder bind(Finder finder, Home.ViewHolder target, Object source) {
    return new Home$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
