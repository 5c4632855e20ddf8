/*
 * Hooks Minesettingactivity into ButterKnife: bind passes the finder, target and source to a new
 * Minesettingactivity_ViewBinding and returns it as the Unbinder the caller keeps.
 */
package com.quavalio.licheng.activity.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Minesettingactivity_ViewBinder implements ViewBinder<Minesettingactivity> {
  @Override
  public Unbinder bind(Finder finder, Minesettingactivity target, Object source) {
    return new Minesettingactivity_ViewBinding<>(target, finder, source);
  }
}
