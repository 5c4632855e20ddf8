package com.quavalio.licheng.activity.contract;

import com.quavalio.licheng.base.IBaseModel;
import com.quavalio.licheng.base.IBasePresenter;
import com.quavalio.licheng.base.IBaseView;
import com.quavalio.licheng.bean.Minepresonresponse;

import rx.Subscriber;

public interface EvalutionlevelactivityContract {
   interface Model extends IBaseModel{
       void setdatamode(String token, String position,String contents,String is_anonymous, Subscriber<Minepresonresponse> suncriber);

   }
    interface View extends IBaseView {
        void setdataview(Minepresonresponse response);

    }
    interface Presenter extends IBasePresenter{
        void setdatapresenter(String token, String position,String contents,String is_anonymous);

    }
}
