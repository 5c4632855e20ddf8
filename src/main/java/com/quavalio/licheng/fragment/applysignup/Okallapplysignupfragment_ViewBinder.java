/*
 * Entry point ButterKnife uses for Okallapplysignupfragment: bind only builds an
 * Okallapplysignupfragment_ViewBinding, which does all the view lookups.
 */
package com.quavalio.licheng.fragment.applysignup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Okallapplysignupfragment_ViewBinder implements ViewBinder<Okallapplysignupfragment> {
  @Override
  public Unbinder bind(Finder finder, Okallapplysignupfragment target, Object source) {
    return new Okallapplysignupfragment_ViewBinding<>(target, finder, source);
  }
}
