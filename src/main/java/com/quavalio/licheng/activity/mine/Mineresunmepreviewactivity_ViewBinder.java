/*
 * bind builds a Mineresunmepreviewactivity_ViewBinding, which fills the activity's view fields
 * right away. It returns that binding as the Unbinder the caller keeps for unbind.
 */
package com.quavalio.licheng.activity.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Mineresunmepreviewactivity_ViewBinder implements ViewBinder<Mineresunmepreviewactivity> {
  @Override
  public Unbinder bind(Finder finder, Mineresunmepreviewactivity target, Object source) {
    return new Mineresunmepreviewactivity_ViewBinding<>(target, finder, source);
  }
}
