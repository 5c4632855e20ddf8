/*
 * Butter Knife binding for Certificationcardactivity: the constructor finds the four required
 * views, casts and stores them in the activity's fields, and routes each click to
 * onclickbuttonview through a DebouncingOnClickListener. Each view is also kept in a field here so
 * that unbind can later detach its listener. unbind nulls the activity fields, clears the
 * listeners and drops the target, and a second call throws IllegalStateException.
 */
package com.quavalio.licheng.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quavalio.licheng.R;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("ALL")
public class Certificationcardactivity_ViewBinding<T extends Certificationcardactivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from the same view object it was set on.
   */
  private View view2131296419;

  private View view2131296417;

  private View view2131296418;

  private View view2131296569;

  public Certificationcardactivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, using the description string in
    // its message; castView then checks that the view is an ImageView.
    view = finder.findRequiredView(source, R.id.id_card_true, "field 'idCardTrue' and method 'onclickbuttonview'");
    target.idCardTrue = finder.castView(view, R.id.id_card_true, "field 'idCardTrue'", ImageView.class);
    view2131296419 = view;
    // DebouncingOnClickListener drops clicks arriving in quick succession, so a double tap opens
    // one sheet rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbuttonview(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_card_flase, "field 'idCardFlase' and method 'onclickbuttonview'");
    target.idCardFlase = finder.castView(view, R.id.id_card_flase, "field 'idCardFlase'", ImageView.class);
    view2131296417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbuttonview(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_card_person, "field 'idCardPerson' and method 'onclickbuttonview'");
    target.idCardPerson = finder.castView(view, R.id.id_card_person, "field 'idCardPerson'", ImageView.class);
    view2131296418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbuttonview(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.next_button, "field 'nextButton' and method 'onclickbuttonview'");
    target.nextButton = finder.castView(view, R.id.next_button, "field 'nextButton'", TextView.class);
    view2131296569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbuttonview(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: it is null after the first unbind, so calling unbind twice
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.idCardTrue = null;
    target.idCardFlase = null;
    target.idCardPerson = null;
    target.nextButton = null;

    view2131296419.setOnClickListener(null);
    view2131296419 = null;
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
    view2131296418.setOnClickListener(null);
    view2131296418 = null;
    view2131296569.setOnClickListener(null);
    view2131296569 = null;

    this.target = null;
  }
}
