/*
 * Lets ButterKnife bind a Checkjobsactivity by creating a Checkjobsactivity_ViewBinding over the
 * given finder and source.
 */
package com.quavalio.licheng.activity.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Checkjobsactivity_ViewBinder implements ViewBinder<Checkjobsactivity> {
  @Override
  public Unbinder bind(Finder finder, Checkjobsactivity target, Object source) {
    return new Checkjobsactivity_ViewBinding<>(target, finder, source);
  }
}
