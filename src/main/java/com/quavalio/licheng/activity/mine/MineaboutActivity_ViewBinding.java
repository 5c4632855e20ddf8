/*
 * Binds the text_phone TextView to the target's textPhone field on construction; unbind nulls that
 * field and drops the target reference.
 */
package com.quavalio.licheng.activity.mine;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavalio.licheng.R;

/**
 * Looks up the contact text of the layout and stores it on the target; unbind clears it.
 */
public class MineaboutActivity_ViewBinding<T extends MineaboutActivity> implements Unbinder {
  protected T target;

  public MineaboutActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.textPhone = finder.findRequiredViewAsType(source, R.id.text_phone, "field 'textPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind: after the first one, target is null and this throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textPhone = null;

    this.target = null;
  }
}
