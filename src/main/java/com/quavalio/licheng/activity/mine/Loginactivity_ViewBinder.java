/*
 * ButterKnife factory that hands the target and view source to a new Loginactivity_ViewBinding and
 * returns it as the Unbinder.
 */
package com.quavalio.licheng.activity.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Loginactivity_ViewBinder implements ViewBinder<Loginactivity> {
  @Override public Unbinder bind(Finder finder, Loginactivity target, Object source) {
    return new Loginactivity_ViewBinding<>(target, finder, source);
  }
}
