/*
 * Gives Butter Knife a factory for Mineresunmeactivity: bind creates the
 * Mineresunmeactivity_ViewBinding that fills its view fields and returns it as the Unbinder.
 */
package com.quavalio.licheng.activity.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Mineresunmeactivity_ViewBinder implements ViewBinder<Mineresunmeactivity> {
  @Override
  public Unbinder bind(Finder finder, Mineresunmeactivity target, Object source) {
    return new Mineresunmeactivity_ViewBinding<>(target, finder, source);
  }
}
