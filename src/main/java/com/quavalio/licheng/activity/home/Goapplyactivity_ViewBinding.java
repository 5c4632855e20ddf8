/*
 * Looks up the activity's five views by id, casts each to its field's type and stores it in the
 * activity's fields. Clicks on line_collection and goapply are routed to setclick. unbind reverses
 * all of this and may run only once.
 */
package com.quavalio.licheng.activity.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quavalio.licheng.R;

public class Goapplyactivity_ViewBinding<T extends Goapplyactivity> implements Unbinder {
  protected T target;

  private View lineCollectionView;

  private View goapplyView;

  public Goapplyactivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout, naming the field in the
    // message.
    target.mWebView = finder.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.collectionIm = finder.findRequiredViewAsType(source, R.id.collection_im, "field 'collectionIm'", ImageView.class);
    target.collectionText = finder.findRequiredViewAsType(source, R.id.collection_text, "field 'collectionText'", TextView.class);
    view = finder.findRequiredView(source, R.id.line_collection, "field 'lineCollection' and method 'setclick'");
    target.lineCollection = finder.castView(view, R.id.line_collection, "field 'lineCollection'", LinearLayout.class);
    // Kept separately so unbind can still remove the listener after the target's field has been
    // nulled.
    lineCollectionView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // cannot send two collect or apply requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.goapply, "field 'goapply' and method 'setclick'");
    target.goapply = finder.castView(view, R.id.goapply, "field 'goapply'", TextView.class);
    goapplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWebView = null;
    target.collectionIm = null;
    target.collectionText = null;
    target.lineCollection = null;
    target.goapply = null;

    lineCollectionView.setOnClickListener(null);
    lineCollectionView = null;
    goapplyView.setOnClickListener(null);
    goapplyView = null;

    this.target = null;
  }
}
