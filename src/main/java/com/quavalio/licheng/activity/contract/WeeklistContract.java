package com.quavalio.licheng.activity.contract;

import com.quavalio.licheng.base.IBaseModel;
import com.quavalio.licheng.base.IBasePresenter;
import com.quavalio.licheng.base.IBaseView;

import rx.Subscriber;

public interface WeeklistContract {
    interface View extends IBaseView {
        void weeklistview(String responseResult);
    }

    public interface Presenter extends IBasePresenter {
        void weeklistpresenter(String userId,String status,String pageNum,String pageSize,String token);
    }

    interface Model extends IBaseModel {
        void weeklistmode(String userId,String status,String pageNum,String pageSize,String token, Subscriber subscriber);
    }
}
