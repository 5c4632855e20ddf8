package com.quavalio.licheng.activity.contract;

import com.quavalio.licheng.base.IBaseModel;
import com.quavalio.licheng.base.IBasePresenter;
import com.quavalio.licheng.base.IBaseView;
import com.quavalio.licheng.bean.Minepresonresponse;
import com.quavalio.licheng.bean.Workpleasenameresponse;

import rx.Subscriber;

public interface WorkpleasenameContract {
    interface View extends IBaseView {


        void setdetailview(Workpleasenameresponse responseResult);

        void setorderstasview(Minepresonresponse responseResult);

        void setorderstasviewno(Minepresonresponse responseResult);

    }

    public interface Presenter extends IBasePresenter {
        void setdetailpresenter(String projectId,String userId);

        void setorderstaspresenter(String orderId,String userId,String status);

        void setorderstaspresenterno(String orderId,String userId,String status);
    }

    interface Model extends IBaseModel {
        void setdetailmode(String projectId, String userId, Subscriber subscriber);
        void setorderstasmode(String orderId, String userId, String status, Subscriber subscriber);
        void setorderstasmodeno(String orderId, String userId, String status, Subscriber subscriber);
    }
}
