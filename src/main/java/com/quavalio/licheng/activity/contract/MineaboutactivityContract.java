package com.quavalio.licheng.activity.contract;

import com.quavalio.licheng.base.IBaseModel;
import com.quavalio.licheng.base.IBasePresenter;
import com.quavalio.licheng.base.IBaseView;
import com.quavalio.licheng.bean.Minephonebean;

import rx.Subscriber;

public interface MineaboutactivityContract {
   interface Model extends IBaseModel{
       void aboutmode(String type, Subscriber<Minephonebean> suncriber);

   }
    interface View extends IBaseView {
        void aboutview(Minephonebean response);
    }
    interface Presenter extends IBasePresenter{
        void aboutpresenter(String type);

    }
}
