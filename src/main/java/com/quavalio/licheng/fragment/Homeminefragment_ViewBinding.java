/*
 * Connects Homeminefragment to its inflated layout. The constructor looks up each id in source
 * through Finder, casts the view to the field's type and stores it in the fragment. For fifteen of
 * those views it also keeps the view and sets a DebouncingOnClickListener that forwards to
 * onclickbuttonview. unbind reverses all of this: it nulls the fragment's twenty view fields,
 * removes each stored listener and drops target, so a second call throws.
 */
package com.quavalio.licheng.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quavalio.licheng.R;

public class Homeminefragment_ViewBinding<T extends Homeminefragment> implements Unbinder {
  /**
   * Fragment whose views this binding fills.
   */
  protected T target;

  /**
   * Views that carry a click listener. They are kept here so unbind can still remove the listeners
   * after the fragment's own fields have been nulled.
   */
  private View mineSetClickView;
  private View mineHeardClickView;
  private View lineLoginClickView;
  private View mineGoPerfectClickView;
  private View lineTosingupClickView;
  private View lineAcceptedClickView;
  private View lineHaveheenpostClickView;
  private View lineOkClickView;
  private View mineCollectionClickView;
  private View mineServiceClickView;
  private View mineOpinionClickView;
  private View mineAboutClickView;
  private View linePerfectClickView;
  private View loginNoClickView;
  private View allapplyClickView;

  /**
   * target is final so the anonymous listeners can capture it. Each listener passes the clicked
   * view to onclickbuttonview, which switches on its id, so the same handler serves every
   * clickable view.
   */
  public Homeminefragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source. The description string only names
    // the field and method in that error message.
    view = finder.findRequiredView(source, R.id.mine_set, "field 'mineSet' and method 'onclickbuttonview'");
    target.mineSet = finder.castView(view, R.id.mine_set, "field 'mineSet'", LinearLayout.class);
    mineSetClickView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a rapid double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbuttonview(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_heard, "field 'mineHeard' and method 'onclickbuttonview'");
    target.mineHeard = finder.castView(view, R.id.mine_heard, "field 'mineHeard'", ImageView.class);
    mineHeardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbuttonview(p0);
      }
    });
    // mineDownLogin and mineDown get no listener, so findRequiredViewAsType looks up and casts in
    // one step and no view is kept for unbind.
    target.mineDownLogin = finder.findRequiredViewAsType(source, R.id.mine_down_login, "field 'mineDownLogin'", TextView.class);
    target.mineDown = finder.findRequiredViewAsType(source, R.id.mine_down, "field 'mineDown'", TextView.class);
    view = finder.findRequiredView(source, R.id.line_login, "field 'lineLogin' and method 'onclickbuttonview'");
    target.lineLogin = finder.castView(view, R.id.line_login, "field 'lineLogin'", RelativeLayout.class);
    lineLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbuttonview(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_go_perfect, "field 'mineGoPerfect' and method 'onclickbuttonview'");
    target.mineGoPerfect = finder.castView(view, R.id.mine_go_perfect, "field 'mineGoPerfect'", TextView.class);
    mineGoPerfectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbuttonview(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.line_tosingup, "field 'lineTosingup' and method 'onclickbuttonview'");
    target.lineTosingup = finder.castView(view, R.id.line_tosingup, "field 'lineTosingup'", LinearLayout.class);
    lineTosingupClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbuttonview(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.line_accepted, "field 'lineAccepted' and method 'onclickbuttonview'");
    target.lineAccepted = finder.castView(view, R.id.line_accepted, "field 'lineAccepted'", LinearLayout.class);
    lineAcceptedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbuttonview(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.line_haveheenpost, "field 'lineHaveheenpost' and method 'onclickbuttonview'");
    target.lineHaveheenpost = finder.castView(view, R.id.line_haveheenpost, "field 'lineHaveheenpost'", LinearLayout.class);
    lineHaveheenpostClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbuttonview(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.line_ok, "field 'lineOk' and method 'onclickbuttonview'");
    target.lineOk = finder.castView(view, R.id.line_ok, "field 'lineOk'", LinearLayout.class);
    lineOkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbuttonview(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_collection, "field 'mineCollection' and method 'onclickbuttonview'");
    target.mineCollection = finder.castView(view, R.id.mine_collection, "field 'mineCollection'", LinearLayout.class);
    mineCollectionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbuttonview(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_service, "field 'mineService' and method 'onclickbuttonview'");
    target.mineService = finder.castView(view, R.id.mine_service, "field 'mineService'", LinearLayout.class);
    mineServiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbuttonview(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_opinion, "field 'mineOpinion' and method 'onclickbuttonview'");
    target.mineOpinion = finder.castView(view, R.id.mine_opinion, "field 'mineOpinion'", LinearLayout.class);
    mineOpinionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbuttonview(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_about, "field 'mineAbout' and method 'onclickbuttonview'");
    target.mineAbout = finder.castView(view, R.id.mine_about, "field 'mineAbout'", LinearLayout.class);
    mineAboutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbuttonview(p0);
      }
    });
    // loginName and loginPhone are text targets that setmineview writes into; they have no click
    // handling.
    target.loginName = finder.findRequiredViewAsType(source, R.id.login_name, "field 'loginName'", TextView.class);
    target.loginPhone = finder.findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhone'", TextView.class);
    view = finder.findRequiredView(source, R.id.line_perfect, "field 'linePerfect' and method 'onclickbuttonview'");
    target.linePerfect = finder.castView(view, R.id.line_perfect, "field 'linePerfect'", RelativeLayout.class);
    linePerfectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbuttonview(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_no, "field 'loginNo' and method 'onclickbuttonview'");
    target.loginNo = finder.castView(view, R.id.login_no, "field 'loginNo'", LinearLayout.class);
    loginNoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbuttonview(p0);
      }
    });
    // loginGo has no listener, unlike loginNo; only its visibility is toggled by the fragment.
    target.loginGo = finder.findRequiredViewAsType(source, R.id.login_go, "field 'loginGo'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.allapply, "field 'allapply' and method 'onclickbuttonview'");
    target.allapply = finder.castView(view, R.id.allapply, "field 'allapply'", LinearLayout.class);
    allapplyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbuttonview(p0);
      }
    });
  }

  /**
   * Fields are nulled first, and then listeners are removed through the kept views, which remain
   * valid after the fragment's fields are gone.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // target becomes null at the end of the first unbind, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mineSet = null;
    target.mineHeard = null;
    target.mineDownLogin = null;
    target.mineDown = null;
    target.lineLogin = null;
    target.mineGoPerfect = null;
    target.lineTosingup = null;
    target.lineAccepted = null;
    target.lineHaveheenpost = null;
    target.lineOk = null;
    target.mineCollection = null;
    target.mineService = null;
    target.mineOpinion = null;
    target.mineAbout = null;
    target.loginName = null;
    target.loginPhone = null;
    target.linePerfect = null;
    target.loginNo = null;
    target.loginGo = null;
    target.allapply = null;

    // Removing a listener also drops that anonymous class's reference to target.
    mineSetClickView.setOnClickListener(null);
    mineSetClickView = null;
    mineHeardClickView.setOnClickListener(null);
    mineHeardClickView = null;
    lineLoginClickView.setOnClickListener(null);
    lineLoginClickView = null;
    mineGoPerfectClickView.setOnClickListener(null);
    mineGoPerfectClickView = null;
    lineTosingupClickView.setOnClickListener(null);
    lineTosingupClickView = null;
    lineAcceptedClickView.setOnClickListener(null);
    lineAcceptedClickView = null;
    lineHaveheenpostClickView.setOnClickListener(null);
    lineHaveheenpostClickView = null;
    lineOkClickView.setOnClickListener(null);
    lineOkClickView = null;
    mineCollectionClickView.setOnClickListener(null);
    mineCollectionClickView = null;
    mineServiceClickView.setOnClickListener(null);
    mineServiceClickView = null;
    mineOpinionClickView.setOnClickListener(null);
    mineOpinionClickView = null;
    mineAboutClickView.setOnClickListener(null);
    mineAboutClickView = null;
    linePerfectClickView.setOnClickListener(null);
    linePerfectClickView = null;
    loginNoClickView.setOnClickListener(null);
    loginNoClickView = null;
    allapplyClickView.setOnClickListener(null);
    allapplyClickView = null;

    this.target = null;
  }
}
