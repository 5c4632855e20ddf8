/*
 * Fills Homeserchactivity's ten view fields from the layout and clears them again on unbind. The
 * constructor looks up each required view by id through the Finder and casts it to the field type;
 * if a view is missing, the Finder throws with the quoted field description. No listeners are
 * attached here, because the activity sets up its own, so unbind only nulls the fields and then
 * target. unbind may run once, and a second call finds target null and throws.
 */
package com.quavalio.licheng.activity.home;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavalio.licheng.R;
import com.quavalio.licheng.view.BaseFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Homeserchactivity_ViewBinding<T extends Homeserchactivity> implements Unbinder {
  protected T target;

  public Homeserchactivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.homeSerch = finder.findRequiredViewAsType(source, R.id.home_serch, "field 'homeSerch'", EditText.class);
    target.lineSerch = finder.findRequiredViewAsType(source, R.id.line_serch, "field 'lineSerch'", LinearLayout.class);
    target.move = finder.findRequiredViewAsType(source, R.id.move, "field 'move'", TextView.class);
    target.newsTopTitleBaseFlowlayout = finder.findRequiredViewAsType(source, R.id.news_top_title_base_flowlayout, "field 'newsTopTitleBaseFlowlayout'", BaseFlowLayout.class);
    target.homeSerchIm = finder.findRequiredViewAsType(source, R.id.home_serch_im, "field 'homeSerchIm'", ImageView.class);
    target.lineSerchText = finder.findRequiredViewAsType(source, R.id.line_serch_text, "field 'lineSerchText'", LinearLayout.class);
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.lineNo = finder.findRequiredViewAsType(source, R.id.line_no, "field 'lineNo'", LinearLayout.class);
    target.listserch = finder.findRequiredViewAsType(source, R.id.listserch, "field 'listserch'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind has finished.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.homeSerch = null;
    target.lineSerch = null;
    target.move = null;
    target.newsTopTitleBaseFlowlayout = null;
    target.homeSerchIm = null;
    target.lineSerchText = null;
    target.list = null;
    target.refreshLayout = null;
    target.lineNo = null;
    target.listserch = null;

    this.target = null;
  }
}
