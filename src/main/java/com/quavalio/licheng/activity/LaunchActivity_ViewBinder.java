/*
 * Hands ButterKnife a LaunchActivity_ViewBinding for each bind call, passing the target, finder
 * and source through unchanged.
 */
package com.quavalio.licheng.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LaunchActivity_ViewBinder implements ViewBinder<LaunchActivity> {
  @Override
  public Unbinder bind(Finder finder, LaunchActivity target, Object source) {
    return new LaunchActivity_ViewBinding<>(target, finder, source);
  }
}
