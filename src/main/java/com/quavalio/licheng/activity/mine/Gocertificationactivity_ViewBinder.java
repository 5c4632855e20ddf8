/*
 * ButterKnife entry point for Gocertificationactivity: bind creates the
 * Gocertificationactivity_ViewBinding that finds its next button and handles its clicks.
 */
package com.quavalio.licheng.activity.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Gocertificationactivity_ViewBinder implements ViewBinder<Gocertificationactivity> {
  @Override public Unbinder bind(Finder finder,
      Gocertificationactivity target, Object source) {
    return new Gocertificationactivity_ViewBinding<>(target, finder, source);
  }
}
