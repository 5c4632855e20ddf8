package com.quavalio.licheng.activity.contract;

import com.quavalio.licheng.base.IBaseModel;
import com.quavalio.licheng.base.IBasePresenter;
import com.quavalio.licheng.base.IBaseView;

import rx.Subscriber;

public interface NearparttimeactivityContract {
    interface View extends IBaseView {
        void homeview(String responseResult);

    }

    public interface Presenter extends IBasePresenter {
        void homepresenter(String cityCode,String career,String pageNum,String pageSize,String token);
    }

    interface Model extends IBaseModel {
        void homemode(String cityCode,String career,String pageNum,String pageSize,String token, Subscriber subscriber);
    }
}
