/*
 * Binds and clears the six view fields of a Homemessageadapter.ViewHolder. The constructor finds
 * each one by resource id in source and keeps the holder in target. unbind nulls the fields and
 * target, so it works only once.
 */
package com.quavalio.licheng.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavalio.licheng.R;

public class Homemessageadapter$ViewHolder_ViewBinding<T extends Homemessageadapter.ViewHolder> implements Unbinder {
  protected T target;

  public Homemessageadapter$ViewHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view has another class, and names
    // the quoted field in its message.
    target.image = finder.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.text = finder.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.number = finder.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.line = finder.findRequiredViewAsType(source, R.id.line, "field 'line'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails here, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image = null;
    target.text = null;
    target.time = null;
    target.textTitle = null;
    target.number = null;
    target.line = null;

    this.target = null;
  }
}
