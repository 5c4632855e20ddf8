/*
 * Declares the View, Model and Presenter roles for an order list with a per-order action. Each
 * Model method takes the same arguments as its Presenter counterpart plus an rx Subscriber. The
 * View receives the list as a String and the action's result as a Minepresonresponse.
 */
package com.quavalio.licheng.fragment.contract;

import com.quavalio.licheng.base.IBaseModel;
import com.quavalio.licheng.base.IBasePresenter;
import com.quavalio.licheng.base.IBaseView;
import com.quavalio.licheng.bean.Minepresonresponse;

import rx.Subscriber;

public interface AllapplysignipfragmentContract {
    interface View extends IBaseView {
        void setbuttonview(Minepresonresponse bean);
        void setorder_listview(String bean);

    }

    interface Model extends IBaseModel {

        void setorder_listmode(String token, int page, int limit, int type, int is_selected, int order_status, Subscriber subscriber);
        void setbuttonmode(String oid,String token,Subscriber subscriber);

    }

    interface Presenter extends IBasePresenter {

        void setorder_listpresenter(String token, int page, int limit, int type, int is_selected, int order_status);
        void setbuttonpresenter(String oid,String token);
    }
}
