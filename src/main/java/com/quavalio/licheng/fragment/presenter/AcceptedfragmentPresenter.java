/*
 * Presenter for the accepted screen that only binds its view through the base class and holds a
 * model. It declares no request methods, so the model field is not used within this class.
 */
package com.quavalio.licheng.fragment.presenter;

import com.quavalio.licheng.base.BasePresenter;
import com.quavalio.licheng.fragment.contract.AcceptedfragmentContract;
import com.quavalio.licheng.fragment.model.AcceptedfragmentModel;

public class AcceptedfragmentPresenter extends BasePresenter<AcceptedfragmentContract.View> implements AcceptedfragmentContract.Presenter {
    public AcceptedfragmentModel acceptedfragmentModel = new AcceptedfragmentModel();

    public AcceptedfragmentPresenter(AcceptedfragmentContract.View view) {
        super(view);
    }
}
