/*
 * Hands ButterKnife a binding for a Homelistadapter.ViewHolder1. bind builds the
 * Homelistadapter$ViewHolder1_ViewBinding that fills the holder's views, and returns it as the
 * Unbinder.
 */
package com.quavalio.licheng.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Homelistadapter$ViewHolder1_ViewBinder implements ViewBinder<Homelistadapter.ViewHolder1> {
  @Override
  public Unbinder bind(Finder finder, Homelistadapter.ViewHolder1 target, Object source) {
    return new Homelistadapter$ViewHolder1_ViewBinding<>(target, finder, source);
  }
}
