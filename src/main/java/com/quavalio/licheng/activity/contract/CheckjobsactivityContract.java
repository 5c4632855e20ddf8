package com.quavalio.licheng.activity.contract;

import com.quavalio.licheng.base.IBaseModel;
import com.quavalio.licheng.base.IBasePresenter;
import com.quavalio.licheng.base.IBaseView;
import com.quavalio.licheng.bean.Minepresonresponse;
import com.quavalio.licheng.bean.Serchlistresponse;

import rx.Subscriber;

public interface CheckjobsactivityContract {
   interface Model extends IBaseModel{
       void setbuttonmode(String token, String work_cycle,String work_expect, Subscriber<Minepresonresponse> suncriber);

       void getlistmode(Subscriber<Serchlistresponse> suncriber);
   }
    interface View extends IBaseView {
        void setbuttonview(Minepresonresponse response);

        void getlistview(Serchlistresponse response);
    }
    interface Presenter extends IBasePresenter{
        void setbuttonpresenter(String token, String work_cycle,String work_expect);
        void getlistpresenter();
    }
}
