/*
 * Binds the views of Minepersonnextactivity's layout into its fields and sends taps on both time
 * and next to the one onclickbuttonview method, which tells them apart by view id. Each clickable
 * view is also kept in a field of its own so unbind can remove its listener. unbind also sets the
 * target fields to null, and a second call throws IllegalStateException.
 */
package com.quavalio.licheng.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quavalio.licheng.R;

public class Minepersonnextactivity_ViewBinding<T extends Minepersonnextactivity> implements Unbinder {
  protected T target;

  private View view2131296712;

  private View view2131296568;

  public Minepersonnextactivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The time view gets a click listener as well as a field, and that listener is what opens the
    // date picker.
    view = finder.findRequiredView(source, R.id.time, "field 'time' and method 'onclickbuttonview'");
    target.time = finder.castView(view, R.id.time, "field 'time'", TextView.class);
    view2131296712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickbuttonview(v);
      }
    });
    target.school = finder.findRequiredViewAsType(source, R.id.school, "field 'school'", EditText.class);
    target.schoolType = finder.findRequiredViewAsType(source, R.id.school_type, "field 'schoolType'", EditText.class);
    view = finder.findRequiredView(source, R.id.next, "field 'next' and method 'onclickbuttonview'");
    target.next = finder.castView(view, R.id.next, "field 'next'", TextView.class);
    view2131296568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickbuttonview(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.time = null;
    target.school = null;
    target.schoolType = null;
    target.next = null;

    // Listeners are removed through the kept views because the target fields have already been set
    // to null above.
    view2131296712.setOnClickListener(null);
    view2131296712 = null;
    view2131296568.setOnClickListener(null);
    view2131296568 = null;

    this.target = null;
  }
}
