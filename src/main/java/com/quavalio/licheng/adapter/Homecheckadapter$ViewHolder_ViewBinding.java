/*
 * Fills each view field of Homecheckadapter.ViewHolder by resource id in the constructor and nulls
 * them all in unbind. Unbind works only once, because it also drops the stored target.
 */
package com.quavalio.licheng.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavalio.licheng.R;

public class Homecheckadapter$ViewHolder_ViewBinding<T extends Homecheckadapter.ViewHolder> implements Unbinder {
  protected T target;

  public Homecheckadapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required; a missing or wrongly typed view is reported under the quoted field
    // name.
    target.bachelorIm = finder.findRequiredViewAsType(source, R.id.bachelor_im, "field 'bachelorIm'", ImageView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.number = finder.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.numberdd = finder.findRequiredViewAsType(source, R.id.numberdd, "field 'numberdd'", TextView.class);
    target.numberTpye = finder.findRequiredViewAsType(source, R.id.number_tpye, "field 'numberTpye'", TextView.class);
    target.lineBg = finder.findRequiredViewAsType(source, R.id.line_bg, "field 'lineBg'", ImageView.class);
    // This field's id is lineClick, not the snake-case line_click that the Home row binding uses.
    target.lineClick = finder.findRequiredViewAsType(source, R.id.lineClick, "field 'lineClick'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind again finds no target and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bachelorIm = null;
    target.title = null;
    target.name = null;
    target.number = null;
    target.numberdd = null;
    target.numberTpye = null;
    target.lineBg = null;
    target.lineClick = null;

    // Releasing the holder lets it and its views be garbage-collected.
    this.target = null;
  }
}
