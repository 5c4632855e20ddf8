/*
 * Lets a fragment opt into styling its status bar and then set it up.
 */
package com.quavalio.licheng.base;

/**
 * 沉浸式状态栏: a fragment that sets up its own status bar.
 */
public interface SimpleImmersionOwner {
    boolean immersionBarEnabled();

    void initImmersionBar();
}
