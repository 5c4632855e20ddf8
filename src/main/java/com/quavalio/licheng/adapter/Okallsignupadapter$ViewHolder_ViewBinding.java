/*
 * Fills the six view fields of an Okallsignupadapter.ViewHolder from the source view when
 * constructed, and sets them back to null on unbind. The binding can be released only once.
 */
package com.quavalio.licheng.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavalio.licheng.R;

public class Okallsignupadapter$ViewHolder_ViewBinding<T extends Okallsignupadapter.ViewHolder> implements Unbinder {
  protected T target;

  public Okallsignupadapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup fails with an error naming the field if the id is missing from the row
    // view or is another widget type, so the row layout must contain all six.
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.number = finder.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.type = finder.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.image = finder.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.phoneMerchant = finder.findRequiredViewAsType(source, R.id.phone_merchant, "field 'phoneMerchant'", TextView.class);
    target.line = finder.findRequiredViewAsType(source, R.id.line, "field 'line'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding a second time finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.number = null;
    target.type = null;
    target.image = null;
    target.phoneMerchant = null;
    target.line = null;

    // The target is cleared last so that the null check above catches a repeated unbind.
    this.target = null;
  }
}
