/*
 * Fills the eight view fields of a Homelistadapter.ViewHolder1 from a row, and clears them again.
 * The constructor looks up each field by its resource id inside source through the Finder and
 * remembers the holder in target. unbind later nulls every field and drops target, so each binding
 * can be unbound once.
 */
package com.quavalio.licheng.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavalio.licheng.R;

public class Homelistadapter$ViewHolder1_ViewBinding<T extends Homelistadapter.ViewHolder1> implements Unbinder {
  protected T target;

  public Homelistadapter$ViewHolder1_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not the given
    // class. The quoted field name goes into that error, so the layout must hold every id listed
    // here.
    target.bachelorIm = finder.findRequiredViewAsType(source, R.id.bachelor_im, "field 'bachelorIm'", ImageView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.placedTop = finder.findRequiredViewAsType(source, R.id.placed_top, "field 'placedTop'", ImageView.class);
    target.titleType = finder.findRequiredViewAsType(source, R.id.title_type, "field 'titleType'", TextView.class);
    target.titleNumber = finder.findRequiredViewAsType(source, R.id.title_number, "field 'titleNumber'", TextView.class);
    target.titleNumber1 = finder.findRequiredViewAsType(source, R.id.title_number1, "field 'titleNumber1'", TextView.class);
    target.titleNumberType = finder.findRequiredViewAsType(source, R.id.title_number_type, "field 'titleNumberType'", TextView.class);
    target.lineClick = finder.findRequiredViewAsType(source, R.id.line_click, "field 'lineClick'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here instead of touching the holder
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bachelorIm = null;
    target.title = null;
    target.placedTop = null;
    target.titleType = null;
    target.titleNumber = null;
    target.titleNumber1 = null;
    target.titleNumberType = null;
    target.lineClick = null;

    this.target = null;
  }
}
