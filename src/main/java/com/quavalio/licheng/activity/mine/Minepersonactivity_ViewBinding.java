/*
 * Binds the views of Minepersonactivity's layout into the activity's fields and sends taps on the
 * next view to its onclickbuttonview method through a debouncing listener. The constructor fills
 * the fields and registers the listener, and unbind undoes both and clears target. A binding can
 * therefore be unbound only once: a second unbind call throws IllegalStateException.
 */
package com.quavalio.licheng.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quavalio.licheng.R;

public class Minepersonactivity_ViewBinding<T extends Minepersonactivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the next view so unbind can detach its listener after the matching field on the target
   * has been set to null.
   */
  private View view2131296568;

  public Minepersonactivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.minePersonMan = finder.findRequiredViewAsType(source, R.id.mine_person_man, "field 'minePersonMan'", RadioButton.class);
    target.minePersonGril = finder.findRequiredViewAsType(source, R.id.mine_person_gril, "field 'minePersonGril'", RadioButton.class);
    target.tabsGroup = finder.findRequiredViewAsType(source, R.id.tabs_group, "field 'tabsGroup'", RadioGroup.class);
    // findRequiredView fails when source has no view with this id, and castView then checks that
    // the view is a TextView before it is stored.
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
    target.name = null;
    target.minePersonMan = null;
    target.minePersonGril = null;
    target.tabsGroup = null;
    target.next = null;

    view2131296568.setOnClickListener(null);
    view2131296568 = null;

    this.target = null;
  }
}
