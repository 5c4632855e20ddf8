/*
 * Fills the row holder's eight view fields from the row layout when constructed and nulls them
 * again in unbind; one instance serves one holder and can be unbound only once.
 */
package com.quavalio.licheng.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavalio.licheng.R;

public class AllapplysignipAdapter$ViewHolder_ViewBinding<T extends AllapplysignipAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public AllapplysignipAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup requires the id to be present with the given view type, and the quoted field
    // name labels the error, so a layout lacking one of these ids fails here at bind time rather
    // than later.
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.number = finder.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.numberadd = finder.findRequiredViewAsType(source, R.id.numberadd, "field 'numberadd'", TextView.class);
    target.type = finder.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.image = finder.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.flaseGosignup = finder.findRequiredViewAsType(source, R.id.flase_gosignup, "field 'flaseGosignup'", TextView.class);
    target.phoneMerchant = finder.findRequiredViewAsType(source, R.id.phone_merchant, "field 'phoneMerchant'", TextView.class);
    target.line = finder.findRequiredViewAsType(source, R.id.line, "field 'line'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.number = null;
    target.numberadd = null;
    target.type = null;
    target.image = null;
    target.flaseGosignup = null;
    target.phoneMerchant = null;
    target.line = null;

    // Dropping the reference marks this binding as used up and releases the holder.
    this.target = null;
  }
}
