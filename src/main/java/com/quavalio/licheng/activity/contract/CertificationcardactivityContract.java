package com.quavalio.licheng.activity.contract;

import com.quavalio.licheng.base.IBaseModel;
import com.quavalio.licheng.base.IBasePresenter;
import com.quavalio.licheng.base.IBaseView;
import com.quavalio.licheng.bean.Minepresonresponse;

import rx.Subscriber;

public interface CertificationcardactivityContract {
   interface Model extends IBaseModel{
       void setthreeimagemode(String token, String certification_true,String certification_false,String certification_hand, Subscriber<Minepresonresponse> suncriber);
   }
    interface View extends IBaseView {
        void setthreeimageview(Minepresonresponse response);
    }
    interface Presenter extends IBasePresenter{
        void setthreeimagepresenter(String token, String certification_true,String certification_false,String certification_hand);
    }
}
