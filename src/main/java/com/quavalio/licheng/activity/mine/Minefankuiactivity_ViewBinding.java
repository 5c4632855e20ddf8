/*
 * Binds the TextView with id text to the target's text field when created and clears it again on
 * unbind.
 */
package com.quavalio.licheng.activity.mine;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavalio.licheng.R;

/**
 * Looks up the complaint text of the layout and stores it on the target; unbind clears it.
 */
public class Minefankuiactivity_ViewBinding<T extends Minefankuiactivity> implements Unbinder {
  protected T target;

  public Minefankuiactivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A missing or differently typed text view makes binding fail here, and the quoted field name
    // appears in that error.
    target.text = finder.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.text = null;

    this.target = null;
  }
}
