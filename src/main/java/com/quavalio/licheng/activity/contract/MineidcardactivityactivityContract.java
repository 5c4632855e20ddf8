package com.quavalio.licheng.activity.contract;

import com.quavalio.licheng.base.IBaseModel;
import com.quavalio.licheng.base.IBasePresenter;
import com.quavalio.licheng.base.IBaseView;
import com.quavalio.licheng.bean.Minepresonresponse;

import rx.Subscriber;

public interface MineidcardactivityactivityContract {
   interface Model extends IBaseModel{
       void setcardmode(String token, String real_name,String certification_type,String certification_id, Subscriber<Minepresonresponse> suncriber);
   }
    interface View extends IBaseView {
        void setcardview(Minepresonresponse response);
    }
    interface Presenter extends IBasePresenter{
        void setcardmode(String token, String real_name,String certification_type,String certification_id);
    }
}
