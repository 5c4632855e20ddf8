/*
 * Binds and clears the two views of a Homelistadapter.ViewHolder2, image and lineClick, looked up
 * by id in source. unbind nulls both fields and drops target.
 */
package com.quavalio.licheng.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavalio.licheng.R;

public class Homelistadapter$ViewHolder2_ViewBinding<T extends Homelistadapter.ViewHolder2> implements Unbinder {
  protected T target;

  public Homelistadapter$ViewHolder2_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.image = finder.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.lineClick = finder.findRequiredViewAsType(source, R.id.line_click, "field 'lineClick'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image = null;
    target.lineClick = null;

    this.target = null;
  }
}
