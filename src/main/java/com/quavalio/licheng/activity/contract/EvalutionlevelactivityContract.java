package com.quavalio.licheng.activity.contract;

import com.quavalio.licheng.base.IBaseModel;
import com.quavalio.licheng.base.IBasePresenter;
import com.quavalio.licheng.base.IBaseView;
import com.quavalio.licheng.bean.Minepresonresponse;

import rx.Subscriber;

public interface EvalutionlevelactivityContract {
   interface Model extends IBaseModel{
       void setdatamode(String token, String oid,String evaluate_point,String evaluate_text, Subscriber<Minepresonresponse> suncriber);

   }
    interface View extends IBaseView {
        void setdataview(Minepresonresponse response);

    }
    interface Presenter extends IBasePresenter{
        void setdatapresenter(String token, String oid,String evaluate_point,String evaluate_text);

    }
}
