/*
 * Fills the six view fields of a Workpleaseadapter row holder by id lookups in the source, and
 * clears them again on unbind. The lookups all run in the constructor, so the holder is usable
 * once it returns. Unbind nulls each field and drops the holder reference.
 */
package com.quavalio.licheng.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavalio.licheng.R;

public class Workpleaseadapter$ViewHolder_ViewBinding<T extends Workpleaseadapter.ViewHolder> implements Unbinder {
  protected T target;

  public Workpleaseadapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A required lookup fails when the id is missing or the view has another class, and the quoted
    // field name goes into that error.
    target.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.image = finder.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.projectName = finder.findRequiredViewAsType(source, R.id.project_name, "field 'projectName'", TextView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.type = finder.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.line = finder.findRequiredViewAsType(source, R.id.line, "field 'line'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind finds the reference already cleared and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.time = null;
    target.image = null;
    target.projectName = null;
    target.title = null;
    target.type = null;
    target.line = null;

    this.target = null;
  }
}
