/*
 * Declares the View, Model and Presenter roles for an order list filtered by status and an order
 * status change. Each Presenter method drops only the Subscriber from its Model counterpart.
 */
package com.quavalio.licheng.fragment.contract;

import com.quavalio.licheng.base.IBaseModel;
import com.quavalio.licheng.base.IBasePresenter;
import com.quavalio.licheng.base.IBaseView;
import com.quavalio.licheng.bean.Minepresonresponse;

import rx.Subscriber;

public interface TosignupfragmentContract {
    interface View extends IBaseView {
        void setbuttonview(Minepresonresponse bean);
        void setorder_listview(String bean);

    }

    interface Model extends IBaseModel {

        /**
         * Every paging and status argument here is a String, so callers format numbers themselves.
         */
        void setorder_listmode(String token, String order_status, String page, String limit, Subscriber subscriber);
        void setbuttonmode(String oid,String changeStatus,String token, Subscriber subscriber);

    }

    interface Presenter extends IBasePresenter {

        void setorder_listpresenter(String token, String order_status, String page, String limit);
        void setbuttonpresenter(String oid,String changeStatus,String token);

    }
}
