/*
 * Looks up each view of the activity_goproject layout by id and stores it in the matching field of
 * Goprojectactivity. unbind then clears all of them. A binding is single use: after unbind its
 * target is null, and a second call throws.
 */
package com.quavalio.licheng.activity.message;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavalio.licheng.R;

public class Goprojectactivity_ViewBinding<T extends Goprojectactivity> implements Unbinder {
  protected T target;

  public Goprojectactivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required. A missing id, or a view of another type, makes ButterKnife throw
    // with the field named in the message.
    target.image = finder.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    // The titles field is bound to the id titless, not to an id named titles.
    target.titles = finder.findRequiredViewAsType(source, R.id.titless, "field 'titles'", TextView.class);
    target.number = finder.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.numberType = finder.findRequiredViewAsType(source, R.id.number_type, "field 'numberType'", TextView.class);
    target.type = finder.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.goproject = finder.findRequiredViewAsType(source, R.id.goproject, "field 'goproject'", TextView.class);
    target.typeIm = finder.findRequiredViewAsType(source, R.id.type_im, "field 'typeIm'", ImageView.class);
    target.lineType = finder.findRequiredViewAsType(source, R.id.line_type, "field 'lineType'", LinearLayout.class);
    target.jobContext = finder.findRequiredViewAsType(source, R.id.job_context, "field 'jobContext'", TextView.class);
    target.typeImText = finder.findRequiredViewAsType(source, R.id.type_im_text, "field 'typeImText'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to its views.
    target.image = null;
    target.titles = null;
    target.number = null;
    target.numberType = null;
    target.type = null;
    target.goproject = null;
    target.typeIm = null;
    target.lineType = null;
    target.jobContext = null;
    target.typeImText = null;

    // target is cleared last, so a repeated unbind fails at the check above instead of running
    // twice.
    this.target = null;
  }
}
