/*
 * Serves as the entry point for binding Matchprattimefragment; it returns a
 * Matchprattimefragment_ViewBinding, which fills the fragment's view fields and clears them on
 * unbind.
 */
package com.quavalio.licheng.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ViewBinder implementation for classes extending {@link Matchprattimefragment}.
 */
public final class Matchprattimefragment_ViewBinder implements ViewBinder<Matchprattimefragment> {
  @Override public Unbinder bind(Finder finder, Matchprattimefragment target, Object source) {
    return new Matchprattimefragment_ViewBinding<>(target, finder, source);
  }
}
