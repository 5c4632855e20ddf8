/*
 * Fills the nine view fields of a MyfolllowAdapter.ViewHolder by looking up each id in the source
 * view, and clears them again on unbind. The constructor does every lookup at once, so a holder
 * either ends up fully populated or construction fails part way. unbind then sets each field back
 * to null and drops the target, which allows exactly one release per binding.
 */
package com.quavalio.licheng.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavalio.licheng.R;

public class MyfolllowAdapter$ViewHolder_ViewBinding<T extends MyfolllowAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public MyfolllowAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup fails with an error that names the field if the id is missing from the
    // row view or belongs to a different widget type. The row layout therefore needs all nine ids
    // with matching types.
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleNumber = finder.findRequiredViewAsType(source, R.id.title_number, "field 'titleNumber'", TextView.class);
    target.title_numberadd = finder.findRequiredViewAsType(source, R.id.title_numberadd, "field 'title_numberadd'", TextView.class);
    target.titltType = finder.findRequiredViewAsType(source, R.id.titlt_type, "field 'titltType'", TextView.class);
    target.companyIm = finder.findRequiredViewAsType(source, R.id.company_im, "field 'companyIm'", ImageView.class);
    target.companyName = finder.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
    target.image = finder.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.deleteFollow = finder.findRequiredViewAsType(source, R.id.delete_follow, "field 'deleteFollow'", TextView.class);
    target.line = finder.findRequiredViewAsType(source, R.id.line, "field 'line'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so a binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.titleNumber = null;
    target.title_numberadd = null;
    target.titltType = null;
    target.companyIm = null;
    target.companyName = null;
    target.image = null;
    target.deleteFollow = null;
    target.line = null;

    // The holder reference is dropped last, so the null check above catches repeated calls.
    this.target = null;
  }
}
