/*
 * Presenter that passes its view to the base class and creates a model at construction. It
 * declares no methods of its own, so the model field is not used within this class.
 */
package com.quavalio.licheng.fragment.presenter;

import com.quavalio.licheng.base.BasePresenter;
import com.quavalio.licheng.fragment.contract.OkallapplysignupfragmentContract;
import com.quavalio.licheng.fragment.model.OkallapplysignupfragmentModel;

public class OkallapplysignupfragmentPresenter extends BasePresenter<OkallapplysignupfragmentContract.View> implements OkallapplysignupfragmentContract.Presenter {
    public OkallapplysignupfragmentModel okallapplysignupfragmentModel = new OkallapplysignupfragmentModel();

    public OkallapplysignupfragmentPresenter(OkallapplysignupfragmentContract.View view) {
        super(view);
    }
}
