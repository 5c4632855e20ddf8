/*
 * ButterKnife's binder for Workpleasenameactivity: bind passes the target and view source to a new
 * Workpleasenameactivity_ViewBinding, which assigns the views.
 */
package com.quavalio.licheng.activity.message;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Workpleasenameactivity_ViewBinder implements ViewBinder<Workpleasenameactivity> {
  @Override public Unbinder bind(Finder finder, Workpleasenameactivity target, Object source) {
    return new Workpleasenameactivity_ViewBinding<>(target, finder, source);
  }
}
