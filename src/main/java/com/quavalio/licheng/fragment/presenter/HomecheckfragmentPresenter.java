/*
 * Presenter that binds its view through the base class and holds a model. No request methods are
 * declared here, so the model field is not used inside this class.
 */
package com.quavalio.licheng.fragment.presenter;

import com.quavalio.licheng.base.BasePresenter;
import com.quavalio.licheng.fragment.contract.HomecheckfragmentContract;
import com.quavalio.licheng.fragment.model.HomecheckfragmentModel;

public class HomecheckfragmentPresenter extends BasePresenter<HomecheckfragmentContract.View> implements HomecheckfragmentContract.Presenter {
    public HomecheckfragmentModel homecheckfragmentModel = new HomecheckfragmentModel();

    public HomecheckfragmentPresenter(HomecheckfragmentContract.View view) {
        super(view);
    }
}
