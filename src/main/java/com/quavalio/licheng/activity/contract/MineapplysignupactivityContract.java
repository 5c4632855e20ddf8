package com.quavalio.licheng.activity.contract;

import com.quavalio.licheng.base.IBaseModel;
import com.quavalio.licheng.base.IBasePresenter;
import com.quavalio.licheng.base.IBaseView;

import rx.Subscriber;

public interface MineapplysignupactivityContract {
   interface Model extends IBaseModel{
       void setorder_listmode(String token, String page, String limit, Subscriber<String> suncriber);
   }
    interface View extends IBaseView {
        void setorder_listview(String response);
    }
    interface Presenter extends IBasePresenter{
        void setorder_listpresenter(String token, String page, String limit);
    }
}
