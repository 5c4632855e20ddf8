/*
 * Declares a list query with the same five String parameters, in the same order, as the home query
 * in NearparttimeactivityContract. The result reaches weeklistview as a raw String.
 */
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
        void weeklistpresenter(String type,String limit,String page,String keyword,String is_selected);
    }

    interface Model extends IBaseModel {
        void weeklistmode(String type,String limit,String page,String keyword,String is_selected, Subscriber subscriber);
    }
}
