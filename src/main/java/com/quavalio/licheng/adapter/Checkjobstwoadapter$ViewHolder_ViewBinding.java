/*
 * Fills the holder's text and line fields from the row layout when built, and nulls them in
 * unbind, which may run only once per instance.
 */
package com.quavalio.licheng.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavalio.licheng.R;

public class Checkjobstwoadapter$ViewHolder_ViewBinding<T extends Checkjobstwoadapter.ViewHolder> implements Unbinder {
  protected T target;

  public Checkjobstwoadapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.text = finder.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.line = finder.findRequiredViewAsType(source, R.id.line, "field 'line'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.text = null;
    target.line = null;

    this.target = null;
  }
}
