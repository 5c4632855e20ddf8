/*
 * ButterKnife entry point for Nearparttimeactivity: bind creates a
 * Nearparttimeactivity_ViewBinding that assigns the activity's view fields from the given source.
 */
package com.quavalio.licheng.activity.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Nearparttimeactivity_ViewBinder implements ViewBinder<com.quavalio.licheng.activity.home.Nearparttimeactivity> {
    public Unbinder bind(Finder finder, final com.quavalio.licheng.activity.home.Nearparttimeactivity target, Object source) {
        return new Nearparttimeactivity_ViewBinding<>(target, finder, source);
    }
}
