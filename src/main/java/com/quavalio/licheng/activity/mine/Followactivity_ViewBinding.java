/*
 * Assigns Followactivity's six view fields from their layout ids when constructed, and sets them
 * back to null on unbind.
 */
package com.quavalio.licheng.activity.mine;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavalio.licheng.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Followactivity_ViewBinding<T extends Followactivity> implements Unbinder {
  protected T target;

  public Followactivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted string names the field in that error.
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.lineNo = finder.findRequiredViewAsType(source, R.id.line_no, "field 'lineNo'", LinearLayout.class);
    // The select-all field comes from the id chb_select_way_point.
    target.checkBox = finder.findRequiredViewAsType(source, R.id.chb_select_way_point, "field 'checkBox'", CheckBox.class);
    target.lineCheck = finder.findRequiredViewAsType(source, R.id.line_check, "field 'lineCheck'", LinearLayout.class);
    target.delete = finder.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.list = null;
    target.refreshLayout = null;
    target.lineNo = null;
    target.checkBox = null;
    target.lineCheck = null;
    target.delete = null;

    this.target = null;
  }
}
