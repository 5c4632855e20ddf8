/*
 * Serves as the entry point for binding Homeminefragment: it builds a
 * Homeminefragment_ViewBinding, whose constructor does all lookups and listener setup and whose
 * unbind undoes them.
 */
package com.quavalio.licheng.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ViewBinder implementation for classes extending {@link Homeminefragment}.
 */
public final class Homeminefragment_ViewBinder implements ViewBinder<Homeminefragment> {
  @Override public Unbinder bind(Finder finder, Homeminefragment target, Object source) {
    return new Homeminefragment_ViewBinding<>(target, finder, source);
  }
}
