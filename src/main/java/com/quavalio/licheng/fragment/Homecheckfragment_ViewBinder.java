/*
 * Lets ButterKnife bind Homecheckfragment by creating a Homecheckfragment_ViewBinding, which fills
 * its view fields and serves as the Unbinder.
 */
package com.quavalio.licheng.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Homecheckfragment_ViewBinder implements ViewBinder<Homecheckfragment> {
    @Override
    public Unbinder bind(Finder finder, Homecheckfragment target, Object source) {
        return new Homecheckfragment_ViewBinding<>(target, finder, source);
    }
}
