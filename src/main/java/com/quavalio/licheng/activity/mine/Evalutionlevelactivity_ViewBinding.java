/*
 * Finds the rating bar, score label, edit text, next button and two text views in source by id and
 * assigns them to the activity's fields; any missing required view fails the bind. The next view's
 * clicks reach onclickbuttonview through a debouncing listener. unbind nulls every field, removes
 * that listener and drops the target, so calling it again throws IllegalStateException.
 */
package com.quavalio.licheng.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quavalio.licheng.R;
import com.quavalio.licheng.view.RatingBarView;

public class Evalutionlevelactivity_ViewBinding<T extends Evalutionlevelactivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener after target.next has been nulled.
   */
  private View view2131296568;

  public Evalutionlevelactivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.customRatingbar = finder.findRequiredViewAsType(source, R.id.custom_ratingbar, "field 'customRatingbar'", RatingBarView.class);
    target.levelNumber = finder.findRequiredViewAsType(source, R.id.level_number, "field 'levelNumber'", TextView.class);
    target.edittext = finder.findRequiredViewAsType(source, R.id.edittext, "field 'edittext'", EditText.class);
    // next needs both a field and a listener, so it is found once here and then cast for the
    // field.
    view2131296568 = finder.findRequiredView(source, R.id.next, "field 'next' and method 'onclickbuttonview'");
    target.next = finder.castView(view2131296568, R.id.next, "field 'next'", TextView.class);
    view2131296568.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclickbuttonview(clicked);
      }
    });
    target.text = finder.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.textT = finder.findRequiredViewAsType(source, R.id.text_t, "field 'textT'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.customRatingbar = null;
    target.levelNumber = null;
    target.edittext = null;
    target.next = null;
    target.text = null;
    target.textT = null;

    view2131296568.setOnClickListener(null);
    view2131296568 = null;

    this.target = null;
  }
}
