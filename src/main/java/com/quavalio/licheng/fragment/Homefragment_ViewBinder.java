/*
 * Lets ButterKnife bind a Homefragment by creating a Homefragment_ViewBinding for the given
 * target, finder and source.
 */
package com.quavalio.licheng.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Homefragment_ViewBinder implements ViewBinder<Homefragment> {
  @Override
  public Unbinder bind(Finder finder, Homefragment target, Object source) {
    return new Homefragment_ViewBinding<>(target, finder, source);
  }
}
