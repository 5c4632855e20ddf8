/*
 * Fills the view fields of a Signupadapter.ViewHolder2 from a source view and clears them again
 * later. The constructor finds the shared job views, the five images lerve1 to lerve5, the
 * lerveNumber text and the lineLerve layout by id and stores them in the holder. unbind() nulls
 * exactly those fields and forgets the holder. The two must be called in that order, and unbind()
 * only once.
 */
package com.quavalio.licheng.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavalio.licheng.R;

public class Signupadapter$ViewHolder2_ViewBinding<T extends Signupadapter.ViewHolder2> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required: if an id is absent from source or its view is not of the expected
   * class, the Finder fails, and the quoted field name appears in the error. The ids must
   * therefore all exist in the row layout this holder is built from.
   */
  public Signupadapter$ViewHolder2_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.bachelorIm = finder.findRequiredViewAsType(source, R.id.bachelor_im, "field 'bachelorIm'", ImageView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.placedTop = finder.findRequiredViewAsType(source, R.id.placed_top, "field 'placedTop'", ImageView.class);
    target.titleType = finder.findRequiredViewAsType(source, R.id.title_type, "field 'titleType'", TextView.class);
    target.titleNumber = finder.findRequiredViewAsType(source, R.id.title_number, "field 'titleNumber'", TextView.class);
    target.titleNumberType = finder.findRequiredViewAsType(source, R.id.title_number_type, "field 'titleNumberType'", TextView.class);
    target.lerve1 = finder.findRequiredViewAsType(source, R.id.lerve1, "field 'lerve1'", ImageView.class);
    target.lerve2 = finder.findRequiredViewAsType(source, R.id.lerve2, "field 'lerve2'", ImageView.class);
    target.lerve3 = finder.findRequiredViewAsType(source, R.id.lerve3, "field 'lerve3'", ImageView.class);
    target.lerve4 = finder.findRequiredViewAsType(source, R.id.lerve4, "field 'lerve4'", ImageView.class);
    target.lerve5 = finder.findRequiredViewAsType(source, R.id.lerve5, "field 'lerve5'", ImageView.class);
    target.lerveNumber = finder.findRequiredViewAsType(source, R.id.lerve_number, "field 'lerveNumber'", TextView.class);
    target.lineLerve = finder.findRequiredViewAsType(source, R.id.line_lerve, "field 'lineLerve'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the "still bound" flag, so a repeated unbind() throws here. The fields are
    // nulled only after this check passes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bachelorIm = null;
    target.title = null;
    target.placedTop = null;
    target.titleType = null;
    target.titleNumber = null;
    target.titleNumberType = null;
    target.lerve1 = null;
    target.lerve2 = null;
    target.lerve3 = null;
    target.lerve4 = null;
    target.lerve5 = null;
    target.lerveNumber = null;
    target.lineLerve = null;

    this.target = null;
  }
}
