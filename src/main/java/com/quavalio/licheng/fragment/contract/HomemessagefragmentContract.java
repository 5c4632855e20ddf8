/*
 * Declares the View, Model and Presenter roles for a paged message list and a per-message request.
 * Each Presenter method takes a Model method's String arguments without the Subscriber. The View
 * receives the list as a String and the other result as a Minepresonresponse.
 */
package com.quavalio.licheng.fragment.contract;

import com.quavalio.licheng.base.IBaseModel;
import com.quavalio.licheng.base.IBasePresenter;
import com.quavalio.licheng.base.IBaseView;
import com.quavalio.licheng.bean.Minepresonresponse;

import rx.Subscriber;

public interface HomemessagefragmentContract {
    interface View extends IBaseView {
        void getmessageview(String bean);

        void getnumberview(Minepresonresponse bean);

    }

    interface Model extends IBaseModel {

        void getmessagemode(String page, String limit, String type, String token, Subscriber subscriber);

        /**
         * HomemessagefragmentModel posts it to api/member/msgsave.
         */
        void getnumbermode(String id, String token, String edition_no, String idfa, Subscriber subscriber);

    }

    interface Presenter extends IBasePresenter {
        void getnumberpresenter(String id, String token, String edition_no, String idfa);

        void getmessagepresenter(String page, String limit, String type, String token);
        /**
         * Takes the same four arguments as getmessagepresenter, and both line up with
         * getmessagemode's parameters.
         */
        void getmessagedonopresenter(String page, String limit, String type, String token);

    }
}
