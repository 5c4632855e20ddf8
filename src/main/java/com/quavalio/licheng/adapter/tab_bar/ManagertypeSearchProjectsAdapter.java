/*
 * Adds nothing to ManagertypeSearchProjectsnextAdapter; the constructor only forwards the context.
 */
package com.quavalio.licheng.adapter.tab_bar;

import android.content.Context;

/**
 * 类型选择列表: the single-choice list of ManagertypeSearchProjectsnextAdapter.
 */
public class ManagertypeSearchProjectsAdapter extends ManagertypeSearchProjectsnextAdapter {
    public ManagertypeSearchProjectsAdapter(Context context) {
        super(context);
    }
}
