/*
 * Gives ButterKnife a binding for Homewebactivity: bind returns a new Homewebactivity_ViewBinding
 * built from the target, finder and source.
 */
package com.quavalio.licheng.activity.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Homewebactivity_ViewBinder implements ViewBinder<Homewebactivity> {
  @Override
  public Unbinder bind(Finder finder, Homewebactivity target, Object source) {
    return new Homewebactivity_ViewBinding<>(target, finder, source);
  }
}
