/*
 * Connects a Loginweixinactivity to its layout by filling six of its view fields and sending
 * clicks on three of them (codeim, phoneTime, btReplacementCommit) to its onclickbuttonview
 * method. The constructor looks up each view by resource id through the Finder, casts it to the
 * field's type and fails at once if a required view is missing. For each clickable view it also
 * keeps a private reference so that unbind can later detach the listener. unbind clears the fields
 * and the listeners, and it works once per instance.
 */
package com.quavalio.licheng.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quavalio.licheng.R;
import com.quavalio.licheng.utils.LimitEditText;

public class Loginweixinactivity_ViewBinding<T extends Loginweixinactivity> implements Unbinder {
  protected T target;

  /**
   * This and the other two private View fields keep the clickable views apart from the target's
   * fields, so unbind can still reach them to remove listeners after the target fields are nulled.
   */
  private View codeimView;

  private View phoneTimeView;

  private View btReplacementCommitView;

  public Loginweixinactivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.loginPhone = finder.findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhone'", LimitEditText.class);
    target.loginCode = finder.findRequiredViewAsType(source, R.id.login_code, "field 'loginCode'", LimitEditText.class);
    View codeim = finder.findRequiredView(source, R.id.codeim, "field 'codeim' and method 'onclickbuttonview'");
    target.codeim = finder.castView(codeim, R.id.codeim, "field 'codeim'", ImageView.class);
    codeimView = codeim;
    // The debouncing listener ignores a second click that arrives right after the first, so a
    // quick double tap calls onclickbuttonview only once; the handler tells the views apart by
    // view.getId().
    codeim.setOnClickListener(new DebouncingOnClickListener() {
      @Override
       public void doClick(View view) {
        target.onclickbuttonview(view);
      }
    });
    target.loginPassw = finder.findRequiredViewAsType(source, R.id.login_passw, "field 'loginPassw'", LimitEditText.class);
    View phoneTime = finder.findRequiredView(source, R.id.phone_time, "field 'phoneTime' and method 'onclickbuttonview'");
    target.phoneTime = finder.castView(phoneTime, R.id.phone_time, "field 'phoneTime'", TextView.class);
    phoneTimeView = phoneTime;
    phoneTime.setOnClickListener(new DebouncingOnClickListener() {
      @Override
       public void doClick(View view) {
        target.onclickbuttonview(view);
      }
    });
    View btReplacementCommit = finder.findRequiredView(source, R.id.bt_replacement_commit, "field 'btReplacementCommit' and method 'onclickbuttonview'");
    target.btReplacementCommit = finder.castView(btReplacementCommit, R.id.bt_replacement_commit, "field 'btReplacementCommit'", TextView.class);
    btReplacementCommitView = btReplacementCommit;
    btReplacementCommit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
       public void doClick(View view) {
        target.onclickbuttonview(view);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // this.target is set to null at the end of unbind, so a second call lands here and throws
    // instead of touching already released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.loginPhone = null;
    target.loginCode = null;
    target.codeim = null;
    target.loginPassw = null;
    target.phoneTime = null;
    target.btReplacementCommit = null;

    // The anonymous listeners hold the target activity, so each one is detached before the
    // reference is dropped; otherwise the views would keep the activity reachable.
    codeimView.setOnClickListener(null);
    codeimView = null;
    phoneTimeView.setOnClickListener(null);
    phoneTimeView = null;
    btReplacementCommitView.setOnClickListener(null);
    btReplacementCommitView = null;

    this.target = null;
  }
}
