/*
 * Gives ButterKnife the binding for MyfolllowAdapter's row holder. bind creates a ViewBinding that
 * fills the holder's view fields and returns it as the Unbinder.
 */
package com.quavalio.licheng.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyfolllowAdapter$ViewHolder_ViewBinder implements ViewBinder<MyfolllowAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MyfolllowAdapter.ViewHolder target, Object source) {
    return new MyfolllowAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
