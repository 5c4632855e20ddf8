/*
 * Declares two requests. The first is a paged list query whose result reaches myfollowview as a
 * raw String. The second takes a pid and a token and returns a Minepresonresponse to nofollowview.
 * Each model method repeats its presenter's arguments and then adds a Subscriber.
 */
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
        /**
         * Every paging and filter value is a String in the order page, limit, type, is_selected,
         * token; callers must keep that order because all parameters share one type.
         */
        void myfollowpresenter(String page,String limit,String type,String is_selected,String token);
        void nofollowpresenter(String pid,String token);
    }

    interface Model extends IBaseModel {
        void myfollowmode(String page,String limit,String type,String is_selected,String token, Subscriber subscriber);
        void nofollowmode(String pid,String token, Subscriber subscriber);
    }
}
