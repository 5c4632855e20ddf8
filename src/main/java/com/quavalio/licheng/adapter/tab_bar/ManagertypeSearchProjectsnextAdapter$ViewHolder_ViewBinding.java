/*
 * Fills the text and line fields of a ManagertypeSearchProjectsnextAdapter row holder by id
 * lookups in the source, then clears both on unbind and drops the holder reference.
 */
package com.quavalio.licheng.adapter.tab_bar;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavalio.licheng.R;

public class ManagertypeSearchProjectsnextAdapter$ViewHolder_ViewBinding<T extends ManagertypeSearchProjectsnextAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ManagertypeSearchProjectsnextAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.text = finder.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.line = finder.findRequiredViewAsType(source, R.id.line, "field 'line'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call already cleared the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.text = null;
    target.line = null;

    this.target = null;
  }
}
