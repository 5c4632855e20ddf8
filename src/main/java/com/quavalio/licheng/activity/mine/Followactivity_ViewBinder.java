/*
 * ButterKnife entry point for Followactivity: bind creates a Followactivity_ViewBinding that finds
 * the activity's views in the source.
 */
package com.quavalio.licheng.activity.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Followactivity_ViewBinder implements ViewBinder<Followactivity> {
  @Override public Unbinder bind(Finder finder,
      Followactivity target, Object source) {
    return new Followactivity_ViewBinding<>(target, finder, source);
  }
}
