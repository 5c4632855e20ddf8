/*
 * Declares a paged query taking token, page, limit and type as Strings. The model also receives a
 * Subscriber, and the view gets the response unparsed in getmessageview.
 */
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
        void getmessagepresenter(String token,String page,String limit,String type);
    }

    interface Model extends IBaseModel {
        void getmessagemode(String token,String page,String limit,String type, Subscriber subscriber);
    }
}
