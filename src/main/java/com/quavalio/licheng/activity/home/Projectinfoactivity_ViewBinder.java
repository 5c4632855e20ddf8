/*
 * ButterKnife entry point for Projectinfoactivity: bind returns a Projectinfoactivity_ViewBinding
 * built from the target and the given source.
 */
package com.quavalio.licheng.activity.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Projectinfoactivity_ViewBinder implements ViewBinder<com.quavalio.licheng.activity.home.Projectinfoactivity> {
    public Unbinder bind(Finder finder, final com.quavalio.licheng.activity.home.Projectinfoactivity target, Object source) {
        return new Projectinfoactivity_ViewBinding<>(target, finder, source);
    }
}
