/*
 * Entry point ButterKnife uses for Haveheenpostfragment: bind only builds a
 * Haveheenpostfragment_ViewBinding, which does all the view lookups.
 */
package com.quavalio.licheng.fragment.applysignup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Haveheenpostfragment_ViewBinder implements ViewBinder<Haveheenpostfragment> {
  @Override
  public Unbinder bind(Finder finder, Haveheenpostfragment target, Object source) {
    return new Haveheenpostfragment_ViewBinding<>(target, finder, source);
  }
}
