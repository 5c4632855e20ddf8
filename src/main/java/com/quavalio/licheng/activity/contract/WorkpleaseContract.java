package com.quavalio.licheng.activity.contract;

import com.quavalio.licheng.base.IBaseModel;
import com.quavalio.licheng.base.IBasePresenter;
import com.quavalio.licheng.base.IBaseView;

import rx.Subscriber;

public interface WorkpleaseContract {
    interface View extends IBaseView {
        void getmessageview(String responseResult);

    }

    public interface Presenter extends IBasePresenter {
        void getmessagepresenter(String userId,String status,String pageNum,String pageSize);
    }

    interface Model extends IBaseModel {
        void getmessagemode(String userId,String status,String pageNum,String pageSize, Subscriber subscriber);
    }
}
