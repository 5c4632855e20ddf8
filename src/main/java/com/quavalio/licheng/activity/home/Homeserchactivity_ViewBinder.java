/*
 * Gives ButterKnife a binding for Homeserchactivity: bind creates a Homeserchactivity_ViewBinding,
 * which fills the activity's view fields and is returned as the Unbinder.
 */
package com.quavalio.licheng.activity.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Homeserchactivity_ViewBinder implements ViewBinder<Homeserchactivity> {
  @Override
  public Unbinder bind(Finder finder, Homeserchactivity target, Object source) {
    return new Homeserchactivity_ViewBinding<>(target, finder, source);
  }
}
