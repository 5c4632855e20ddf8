/*
 * Connects ButterKnife to Highprattprefectureadapter.ViewHolder: bind creates the ViewBinding that
 * fills the holder's views and is returned as the Unbinder.
 */
package com.quavalio.licheng.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Highprattprefectureadapter$ViewHolder_ViewBinder implements ViewBinder<Highprattprefectureadapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, Highprattprefectureadapter.ViewHolder target, Object source) {
    return new Highprattprefectureadapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
