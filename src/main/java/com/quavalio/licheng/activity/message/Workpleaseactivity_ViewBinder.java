/*
 * ButterKnife's binder for Workpleaseactivity: bind passes the target and view source to a new
 * Workpleaseactivity_ViewBinding, which assigns the views.
 */
package com.quavalio.licheng.activity.message;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Workpleaseactivity_ViewBinder implements ViewBinder<Workpleaseactivity> {
  @Override public Unbinder bind(Finder finder, Workpleaseactivity target, Object source) {
    return new Workpleaseactivity_ViewBinding<>(target, finder, source);
  }
}
