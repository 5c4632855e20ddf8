/*
 * Looks up the feedback screen's two EditTexts and the next TextView in source, stores them in the
 * activity's fields, and routes taps on next to the activity's click method. unbind reverses all
 * of this and may run only once.
 */
package com.quavalio.licheng.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quavalio.licheng.R;

public class Mineideafeedfackactivity_ViewBinding<T extends Mineideafeedfackactivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can take the click listener off the next view.
   */
  private View view2131296568;

  public Mineideafeedfackactivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.ideafeedfack = finder.findRequiredViewAsType(source, R.id.ideafeedfack, "field 'ideafeedfack'", EditText.class);
    target.email = finder.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    // The next view is looked up once and used both as the field value and as the click target;
    // findRequiredView fails with the quoted description if the id is absent.
    view = finder.findRequiredView(source, R.id.next, "field 'next' and method 'click'");
    target.next = finder.castView(view, R.id.next, "field 'next'", TextView.class);
    view2131296568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind clears target at its end, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ideafeedfack = null;
    target.email = null;
    target.next = null;

    view2131296568.setOnClickListener(null);
    view2131296568 = null;

    this.target = null;
  }
}
