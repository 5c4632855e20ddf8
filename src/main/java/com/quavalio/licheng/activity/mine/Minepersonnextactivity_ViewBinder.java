/*
 * Gives Butter Knife a factory for Minepersonnextactivity: bind builds a
 * Minepersonnextactivity_ViewBinding, which fills the activity's views, and returns it as the
 * Unbinder.
 */
package com.quavalio.licheng.activity.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Minepersonnextactivity_ViewBinder implements ViewBinder<Minepersonnextactivity> {
  @Override
  public Unbinder bind(Finder finder, Minepersonnextactivity target, Object source) {
    return new Minepersonnextactivity_ViewBinding<>(target, finder, source);
  }
}
