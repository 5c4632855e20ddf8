/*
 * Fills the 18 view fields of Mineresunmepreviewactivity by looking up ids in source and casting
 * each view to its field type. unbind nulls them all again. No view here receives a click
 * listener, so unlike the editing screen's binding there is nothing to detach and no view is kept
 * in this class. unbind must run only once.
 */
package com.quavalio.licheng.activity.mine;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavalio.licheng.R;

public class Mineresunmepreviewactivity_ViewBinding<T extends Mineresunmepreviewactivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here is how a second unbind is detected.
   */
  protected T target;

  /**
   * Each lookup is required: a missing id or a view of an incompatible class makes the Finder
   * throw, naming the field from its quoted description.
   */
  public Mineresunmepreviewactivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.heardIm = finder.findRequiredViewAsType(source, R.id.heard_im, "field 'heardIm'", ImageView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.yearsType = finder.findRequiredViewAsType(source, R.id.years_type, "field 'yearsType'", TextView.class);
    target.schoolType = finder.findRequiredViewAsType(source, R.id.school_type, "field 'schoolType'", TextView.class);
    target.positionPostType = finder.findRequiredViewAsType(source, R.id.position_post_type, "field 'positionPostType'", TextView.class);
    target.positionPostTime = finder.findRequiredViewAsType(source, R.id.position_post_time, "field 'positionPostTime'", TextView.class);
    target.linePositionPost = finder.findRequiredViewAsType(source, R.id.line_position_post, "field 'linePositionPost'", LinearLayout.class);
    target.wordTime = finder.findRequiredViewAsType(source, R.id.word_time, "field 'wordTime'", TextView.class);
    target.wordCompany = finder.findRequiredViewAsType(source, R.id.word_company, "field 'wordCompany'", TextView.class);
    target.wordType = finder.findRequiredViewAsType(source, R.id.word_type, "field 'wordType'", TextView.class);
    target.wordContent = finder.findRequiredViewAsType(source, R.id.word_content, "field 'wordContent'", TextView.class);
    target.wordTime1 = finder.findRequiredViewAsType(source, R.id.word_time1, "field 'wordTime1'", TextView.class);
    target.wordCompany1 = finder.findRequiredViewAsType(source, R.id.word_company1, "field 'wordCompany1'", TextView.class);
    target.wordType1 = finder.findRequiredViewAsType(source, R.id.word_type1, "field 'wordType1'", TextView.class);
    target.wordContent1 = finder.findRequiredViewAsType(source, R.id.word_content1, "field 'wordContent1'", TextView.class);
    // textMe is typed TextView here, so the layout may hold a TextView or any subclass of it, such
    // as EditText.
    target.textMe = finder.findRequiredViewAsType(source, R.id.text_me, "field 'textMe'", TextView.class);
    target.heardSex = finder.findRequiredViewAsType(source, R.id.heard_sex, "field 'heardSex'", ImageView.class);
    target.workjob = finder.findRequiredViewAsType(source, R.id.workjob, "field 'workjob'", TextView.class);
  }

  /**
   * Fails fast when the binding was already cleared, so a repeated call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops every view reference held by the activity.
    target.heardIm = null;
    target.name = null;
    target.yearsType = null;
    target.schoolType = null;
    target.positionPostType = null;
    target.positionPostTime = null;
    target.linePositionPost = null;
    target.wordTime = null;
    target.wordCompany = null;
    target.wordType = null;
    target.wordContent = null;
    target.wordTime1 = null;
    target.wordCompany1 = null;
    target.wordType1 = null;
    target.wordContent1 = null;
    target.textMe = null;
    target.heardSex = null;
    target.workjob = null;

    // Nulling target last arms the check at the top of unbind for any later call.
    this.target = null;
  }
}
