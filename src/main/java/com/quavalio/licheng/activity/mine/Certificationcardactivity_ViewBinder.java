/*
 * Butter Knife's ViewBinder for Certificationcardactivity: bind only constructs a
 * Certificationcardactivity_ViewBinding, which does the view lookups and listener setup and is
 * returned as the Unbinder.
 */
package com.quavalio.licheng.activity.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("ALL")
public final class Certificationcardactivity_ViewBinder
    implements ViewBinder<Certificationcardactivity> {
  @Override
  public Unbinder bind(Finder finder, final Certificationcardactivity target, Object source) {
    return new Certificationcardactivity_ViewBinding<>(target, finder, source);
  }
}
