/*
 * Gives ButterKnife the factory for MineaboutActivity: bind builds a MineaboutActivity_ViewBinding
 * for the target and returns it as the Unbinder that later releases the views.
 */
package com.quavalio.licheng.activity.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MineaboutActivity_ViewBinder implements ViewBinder<MineaboutActivity> {
  @Override
  public Unbinder bind(Finder finder, MineaboutActivity target, Object source) {
    return new MineaboutActivity_ViewBinding<>(target, finder, source);
  }
}
