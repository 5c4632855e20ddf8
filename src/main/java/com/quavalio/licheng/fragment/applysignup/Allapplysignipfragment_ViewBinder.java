/*
 * Hands ButterKnife an Allapplysignipfragment_ViewBinding for the given fragment, passing the
 * target, finder and source through unchanged and returning the binding as its Unbinder.
 */
package com.quavalio.licheng.fragment.applysignup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Allapplysignipfragment_ViewBinder implements ViewBinder<Allapplysignipfragment> {

    @Override
    public Unbinder bind(final Finder finder, final Allapplysignipfragment target, final Object source) {
        return new Allapplysignipfragment_ViewBinding<>(target, finder, source);
    }

}
