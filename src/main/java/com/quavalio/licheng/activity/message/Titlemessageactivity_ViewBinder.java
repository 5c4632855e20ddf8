/*
 * Creates the Titlemessageactivity_ViewBinding for an activity. That binding both sets the button
 * field and wires the button's click.
 */
package com.quavalio.licheng.activity.message;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Titlemessageactivity_ViewBinder implements ViewBinder<Titlemessageactivity> {
  @Override public Unbinder bind(Finder finder, Titlemessageactivity target, Object source) {
    return new Titlemessageactivity_ViewBinding<>(target, finder, source);
  }
}
