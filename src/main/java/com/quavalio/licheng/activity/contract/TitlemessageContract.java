/*
 * Declares empty View, Presenter and Model roles, so implementers carry only what IBaseView,
 * IBasePresenter and IBaseModel define.
 */
package com.quavalio.licheng.activity.contract;

import com.quavalio.licheng.base.IBaseModel;
import com.quavalio.licheng.base.IBasePresenter;
import com.quavalio.licheng.base.IBaseView;

public interface TitlemessageContract {
    interface View extends IBaseView {

    }

    public interface Presenter extends IBasePresenter {

    }

    interface Model extends IBaseModel {

    }
}
