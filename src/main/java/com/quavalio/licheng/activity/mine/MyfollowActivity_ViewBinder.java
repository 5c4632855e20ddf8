/*
 * Lets ButterKnife bind a MyfollowActivity by building a MyfollowActivity_ViewBinding over the
 * given finder and source.
 */
package com.quavalio.licheng.activity.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyfollowActivity_ViewBinder implements ViewBinder<MyfollowActivity> {
  @Override
  public Unbinder bind(Finder finder, MyfollowActivity target, Object source) {
    return new MyfollowActivity_ViewBinding<>(target, finder, source);
  }
}
