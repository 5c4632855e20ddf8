/*
 * Assigns Mineapplysignupactivity's magicIndicator and mViewPager from the views with ids
 * magic_indicator and viewpager, failing at construction if either is missing or of the wrong
 * type. unbind nulls both fields and throws if it is called a second time.
 */
package com.quavalio.licheng.activity.mine;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavalio.licheng.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class Mineapplysignupactivity_ViewBinding<T extends Mineapplysignupactivity> implements Unbinder {
  protected T target;

  public Mineapplysignupactivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.magicIndicator = finder.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.magicIndicator = null;
    target.mViewPager = null;

    this.target = null;
  }
}
