/*
 * Finds the activity's title, list, next and grid views in source by id and stores them in its
 * fields; these lookups are required, so a missing view fails the bind. The next view also gets a
 * debouncing listener that forwards clicks to setonclick. unbind reverses this by nulling the
 * fields, the listener and the target, so a second unbind throws IllegalStateException.
 */
package com.quavalio.licheng.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quavalio.licheng.R;
import com.quavalio.licheng.utils.LineGridView;
import com.quavalio.licheng.utils.MyListView;

public class Checkjobsactivity_ViewBinding<T extends Checkjobsactivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener after target.next has been nulled.
   */
  private View view2131296568;

  public Checkjobsactivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.itemView1 = finder.findRequiredViewAsType(source, R.id.item_view1, "field 'itemView1'", MyListView.class);
    view2131296568 = finder.findRequiredView(source, R.id.next, "field 'next' and method 'setonclick'");
    target.next = finder.castView(view2131296568, R.id.next, "field 'next'", TextView.class);
    view2131296568.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setonclick(clicked);
      }
    });
    target.linegride = finder.findRequiredViewAsType(source, R.id.linegride, "field 'linegride'", LineGridView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.itemView1 = null;
    target.next = null;
    target.linegride = null;

    view2131296568.setOnClickListener(null);
    view2131296568 = null;

    this.target = null;
  }
}
