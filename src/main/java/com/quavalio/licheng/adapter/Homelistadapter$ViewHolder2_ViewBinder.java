/*
 * Hands ButterKnife a binding for a Homelistadapter.ViewHolder2. bind builds the matching
 * _ViewBinding, which fills the holder's image and click views, and returns it as the Unbinder.
 */
package com.quavalio.licheng.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Homelistadapter$ViewHolder2_ViewBinder implements ViewBinder<Homelistadapter.ViewHolder2> {
  @Override
  public Unbinder bind(Finder finder, Homelistadapter.ViewHolder2 target, Object source) {
    return new Homelistadapter$ViewHolder2_ViewBinding<>(target, finder, source);
  }
}
