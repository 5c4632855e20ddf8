/*
 * Connects the views of Highsalarriseparttimeactivity's layout to its fields and sends clicks on
 * six row layouts to its onclickbuttonview method. The constructor looks up each view by resource
 * id through the Finder, casts it to the declared field type and writes it into the target. For
 * each clickable row it also keeps the view in a private field and attaches a debouncing listener.
 * unbind may run once after construction: it nulls the target's fields, detaches the six listeners
 * through the kept views and drops the target reference, and a second call throws.
 */
package com.quavalio.licheng.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quavalio.licheng.R;
import com.quavalio.licheng.utils.MyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Highsalarriseparttimeactivity_ViewBinding<T extends Highsalarriseparttimeactivity> implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this row's click listener; the other five view fields below
   * serve the same purpose for their rows.
   */
  private View view2131296482;

  private View view2131296480;

  private View view2131296512;

  private View view2131296513;

  private View view2131296507;

  private View view2131296483;

  /**
   * Every lookup here is required: if the layout has no view with the given id, the Finder throws
   * and the quoted description names the field in the error. target is final so the anonymous
   * listeners can call back into it.
   */
  public Highsalarriseparttimeactivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.topNewsViewpagerLl = finder.findRequiredViewAsType(source, R.id.top_news_viewpager_ll, "field 'topNewsViewpagerLl'", LinearLayout.class);
    target.pointLinearLayout = finder.findRequiredViewAsType(source, R.id.dots_ll, "field 'pointLinearLayout'", LinearLayout.class);
    target.ui1 = finder.findRequiredViewAsType(source, R.id.ui_1, "field 'ui1'", LinearLayout.class);
    View view;
    // Looked up as a plain View first so the same instance can be cast into the field and also
    // stored for later listener removal.
    view = finder.findRequiredView(source, R.id.line_high_ui, "field 'lineHighUi' and method 'onclickbuttonview'");
    target.lineHighUi = finder.castView(view, R.id.line_high_ui, "field 'lineHighUi'", LinearLayout.class);
    view2131296482 = view;
    // One method serves all six rows; it receives the clicked view, which is the only thing
    // telling the rows apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclickbuttonview(clickedView);
      }
    });
    target.highProgramanger = finder.findRequiredViewAsType(source, R.id.high_programanger, "field 'highProgramanger'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.line_high_programanger, "field 'lineHighProgramanger' and method 'onclickbuttonview'");
    target.lineHighProgramanger = finder.castView(view, R.id.line_high_programanger, "field 'lineHighProgramanger'", LinearLayout.class);
    view2131296480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclickbuttonview(clickedView);
      }
    });
    target.video = finder.findRequiredViewAsType(source, R.id.video, "field 'video'", TextView.class);
    view = finder.findRequiredView(source, R.id.line_video, "field 'lineVideo' and method 'onclickbuttonview'");
    target.lineVideo = finder.castView(view, R.id.line_video, "field 'lineVideo'", LinearLayout.class);
    view2131296512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclickbuttonview(clickedView);
      }
    });
    target.videoimage = finder.findRequiredViewAsType(source, R.id.videoimage, "field 'videoimage'", TextView.class);
    view = finder.findRequiredView(source, R.id.line_videoimage, "field 'lineVideoimage' and method 'onclickbuttonview'");
    target.lineVideoimage = finder.castView(view, R.id.line_videoimage, "field 'lineVideoimage'", LinearLayout.class);
    view2131296513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclickbuttonview(clickedView);
      }
    });
    target.teacher = finder.findRequiredViewAsType(source, R.id.teacher, "field 'teacher'", TextView.class);
    view = finder.findRequiredView(source, R.id.line_teacher, "field 'lineTeacher' and method 'onclickbuttonview'");
    target.lineTeacher = finder.castView(view, R.id.line_teacher, "field 'lineTeacher'", LinearLayout.class);
    view2131296507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclickbuttonview(clickedView);
      }
    });
    target.intener = finder.findRequiredViewAsType(source, R.id.intener, "field 'intener'", TextView.class);
    view = finder.findRequiredView(source, R.id.line_intener, "field 'lineIntener' and method 'onclickbuttonview'");
    target.lineIntener = finder.castView(view, R.id.line_intener, "field 'lineIntener'", LinearLayout.class);
    view2131296483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclickbuttonview(clickedView);
      }
    });
    // list and refreshLayout get no listener here, so unbind only has to null them.
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", MyListView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null at its end, so this check catches a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topNewsViewpagerLl = null;
    target.pointLinearLayout = null;
    target.ui1 = null;
    target.lineHighUi = null;
    target.highProgramanger = null;
    target.lineHighProgramanger = null;
    target.video = null;
    target.lineVideo = null;
    target.videoimage = null;
    target.lineVideoimage = null;
    target.teacher = null;
    target.lineTeacher = null;
    target.intener = null;
    target.lineIntener = null;
    target.list = null;
    target.refreshLayout = null;

    // The listeners capture target, so removing them leaves the views holding no reference to the
    // activity through this binding.
    view2131296482.setOnClickListener(null);
    view2131296482 = null;
    view2131296480.setOnClickListener(null);
    view2131296480 = null;
    view2131296512.setOnClickListener(null);
    view2131296512 = null;
    view2131296513.setOnClickListener(null);
    view2131296513 = null;
    view2131296507.setOnClickListener(null);
    view2131296507 = null;
    view2131296483.setOnClickListener(null);
    view2131296483 = null;

    this.target = null;
  }
}
