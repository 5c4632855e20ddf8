/*
 * Subclasses implement only success(); the loader and error handling come from the parent.
 */
package com.quavalio.licheng.http.suncriberutls;

import com.quavalio.licheng.base.IBaseView;

/**
 * 接口回调, the same as MaYaSubscriber2.
 */
public abstract class MaYaSubscriber extends MaYaSubscriber2 {
    public MaYaSubscriber(IBaseView view) {
        super(view);
    }
}
