/*
 * Fills the five view fields of Mineidcardactivityactivity from its layout and sends clicks on the
 * card-type row and the "next" button to onclickbuttonview. Each lookup fails at construction if
 * the view is missing or of the wrong type. unbind reverses everything and can run only once per
 * instance.
 */
package com.quavalio.licheng.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quavalio.licheng.R;

public class Mineidcardactivityactivity_ViewBinding<T extends Mineidcardactivityactivity> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept here as well as in the target, so unbind can still detach
   * their listeners after clearing the target's fields.
   */
  private View lineCardTypeView;

  private View nextView;

  public Mineidcardactivityactivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.idCardType = finder.findRequiredViewAsType(source, R.id.id_card_type, "field 'idCardType'", TextView.class);
    View lineCardType = finder.findRequiredView(source, R.id.line_card_type, "field 'lineCardType' and method 'onclickbuttonview'");
    target.lineCardType = finder.castView(lineCardType, R.id.line_card_type, "field 'lineCardType'", LinearLayout.class);
    lineCardTypeView = lineCardType;
    // Both listeners call the same onclickbuttonview, which branches on view.getId(); debouncing
    // drops a rapid second tap, so one tap on "next" sends at most one request.
    lineCardType.setOnClickListener(new DebouncingOnClickListener() {
      @Override
       public void doClick(View view) {
        target.onclickbuttonview(view);
      }
    });
    target.idcardNumebr = finder.findRequiredViewAsType(source, R.id.idcard_numebr, "field 'idcardNumebr'", EditText.class);
    View next = finder.findRequiredView(source, R.id.next, "field 'next' and method 'onclickbuttonview'");
    target.next = finder.castView(next, R.id.next, "field 'next'", TextView.class);
    nextView = next;
    next.setOnClickListener(new DebouncingOnClickListener() {
      @Override
       public void doClick(View view) {
        target.onclickbuttonview(view);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;
    target.idCardType = null;
    target.lineCardType = null;
    target.idcardNumebr = null;
    target.next = null;

    // Listeners are removed before the references are dropped because each anonymous listener
    // holds the activity; left attached, they would keep it reachable through the views.
    lineCardTypeView.setOnClickListener(null);
    lineCardTypeView = null;
    nextView.setOnClickListener(null);
    nextView = null;

    this.target = null;
  }
}
