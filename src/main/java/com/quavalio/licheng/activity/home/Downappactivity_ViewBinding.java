/*
 * Binds the view with id image to the target's image field at construction and nulls it on unbind,
 * so the activity no longer holds the view.
 */
package com.quavalio.licheng.activity.home;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavalio.licheng.R;

/**
 * Looks up the app image of the layout and stores it on the target; unbind clears it.
 */
public class Downappactivity_ViewBinding<T extends Downappactivity> implements Unbinder {
  protected T target;

  public Downappactivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Throws when the layout has no view with this id of the right type; the quoted field name
    // goes into that error message.
    target.image = finder.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image = null;

    this.target = null;
  }
}
