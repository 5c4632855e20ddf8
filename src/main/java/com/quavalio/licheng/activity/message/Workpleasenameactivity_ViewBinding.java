/*
 * Assigns Workpleasenameactivity's seven TextView fields and its LinearLayout action row by
 * looking up their resource IDs in source, and nulls all eight in unbind so the activity keeps no
 * view references afterwards.
 */
package com.quavalio.licheng.activity.message;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavalio.licheng.R;

public class Workpleasenameactivity_ViewBinding<T extends Workpleasenameactivity> implements Unbinder {
  protected T target;

  public Workpleasenameactivity_ViewBinding(T target, Finder finder, Object source) {
    // The target is kept so that unbind can later clear the same fields.
    this.target = target;

    // Each lookup fails if the ID is absent or the view has another class, and the quoted field
    // name is used in that failure message.
    target.product_title = finder.findRequiredViewAsType(source, R.id.product_title, "field 'product_title'", TextView.class);
    target.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.address = finder.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.projectType = finder.findRequiredViewAsType(source, R.id.project_type, "field 'projectType'", TextView.class);
    target.phone = finder.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.textNo = finder.findRequiredViewAsType(source, R.id.text_no, "field 'textNo'", TextView.class);
    target.textGo = finder.findRequiredViewAsType(source, R.id.text_go, "field 'textGo'", TextView.class);
    target.line = finder.findRequiredViewAsType(source, R.id.line, "field 'line'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.product_title = null;
    target.time = null;
    target.address = null;
    target.projectType = null;
    target.phone = null;
    target.textNo = null;
    target.textGo = null;
    target.line = null;

    this.target = null;
  }
}
