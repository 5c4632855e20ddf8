/*
 * Fills the eight view fields of a Signupadapter.ViewHolder from a source view and clears them
 * again later. The constructor finds the shared job views and the two action texts flaseGosignup
 * and phoneMerchant by id. unbind() nulls those fields and forgets the holder, so the calls must
 * run in that order and unbind() only once.
 */
package com.quavalio.licheng.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavalio.licheng.R;

public class Signupadapter$ViewHolder_ViewBinding<T extends Signupadapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required. A missing id, or a view that is not of the requested class, makes the
   * Finder fail, and the quoted field name is named in that failure.
   */
  public Signupadapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.bachelorIm = finder.findRequiredViewAsType(source, R.id.bachelor_im, "field 'bachelorIm'", ImageView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.placedTop = finder.findRequiredViewAsType(source, R.id.placed_top, "field 'placedTop'", ImageView.class);
    target.titleType = finder.findRequiredViewAsType(source, R.id.title_type, "field 'titleType'", TextView.class);
    target.titleNumber = finder.findRequiredViewAsType(source, R.id.title_number, "field 'titleNumber'", TextView.class);
    target.titleNumberType = finder.findRequiredViewAsType(source, R.id.title_number_type, "field 'titleNumberType'", TextView.class);
    target.flaseGosignup = finder.findRequiredViewAsType(source, R.id.flase_gosignup, "field 'flaseGosignup'", TextView.class);
    target.phoneMerchant = finder.findRequiredViewAsType(source, R.id.phone_merchant, "field 'phoneMerchant'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bachelorIm = null;
    target.title = null;
    target.placedTop = null;
    target.titleType = null;
    target.titleNumber = null;
    target.titleNumberType = null;
    target.flaseGosignup = null;
    target.phoneMerchant = null;

    this.target = null;
  }
}
