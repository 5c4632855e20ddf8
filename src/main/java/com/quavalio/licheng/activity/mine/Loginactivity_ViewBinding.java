/*
 * Binds the login layout's views to Loginactivity's fields and routes clicks from five of them to
 * onclickbuttonview. The constructor does every lookup at once with the required-view finders,
 * which throw when an id is missing from the layout. It keeps each clickable view so that unbind
 * can detach its listener later. unbind reverses the binding by clearing every field on the target
 * and the listeners, then drops the target so that a second call throws.
 */
package com.quavalio.licheng.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quavalio.licheng.R;
import com.quavalio.licheng.utils.LimitEditText;
import com.quavalio.licheng.view.TitleBar;

public class Loginactivity_ViewBinding<T extends Loginactivity> implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a repeated call.
   */
  protected T target;

  /**
   * Each clickable view is kept only so that unbind can remove its listener.
   */
  private View view2131296599;

  private View view2131296304;

  private View view2131296535;

  private View view2131296334;

  private View view2131296290;

  public Loginactivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.loginPhone = finder.findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhone'", LimitEditText.class);
    target.loginPassw = finder.findRequiredViewAsType(source, R.id.login_passw, "field 'loginPassw'", LimitEditText.class);
    // Views that also get a click handler are found untyped first and then cast, so the same
    // reference can be both stored in the field and wired.
    view = finder.findRequiredView(source, R.id.phone_time, "field 'phoneTime' and method 'onclickbuttonview'");
    target.phoneTime = finder.castView(view, R.id.phone_time, "field 'phoneTime'", TextView.class);
    view2131296599 = view;
    // The debouncing listener ignores clicks that arrive before its posted re-enable runs, so a
    // quick double tap calls onclickbuttonview once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbuttonview(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_replacement_commit, "field 'btReplacementCommit' and method 'onclickbuttonview'");
    target.btReplacementCommit = finder.castView(view, R.id.bt_replacement_commit, "field 'btReplacementCommit'", TextView.class);
    view2131296304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbuttonview(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_weixin, "field 'loginWeixin' and method 'onclickbuttonview'");
    target.loginWeixin = finder.castView(view, R.id.login_weixin, "field 'loginWeixin'", TextView.class);
    view2131296535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbuttonview(p0);
      }
    });
    // Views without a handler use the typed lookup directly and are not kept here.
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.threeText = finder.findRequiredViewAsType(source, R.id.three_text, "field 'threeText'", TextView.class);
    target.lineUserText = finder.findRequiredViewAsType(source, R.id.line_user_text, "field 'lineUserText'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.codeim, "field 'codeim' and method 'onclickbuttonview'");
    target.codeim = finder.castView(view, R.id.codeim, "field 'codeim'", ImageView.class);
    view2131296334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbuttonview(p0);
      }
    });
    target.loginCode = finder.findRequiredViewAsType(source, R.id.login_code, "field 'loginCode'", LimitEditText.class);
    view = finder.findRequiredView(source, R.id.agreement, "field 'agreement' and method 'onclickbuttonview'");
    target.agreement = finder.castView(view, R.id.agreement, "field 'agreement'", TextView.class);
    view2131296290 = view;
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
    // A second unbind finds target already null and throws instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every view field on the activity; code that reads them afterwards sees null.
    target.loginPhone = null;
    target.loginPassw = null;
    target.phoneTime = null;
    target.btReplacementCommit = null;
    target.loginWeixin = null;
    target.titleBar = null;
    target.threeText = null;
    target.lineUserText = null;
    target.codeim = null;
    target.loginCode = null;
    target.agreement = null;

    // Each kept view loses its listener, so it no longer calls back into the activity.
    view2131296599.setOnClickListener(null);
    view2131296599 = null;
    view2131296304.setOnClickListener(null);
    view2131296304 = null;
    view2131296535.setOnClickListener(null);
    view2131296535 = null;
    view2131296334.setOnClickListener(null);
    view2131296334 = null;
    view2131296290.setOnClickListener(null);
    view2131296290 = null;

    // Marks the binding as cleared for the check at the top of unbind.
    this.target = null;
  }
}
