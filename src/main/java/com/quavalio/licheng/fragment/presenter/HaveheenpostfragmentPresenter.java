/*
 * Presenter for this screen that passes its view to the base class and creates a model. It
 * declares no methods of its own, so the model field is not used within this class.
 */
package com.quavalio.licheng.fragment.presenter;

import com.quavalio.licheng.base.BasePresenter;
import com.quavalio.licheng.fragment.contract.HaveheenpostfragmentContract;
import com.quavalio.licheng.fragment.model.HaveheenpostfragmentModel;

public class HaveheenpostfragmentPresenter extends BasePresenter<HaveheenpostfragmentContract.View> implements HaveheenpostfragmentContract.Presenter {
    public HaveheenpostfragmentModel haveheenpostfragmentModel = new HaveheenpostfragmentModel();

    public HaveheenpostfragmentPresenter(HaveheenpostfragmentContract.View view) {
        super(view);
    }
}
