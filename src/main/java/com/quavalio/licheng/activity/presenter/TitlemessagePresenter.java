/*
 * Presenter with no request methods of its own: it passes the view to BasePresenter and keeps one
 * TitlemessageModel in a public field.
 */
package com.quavalio.licheng.activity.presenter;

import com.quavalio.licheng.activity.contract.TitlemessageContract;
import com.quavalio.licheng.activity.model.TitlemessageModel;
import com.quavalio.licheng.base.BasePresenter;

public class TitlemessagePresenter extends BasePresenter<TitlemessageContract.View> implements TitlemessageContract.Presenter

{
    public TitlemessagePresenter(TitlemessageContract.View mView) {
        super(mView);
    }
    public TitlemessageModel titlemessageModel = new TitlemessageModel();





}
