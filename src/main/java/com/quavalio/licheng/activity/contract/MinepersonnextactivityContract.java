/*
 * Declares the roles for saving birth date, school name and education with a token. The model
 * receives the values with a Subscriber, and the view gets back a Minepresonresponse in
 * setdataview.
 */
package com.quavalio.licheng.activity.contract;

import com.quavalio.licheng.base.IBaseModel;
import com.quavalio.licheng.base.IBasePresenter;
import com.quavalio.licheng.base.IBaseView;
import com.quavalio.licheng.bean.Minepresonresponse;

import rx.Subscriber;

public interface MinepersonnextactivityContract {
    interface View extends IBaseView {
        void setdataview(Minepresonresponse responseResult);
    }

    public interface Presenter extends IBasePresenter {
        /**
         * All three profile values are plain Strings; no format for birth_date is enforced at this
         * level.
         */
        void setdatapresenter(String token,String birth_date,String school_name,String education);
    }

    interface Model extends IBaseModel {
        void setdatamode(String token,String birth_date,String school_name,String education, Subscriber subscriber);
    }
}
