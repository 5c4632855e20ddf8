/*
 * Lets ButterKnife bind this adapter's row holder by building a binding object from finder, holder
 * and source view, returned as its Unbinder.
 */
package com.quavalio.licheng.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Checkjobstwoadapter$ViewHolder_ViewBinder implements ViewBinder<Checkjobstwoadapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, Checkjobstwoadapter.ViewHolder target, Object source) {
    return new Checkjobstwoadapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
