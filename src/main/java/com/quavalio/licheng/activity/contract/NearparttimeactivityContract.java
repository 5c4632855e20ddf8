/*
 * Declares one list query built from type, limit, page, keyword and is_selected, all Strings. The
 * model gets them with a Subscriber, and the view receives the result unparsed in homeview.
 */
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
        void homepresenter(String type,String limit,String page,String keyword,String is_selected);
    }

    interface Model extends IBaseModel {
        void homemode(String type,String limit,String page,String keyword,String is_selected, Subscriber subscriber);
    }
}
