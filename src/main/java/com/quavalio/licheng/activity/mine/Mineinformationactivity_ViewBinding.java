/*
 * Fills the profile screen's view fields from source and sends taps on the avatar, Save and
 * card-type views to onclickbuttonview through DebouncingOnClickListener. The three clickable
 * views are kept in fields so unbind can detach their listeners. After unbind every bound field is
 * null, and a second call throws.
 */
package com.quavalio.licheng.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quavalio.licheng.R;

public class Mineinformationactivity_ViewBinding<T extends Mineinformationactivity> implements Unbinder {
  protected T target;

  /**
   * Avatar view, kept so unbind can clear its click listener.
   */
  private View view2131296398;

  /**
   * Card-type row, kept for the same reason.
   */
  private View view2131296465;

  /**
   * Save view, kept for the same reason.
   */
  private View view2131296625;

  public Mineinformationactivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is absent, and castView then
    // checks the type; the local view is reused for each clickable id in turn.
    view = finder.findRequiredView(source, R.id.heard_im, "field 'heardIm' and method 'onclickbuttonview'");
    target.heardIm = finder.castView(view, R.id.heard_im, "field 'heardIm'", ImageView.class);
    view2131296398 = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks on bound views until the main
    // thread has handled the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbuttonview(p0);
      }
    });
    target.lineHeard = finder.findRequiredViewAsType(source, R.id.line_heard, "field 'lineHeard'", LinearLayout.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.idCardType = finder.findRequiredViewAsType(source, R.id.id_card_type, "field 'idCardType'", TextView.class);
    target.phonenumebr = finder.findRequiredViewAsType(source, R.id.phonenumebr, "field 'phonenumebr'", TextView.class);
    target.eamil = finder.findRequiredViewAsType(source, R.id.eamil, "field 'eamil'", EditText.class);
    view = finder.findRequiredView(source, R.id.save, "field 'save' and method 'onclickbuttonview'");
    target.save = finder.castView(view, R.id.save, "field 'save'", TextView.class);
    view2131296625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbuttonview(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.line_card_type, "field 'lineCardType' and method 'onclickbuttonview'");
    target.lineCardType = finder.castView(view, R.id.line_card_type, "field 'lineCardType'", LinearLayout.class);
    view2131296465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbuttonview(p0);
      }
    });
    target.userInfoText = finder.findRequiredViewAsType(source, R.id.user_info_text, "field 'userInfoText'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind clears target at its end, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.heardIm = null;
    target.lineHeard = null;
    target.name = null;
    target.idCardType = null;
    target.phonenumebr = null;
    target.eamil = null;
    target.save = null;
    target.lineCardType = null;
    target.userInfoText = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // activity through them.
    view2131296398.setOnClickListener(null);
    view2131296398 = null;
    view2131296625.setOnClickListener(null);
    view2131296625 = null;
    view2131296465.setOnClickListener(null);
    view2131296465 = null;

    this.target = null;
  }
}
