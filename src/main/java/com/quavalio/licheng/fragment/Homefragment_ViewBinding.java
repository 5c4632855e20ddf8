/*
 * Connects Homefragment's layout views to its fields and sends taps on seven of them to its
 * onclickbuttonview method. The constructor looks up each view in source through the Finder, casts
 * it to the field's type, and for the clickable rows also keeps the view and attaches a debounced
 * listener. unbind then reverses all of this. It must run at most once per binding, and only after
 * the constructor has finished.
 */
package com.quavalio.licheng.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quavalio.licheng.R;
import com.quavalio.licheng.utils.MyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The type parameter lets one binding serve Homefragment or any subclass, because it only writes
 * the fields and method that Homefragment declares.
 */
public class Homefragment_ViewBinding<T extends Homefragment> implements Unbinder {
  /**
   * This holds the bound fragment until unbind. Setting it to null is how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * Each of the seven stored view fields keeps one clickable view, so unbind can detach its
   * listener without looking the view up again.
   */
  private View view2131296502;

  private View view2131296489;

  private View view2131296476;

  private View view2131296462;

  private View view2131296407;

  private View view2131296410;

  private View view2131296405;

  /**
   * Every lookup is required. The description string names the field, and the method too where
   * there is one, so a missing or wrongly typed view can be reported by name.
   */
  public Homefragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", MyListView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.homeSerch = finder.findRequiredViewAsType(source, R.id.home_serch, "field 'homeSerch'", TextView.class);
    // For clickable rows the view is looked up once and used three times: cast into the field,
    // stored for unbind, and given a listener.
    view = finder.findRequiredView(source, R.id.line_serch, "field 'lineSerch' and method 'onclickbuttonview'");
    target.lineSerch = finder.castView(view, R.id.line_serch, "field 'lineSerch'", LinearLayout.class);
    view2131296502 = view;
    // The debouncing listener drops a rapid repeat tap, so one press does not run
    // onclickbuttonview twice. The listener passes the tapped view on, so the handler can tell the
    // rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbuttonview(p0);
      }
    });
    target.topNewsViewpagerLl = finder.findRequiredViewAsType(source, R.id.top_news_viewpager_ll, "field 'topNewsViewpagerLl'", LinearLayout.class);
    target.pointLinearLayout = finder.findRequiredViewAsType(source, R.id.dots_ll, "field 'pointLinearLayout'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.line_match_money, "field 'lineMatchMoney' and method 'onclickbuttonview'");
    target.lineMatchMoney = finder.castView(view, R.id.line_match_money, "field 'lineMatchMoney'", LinearLayout.class);
    view2131296489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbuttonview(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.line_golyjob, "field 'lineGolyjob' and method 'onclickbuttonview'");
    target.lineGolyjob = finder.castView(view, R.id.line_golyjob, "field 'lineGolyjob'", LinearLayout.class);
    view2131296476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbuttonview(p0);
      }
    });
    target.lineYes = finder.findRequiredViewAsType(source, R.id.line_yes, "field 'lineYes'", LinearLayout.class);
    target.noIm = finder.findRequiredViewAsType(source, R.id.no_im, "field 'noIm'", ImageView.class);
    target.noText = finder.findRequiredViewAsType(source, R.id.no_text, "field 'noText'", TextView.class);
    target.lineNo = finder.findRequiredViewAsType(source, R.id.line_no, "field 'lineNo'", LinearLayout.class);
    target.scrollView = finder.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    view = finder.findRequiredView(source, R.id.line_addres, "field 'lineAddres' and method 'onclickbuttonview'");
    target.lineAddres = finder.castView(view, R.id.line_addres, "field 'lineAddres'", LinearLayout.class);
    view2131296462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbuttonview(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_match_money, "field 'homeMatchMoney' and method 'onclickbuttonview'");
    target.homeMatchMoney = finder.castView(view, R.id.home_match_money, "field 'homeMatchMoney'", LinearLayout.class);
    view2131296407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbuttonview(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_phone, "field 'homePhone' and method 'onclickbuttonview'");
    target.homePhone = finder.castView(view, R.id.home_phone, "field 'homePhone'", LinearLayout.class);
    view2131296410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbuttonview(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_company, "field 'homeCompany' and method 'onclickbuttonview'");
    target.homeCompany = finder.castView(view, R.id.home_company, "field 'homeCompany'", LinearLayout.class);
    view2131296405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbuttonview(p0);
      }
    });
  }

  /**
   * Clears in this order: the fragment's view fields, then the stored views' listeners, then
   * target. A second call throws instead of dereferencing the nulled views.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.list = null;
    target.refreshLayout = null;
    target.homeSerch = null;
    target.lineSerch = null;
    target.topNewsViewpagerLl = null;
    target.pointLinearLayout = null;
    target.lineMatchMoney = null;
    target.lineGolyjob = null;
    target.lineYes = null;
    target.noIm = null;
    target.noText = null;
    target.lineNo = null;
    target.scrollView = null;
    target.lineAddres = null;
    target.homeMatchMoney = null;
    target.homePhone = null;
    target.homeCompany = null;

    // Each anonymous listener captures target, so it has to be removed. Otherwise a view that
    // outlives the binding would keep the fragment reachable.
    view2131296502.setOnClickListener(null);
    view2131296502 = null;
    view2131296489.setOnClickListener(null);
    view2131296489 = null;
    view2131296476.setOnClickListener(null);
    view2131296476 = null;
    view2131296462.setOnClickListener(null);
    view2131296462 = null;
    view2131296407.setOnClickListener(null);
    view2131296407 = null;
    view2131296410.setOnClickListener(null);
    view2131296410 = null;
    view2131296405.setOnClickListener(null);
    view2131296405 = null;

    this.target = null;
  }
}
