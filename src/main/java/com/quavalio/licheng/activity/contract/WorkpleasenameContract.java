/*
 * Declares three requests with three matching view callbacks. A detail lookup by token and
 * message_id returns a Workpleasenameresponse. Two order-status changes, each taking oid,
 * changeStatus and token, return a Minepresonresponse. Each presenter method has a model
 * counterpart that adds a Subscriber.
 */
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
        void setdetailpresenter(String token,String message_id);

        /**
         * This method and setorderstaspresenterno take identical parameters in the order oid,
         * changeStatus, token; each has its own model method and its own view callback.
         */
        void setorderstaspresenter(String oid,String changeStatus,String token);

        void setorderstaspresenterno(String oid,String changeStatus,String token);
    }

    interface Model extends IBaseModel {
        void setdetailmode(String token, String message_id, Subscriber subscriber);
        void setorderstasmode(String oid, String changeStatus, String token, Subscriber subscriber);
        void setorderstasmodeno(String oid, String changeStatus, String token, Subscriber subscriber);
    }
}
