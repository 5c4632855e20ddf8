/*
 * Declares a token-only request whose result reaches deteleloginview as a Minepresonresponse. The
 * presenter receives the token, and the model receives it together with the Subscriber for the
 * response.
 */
package com.quavalio.licheng.activity.contract;

import com.quavalio.licheng.base.IBaseModel;
import com.quavalio.licheng.base.IBasePresenter;
import com.quavalio.licheng.base.IBaseView;
import com.quavalio.licheng.bean.Minepresonresponse;

import rx.Subscriber;

public interface MinesettingactivityContract {
    interface View extends IBaseView {
        void deteleloginview(Minepresonresponse responseResult);

    }

    public interface Presenter extends IBasePresenter {
        void deteleloginpresenter(String token);
    }

    interface Model extends IBaseModel {
        void deteleloginmode(String token, Subscriber subscriber);
    }
}
