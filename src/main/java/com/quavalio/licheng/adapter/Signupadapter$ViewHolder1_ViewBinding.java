/*
 * Fills the view fields of a Signupadapter.ViewHolder1 from a source view and clears them again
 * later. The constructor looks up each view by id through the Finder and stores it in the holder.
 * unbind() nulls those same fields and drops the holder, so the calls must come in that order and
 * unbind() may run only once.
 */
package com.quavalio.licheng.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavalio.licheng.R;

public class Signupadapter$ViewHolder1_ViewBinding<T extends Signupadapter.ViewHolder1> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required: a missing id or a view of another class makes the Finder fail, and
   * the quoted field name goes into that failure message.
   */
  public Signupadapter$ViewHolder1_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.bachelorIm = finder.findRequiredViewAsType(source, R.id.bachelor_im, "field 'bachelorIm'", ImageView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.placedTop = finder.findRequiredViewAsType(source, R.id.placed_top, "field 'placedTop'", ImageView.class);
    target.titleType = finder.findRequiredViewAsType(source, R.id.title_type, "field 'titleType'", TextView.class);
    target.titleNumber = finder.findRequiredViewAsType(source, R.id.title_number, "field 'titleNumber'", TextView.class);
    target.titleNumberType = finder.findRequiredViewAsType(source, R.id.title_number_type, "field 'titleNumberType'", TextView.class);
    target.evalution = finder.findRequiredViewAsType(source, R.id.evalution, "field 'evalution'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bachelorIm = null;
    target.title = null;
    target.placedTop = null;
    target.titleType = null;
    target.titleNumber = null;
    target.titleNumberType = null;
    target.evalution = null;

    this.target = null;
  }
}
