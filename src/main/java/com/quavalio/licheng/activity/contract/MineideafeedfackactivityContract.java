package com.quavalio.licheng.activity.contract;

import com.quavalio.licheng.base.IBaseModel;
import com.quavalio.licheng.base.IBasePresenter;
import com.quavalio.licheng.base.IBaseView;
import com.quavalio.licheng.bean.Minepresonresponse;

import rx.Subscriber;

public interface MineideafeedfackactivityContract {
   interface Model extends IBaseModel{
       void setdatamode(String email, String content, Subscriber<Minepresonresponse> suncriber);
   }
    interface View extends IBaseView {
        void setdataview(Minepresonresponse response);
    }
    interface Presenter extends IBasePresenter{
        void setdatamode(String email, String content);
    }
}
