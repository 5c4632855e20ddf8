package com.quavalio.licheng.activity.contract;

import com.quavalio.licheng.base.IBaseModel;
import com.quavalio.licheng.base.IBasePresenter;
import com.quavalio.licheng.base.IBaseView;
import com.quavalio.licheng.bean.Minepresonresponse;

import rx.Subscriber;

public interface MyfollowContract {
    interface View extends IBaseView {
        void myfollowview(String responseResult);
        void nofollowview(Minepresonresponse responseResult);

    }

    public interface Presenter extends IBasePresenter {
        void myfollowpresenter(String userId,String pageNum,String pageSize,String status,String token);
        void nofollowpresenter(String userId,String id);
    }

    interface Model extends IBaseModel {
        void myfollowmode(String userId,String pageNum,String pageSize,String status,String token, Subscriber subscriber);
        void nofollowmode(String userId,String id, Subscriber subscriber);
    }
}
