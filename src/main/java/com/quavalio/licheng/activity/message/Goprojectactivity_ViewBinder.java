/*
 * Creates the Goprojectactivity_ViewBinding for an activity. The returned Unbinder is what clears
 * those view fields again.
 */
package com.quavalio.licheng.activity.message;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Goprojectactivity_ViewBinder implements ViewBinder<Goprojectactivity> {
  @Override public Unbinder bind(Finder finder, Goprojectactivity target, Object source) {
    return new Goprojectactivity_ViewBinding<>(target, finder, source);
  }
}
