/*
 * Binds the settings screen's views into a Minesettingactivity and routes its clicks through
 * ButterKnife's internal API. The constructor looks up eight views by id and writes each into a
 * target field. Six of them also get a click listener that forwards to target.onclickbuttonview,
 * and those views are kept in this object so their listeners can be detached later. unbind
 * reverses the work: it nulls the target's fields, removes the six listeners and drops the target,
 * and it can run only once.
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

public class Minesettingactivity_ViewBinding<T extends Minesettingactivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; a null value means unbind has already
   * run.
   */
  protected T target;

  /**
   * Each of the six click-view fields keeps the exact view whose listener must be removed in
   * unbind, since the target's field is nulled first.
   */
  private View messageSetClickView;

  private View curiculumSetClickView;

  private View lineCloseSetClickView;

  private View nextClickView;

  private View lineSetPasswClickView;

  private View lineCloseClickView;

  public Minesettingactivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source, using the description to name
    // the field and method in the error; castView then checks the same view against the declared
    // type instead of looking it up again.
    view = finder.findRequiredView(source, R.id.message_set, "field 'messageSet' and method 'onclickbuttonview'");
    target.messageSet = finder.castView(view, R.id.message_set, "field 'messageSet'", ImageView.class);
    messageSetClickView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the pending one is handled,
    // so a double tap calls onclickbuttonview once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbuttonview(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.curiculum_set, "field 'curiculumSet' and method 'onclickbuttonview'");
    target.curiculumSet = finder.castView(view, R.id.curiculum_set, "field 'curiculumSet'", ImageView.class);
    curiculumSetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbuttonview(p0);
      }
    });
    // lineNewSet and closeNumber are only looked up and cast; they have no listener, so no click
    // view is kept for them and unbind only nulls their fields.
    target.lineNewSet = finder.findRequiredViewAsType(source, R.id.line_new_set, "field 'lineNewSet'", LinearLayout.class);
    target.closeNumber = finder.findRequiredViewAsType(source, R.id.close_number, "field 'closeNumber'", TextView.class);
    view = finder.findRequiredView(source, R.id.line_close_set, "field 'lineCloseSet' and method 'onclickbuttonview'");
    target.lineCloseSet = finder.castView(view, R.id.line_close_set, "field 'lineCloseSet'", LinearLayout.class);
    lineCloseSetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbuttonview(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.next, "field 'next' and method 'onclickbuttonview'");
    target.next = finder.castView(view, R.id.next, "field 'next'", TextView.class);
    nextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbuttonview(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.line_set_passw, "field 'lineSetPassw' and method 'onclickbuttonview'");
    target.lineSetPassw = finder.castView(view, R.id.line_set_passw, "field 'lineSetPassw'", LinearLayout.class);
    lineSetPasswClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbuttonview(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.line_close, "field 'lineClose' and method 'onclickbuttonview'");
    target.lineClose = finder.castView(view, R.id.line_close, "field 'lineClose'", LinearLayout.class);
    lineCloseClickView = view;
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
    // A second unbind call finds target null and throws instead of touching the already cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.messageSet = null;
    target.curiculumSet = null;
    target.lineNewSet = null;
    target.closeNumber = null;
    target.lineCloseSet = null;
    target.next = null;
    target.lineSetPassw = null;
    target.lineClose = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the final target reference captured in the constructor.
    messageSetClickView.setOnClickListener(null);
    messageSetClickView = null;
    curiculumSetClickView.setOnClickListener(null);
    curiculumSetClickView = null;
    lineCloseSetClickView.setOnClickListener(null);
    lineCloseSetClickView = null;
    nextClickView.setOnClickListener(null);
    nextClickView = null;
    lineSetPasswClickView.setOnClickListener(null);
    lineSetPasswClickView = null;
    lineCloseClickView.setOnClickListener(null);
    lineCloseClickView = null;

    this.target = null;
  }
}
