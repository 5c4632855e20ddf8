/*
 * Fills the ten view fields of a WeeklistAdapter.ViewHolder from the source view when constructed,
 * and sets them back to null on unbind. The binding can be released exactly once.
 */
package com.quavalio.licheng.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavalio.licheng.R;

public class WeeklistAdapter$ViewHolder_ViewBinding<T extends WeeklistAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public WeeklistAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each typed lookup fails with an error naming the field if the id is missing from the row or
    // belongs to another widget type.
    target.numberNo = finder.findRequiredViewAsType(source, R.id.number_no, "field 'numberNo'", TextView.class);
    // view is looked up as a plain View, so only the id's presence is required, not any particular
    // widget type.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.bachelorIm = finder.findRequiredViewAsType(source, R.id.bachelor_im, "field 'bachelorIm'", ImageView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.placedTop = finder.findRequiredViewAsType(source, R.id.placed_top, "field 'placedTop'", ImageView.class);
    target.titleNumber = finder.findRequiredViewAsType(source, R.id.title_number, "field 'titleNumber'", TextView.class);
    target.titleNumber1 = finder.findRequiredViewAsType(source, R.id.title_number1, "field 'titleNumber1'", TextView.class);
    target.titleType = finder.findRequiredViewAsType(source, R.id.title_type, "field 'titleType'", TextView.class);
    target.titleNumberType = finder.findRequiredViewAsType(source, R.id.title_number_type, "field 'titleNumberType'", TextView.class);
    target.lineClick = finder.findRequiredViewAsType(source, R.id.line_click, "field 'lineClick'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.numberNo = null;
    target.view = null;
    target.bachelorIm = null;
    target.title = null;
    target.placedTop = null;
    target.titleNumber = null;
    target.titleNumber1 = null;
    target.titleType = null;
    target.titleNumberType = null;
    target.lineClick = null;

    // Clearing the target last lets the null check above catch repeated calls.
    this.target = null;
  }
}
