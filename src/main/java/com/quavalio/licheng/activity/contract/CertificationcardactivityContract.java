package com.quavalio.licheng.activity.contract;

import com.quavalio.licheng.base.IBaseModel;
import com.quavalio.licheng.base.IBasePresenter;
import com.quavalio.licheng.base.IBaseView;
import com.quavalio.licheng.bean.Minepresonresponse;

import rx.Subscriber;

public interface CertificationcardactivityContract {
   interface Model extends IBaseModel{
       void setthreeimagemode(String token, String type,String content,String image, Subscriber<Minepresonresponse> suncriber);
   }
    interface View extends IBaseView {
        void setthreeimageview(Minepresonresponse response);
    }
    interface Presenter extends IBasePresenter{
        void setthreeimagepresenter(String token, String type,String content,String image);
    }
}
