/*
 * Binds a Mineresunmeactivity layout's views into the activity's fields and sends clicks on seven
 * of them to the activity's onclickbuttonview. The constructor looks up every view by id in source
 * through the Finder and casts it to the field's type. It keeps each clickable view in a private
 * field so that unbind can later detach its listener. Call unbind once after construction; it
 * nulls target, so a second call throws.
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

public class Mineresunmeactivity_ViewBinding<T extends Mineresunmeactivity> implements Unbinder {
  /**
   * The activity whose fields are filled. It is set in the constructor and nulled at the end of
   * unbind, and that null is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * This and the six View fields after it each hold a view that was given a click listener. They
   * are kept only so that unbind can remove those listeners again.
   */
  private View view2131689754;

  private View view2131689756;

  private View view2131689762;

  private View view2131689764;

  private View view2131689771;

  private View view2131689779;

  private View view2131689781;

  /**
   * Every lookup is a required one, so a missing id or a view of the wrong class makes the Finder
   * throw with the quoted field description. The layout therefore has to contain all 23 ids.
   */
  public Mineresunmeactivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // view is reused for each clickable row. findRequiredView returns it untyped, so the same
    // reference can be cast into the field, stored for unbind and given a listener.
    View view;
    target.hreadIm = finder.findRequiredViewAsType(source, R.id.hread_im, "field 'hreadIm'", ImageView.class);
    view = finder.findRequiredView(source, R.id.line_sex, "field 'lineSex' and method 'onclickbuttonview'");
    target.lineSex = finder.castView(view, R.id.line_sex, "field 'lineSex'", LinearLayout.class);
    view2131689754 = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier click is still
    // being handled. Otherwise it passes the clicked view p0 to the activity's single handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbuttonview(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.line_bormtime, "field 'lineBormtime' and method 'onclickbuttonview'");
    target.lineBormtime = finder.castView(view, R.id.line_bormtime, "field 'lineBormtime'", LinearLayout.class);
    view2131689756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbuttonview(p0);
      }
    });
    // lineSchool and lineLearnprofessional are fetched already typed and get no listener, so
    // tapping them reaches no handler through this binding.
    target.lineSchool = finder.findRequiredViewAsType(source, R.id.line_school, "field 'lineSchool'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.line_gocshooltime, "field 'lineGocshooltime' and method 'onclickbuttonview'");
    target.lineGocshooltime = finder.castView(view, R.id.line_gocshooltime, "field 'lineGocshooltime'", LinearLayout.class);
    view2131689764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbuttonview(p0);
      }
    });
    target.lineLearnprofessional = finder.findRequiredViewAsType(source, R.id.line_learnprofessional, "field 'lineLearnprofessional'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.line_degree, "field 'lineDegree' and method 'onclickbuttonview'");
    target.lineDegree = finder.castView(view, R.id.line_degree, "field 'lineDegree'", LinearLayout.class);
    view2131689771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbuttonview(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.line_position_post, "field 'linePositionPost' and method 'onclickbuttonview'");
    target.linePositionPost = finder.castView(view, R.id.line_position_post, "field 'linePositionPost'", LinearLayout.class);
    view2131689779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbuttonview(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.next, "field 'next' and method 'onclickbuttonview'");
    target.next = finder.castView(view, R.id.next, "field 'next'", TextView.class);
    view2131689781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbuttonview(p0);
      }
    });
    // The remaining lookups are display or input fields with no listener. trueName, school,
    // learnprofessional, workJob and textMe must be EditText in the layout, and the rest TextView,
    // or the cast fails.
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.userText = finder.findRequiredViewAsType(source, R.id.user_text, "field 'userText'", TextView.class);
    target.trueName = finder.findRequiredViewAsType(source, R.id.true_name, "field 'trueName'", EditText.class);
    target.sex = finder.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    target.bormtime = finder.findRequiredViewAsType(source, R.id.bormtime, "field 'bormtime'", TextView.class);
    target.school = finder.findRequiredViewAsType(source, R.id.school, "field 'school'", EditText.class);
    target.gocshooltime = finder.findRequiredViewAsType(source, R.id.gocshooltime, "field 'gocshooltime'", TextView.class);
    target.learnprofessional = finder.findRequiredViewAsType(source, R.id.learnprofessional, "field 'learnprofessional'", EditText.class);
    target.degree = finder.findRequiredViewAsType(source, R.id.degree, "field 'degree'", TextView.class);
    target.positionPostType = finder.findRequiredViewAsType(source, R.id.position_post_type, "field 'positionPostType'", TextView.class);
    target.positionPostTime = finder.findRequiredViewAsType(source, R.id.position_post_time, "field 'positionPostTime'", TextView.class);
    target.workJob = finder.findRequiredViewAsType(source, R.id.work_job, "field 'workJob'", EditText.class);
    target.textMe = finder.findRequiredViewAsType(source, R.id.text_me, "field 'textMe'", EditText.class);
    // lineSetUsetinfo follows the same pattern as the other clickable rows even though it is bound
    // last. Its view is stored in the field that unbind clears last.
    view = finder.findRequiredView(source, R.id.line_set_usetinfo, "field 'lineSetUsetinfo' and method 'onclickbuttonview'");
    target.lineSetUsetinfo = finder.castView(view, R.id.line_set_usetinfo, "field 'lineSetUsetinfo'", LinearLayout.class);
    view2131689762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickbuttonview(p0);
      }
    });
  }

  /**
   * Reads target into a local and fails fast when it is already null. Calling unbind twice
   * therefore throws IllegalStateException instead of silently doing nothing.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls all 23 view fields in the activity, so it no longer references the views after unbind.
    target.hreadIm = null;
    target.lineSex = null;
    target.lineBormtime = null;
    target.lineSchool = null;
    target.lineGocshooltime = null;
    target.lineLearnprofessional = null;
    target.lineDegree = null;
    target.linePositionPost = null;
    target.next = null;
    target.name = null;
    target.userText = null;
    target.trueName = null;
    target.sex = null;
    target.bormtime = null;
    target.school = null;
    target.gocshooltime = null;
    target.learnprofessional = null;
    target.degree = null;
    target.positionPostType = null;
    target.positionPostTime = null;
    target.workJob = null;
    target.textMe = null;
    target.lineSetUsetinfo = null;

    // Listeners are removed before the references are dropped. Each anonymous listener captures
    // target, so a view left with its listener would keep calling into the activity.
    view2131689754.setOnClickListener(null);
    view2131689754 = null;
    view2131689756.setOnClickListener(null);
    view2131689756 = null;
    view2131689764.setOnClickListener(null);
    view2131689764 = null;
    view2131689771.setOnClickListener(null);
    view2131689771 = null;
    view2131689779.setOnClickListener(null);
    view2131689779 = null;
    view2131689781.setOnClickListener(null);
    view2131689781 = null;
    view2131689762.setOnClickListener(null);
    view2131689762 = null;

    // Clearing target last marks this binding as spent for the null check at the top of unbind.
    this.target = null;
  }
}
