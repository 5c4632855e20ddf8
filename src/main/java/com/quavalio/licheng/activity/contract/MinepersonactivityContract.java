/*
 * Declares the view, presenter and model roles for saving a real name and sex. The presenter takes
 * the token and both values as Strings, the model takes the same values plus an RxJava Subscriber,
 * and the view receives the result as a Minepresonresponse.
 */
package com.quavalio.licheng.activity.contract;

import com.quavalio.licheng.base.IBaseModel;
import com.quavalio.licheng.base.IBasePresenter;
import com.quavalio.licheng.base.IBaseView;
import com.quavalio.licheng.bean.Minepresonresponse;

import rx.Subscriber;

public interface MinepersonactivityContract {
    interface View extends IBaseView {
        void setsexview(Minepresonresponse responseResult);
    }

    public interface Presenter extends IBasePresenter {
        void setsexpresenter(String token,String real_name,String sex);
    }

    interface Model extends IBaseModel {
        void setsexmode(String token,String real_name,String sex, Subscriber subscriber);
    }
}
