/*
 * ButterKnife factory that hands the target and view source to a new
 * Loginweixinactivity_ViewBinding and returns it as the Unbinder.
 */
package com.quavalio.licheng.activity.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Loginweixinactivity_ViewBinder implements ViewBinder<Loginweixinactivity> {
  @Override public Unbinder bind(Finder finder, Loginweixinactivity target, Object source) {
    return new Loginweixinactivity_ViewBinding<>(target, finder, source);
  }
}
