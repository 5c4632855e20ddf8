/*
 * Gives ButterKnife the factory for Mineapplysignupactivity: bind wraps the target in a
 * Mineapplysignupactivity_ViewBinding and returns it as the Unbinder.
 */
package com.quavalio.licheng.activity.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Mineapplysignupactivity_ViewBinder implements ViewBinder<Mineapplysignupactivity> {
  @Override
  public Unbinder bind(Finder finder, Mineapplysignupactivity target, Object source) {
    return new Mineapplysignupactivity_ViewBinding<>(target, finder, source);
  }
}
