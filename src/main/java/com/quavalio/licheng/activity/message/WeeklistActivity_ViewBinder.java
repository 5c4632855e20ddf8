/*
 * Lets ButterKnife bind WeeklistActivity: bind creates a WeeklistActivity_ViewBinding, which looks
 * up and assigns the activity's views.
 */
package com.quavalio.licheng.activity.message;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WeeklistActivity_ViewBinder implements ViewBinder<WeeklistActivity> {
  @Override public Unbinder bind(Finder finder, WeeklistActivity target, Object source) {
    return new WeeklistActivity_ViewBinding<>(target, finder, source);
  }
}
