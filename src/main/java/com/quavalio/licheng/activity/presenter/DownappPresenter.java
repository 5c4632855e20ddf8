/*
 * Presenter that only binds its view and creates a DownappModel in the constructor; it declares no
 * requests of its own.
 */
package com.quavalio.licheng.activity.presenter;

import com.quavalio.licheng.activity.contract.DownappContract;
import com.quavalio.licheng.activity.model.DownappModel;
import com.quavalio.licheng.base.BasePresenter;

public class DownappPresenter extends BasePresenter<DownappContract.View> implements DownappContract.Presenter {
    public DownappModel downappModel;
    public DownappPresenter(DownappContract.View view) {
        super(view);
        downappModel=new DownappModel();
    }
}
