package com.quavalio.licheng.activity.contract;

import com.quavalio.licheng.base.IBaseModel;
import com.quavalio.licheng.base.IBasePresenter;
import com.quavalio.licheng.base.IBaseView;

public interface GocertificationactivityContract {
   interface Model extends IBaseModel{

   }
    interface View extends IBaseView {

    }
    interface Presenter extends IBasePresenter{

    }
}
