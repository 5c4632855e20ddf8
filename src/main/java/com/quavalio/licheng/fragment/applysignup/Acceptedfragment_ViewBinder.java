/*
 * Gives ButterKnife a factory for Acceptedfragment: bind wraps the target and source in an
 * Acceptedfragment_ViewBinding that performs the lookups.
 */
package com.quavalio.licheng.fragment.applysignup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Acceptedfragment_ViewBinder implements ViewBinder<Acceptedfragment> {
  @Override public Unbinder bind(Finder finder, Acceptedfragment target, Object source) {
    return new Acceptedfragment_ViewBinding<>(target, finder, source);
  }
}
