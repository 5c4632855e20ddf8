/*
 * Gives ButterKnife the binding for Highsalarriseparttimeactivity: each bind call returns a new
 * Highsalarriseparttimeactivity_ViewBinding, built from the given finder, target and source, as
 * the Unbinder for that binding.
 */
package com.quavalio.licheng.activity.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the Highsalarriseparttimeactivity_ViewBinding that ButterKnife uses for a
 * Highsalarriseparttimeactivity.
 */
public final class Highsalarriseparttimeactivity_ViewBinder implements ViewBinder<Highsalarriseparttimeactivity> {
  @Override
  public Unbinder bind(Finder finder, Highsalarriseparttimeactivity target, Object source) {
    return new Highsalarriseparttimeactivity_ViewBinding<>(target, finder, source);
  }
}
