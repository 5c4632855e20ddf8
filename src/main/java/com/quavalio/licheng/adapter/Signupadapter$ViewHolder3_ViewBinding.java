/*
 * Fills the view fields of a Signupadapter.ViewHolder3 from a source view and clears them again
 * later. The constructor finds the shared job views, the two action texts, the lineGo layout and
 * the okType text by id and stores them in the holder. unbind() nulls the same fields and forgets
 * the holder, so binding must come first and unbinding only once.
 */
package com.quavalio.licheng.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavalio.licheng.R;

public class Signupadapter$ViewHolder3_ViewBinding<T extends Signupadapter.ViewHolder3> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required. An id that is absent from source, or that names a view of another
   * class, makes the Finder fail with the quoted field name in the message.
   */
  public Signupadapter$ViewHolder3_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.bachelorIm = finder.findRequiredViewAsType(source, R.id.bachelor_im, "field 'bachelorIm'", ImageView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.placedTop = finder.findRequiredViewAsType(source, R.id.placed_top, "field 'placedTop'", ImageView.class);
    target.titleType = finder.findRequiredViewAsType(source, R.id.title_type, "field 'titleType'", TextView.class);
    target.titleNumber = finder.findRequiredViewAsType(source, R.id.title_number, "field 'titleNumber'", TextView.class);
    target.titleNumberType = finder.findRequiredViewAsType(source, R.id.title_number_type, "field 'titleNumberType'", TextView.class);
    target.flaseGosignup = finder.findRequiredViewAsType(source, R.id.flase_gosignup, "field 'flaseGosignup'", TextView.class);
    target.phoneMerchant = finder.findRequiredViewAsType(source, R.id.phone_merchant, "field 'phoneMerchant'", TextView.class);
    target.lineGo = finder.findRequiredViewAsType(source, R.id.line_go, "field 'lineGo'", LinearLayout.class);
    target.okType = finder.findRequiredViewAsType(source, R.id.ok_type, "field 'okType'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target serves as the "still bound" flag, so a repeated unbind() throws here before touching
    // any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bachelorIm = null;
    target.title = null;
    target.placedTop = null;
    target.titleType = null;
    target.titleNumber = null;
    target.titleNumberType = null;
    target.flaseGosignup = null;
    target.phoneMerchant = null;
    target.lineGo = null;
    target.okType = null;

    this.target = null;
  }
}
