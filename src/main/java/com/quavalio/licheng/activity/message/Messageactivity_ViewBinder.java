/*
 * Creates the Messageactivity_ViewBinding for an activity and returns it as the Unbinder that
 * later clears its fields.
 */
package com.quavalio.licheng.activity.message;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Messageactivity_ViewBinder implements ViewBinder<Messageactivity> {
  @Override public Unbinder bind(Finder finder, Messageactivity target, Object source) {
    return new Messageactivity_ViewBinding<>(target, finder, source);
  }
}
