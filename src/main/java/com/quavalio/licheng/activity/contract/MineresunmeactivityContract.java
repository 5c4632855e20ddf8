/*
 * Declares three request pairs for one screen. getdata and setmine each take only a token and
 * report to the view as a Mineresunmeresponse and a Mineuserinforesponse. setdata submits the full
 * set of fields and reports a Minepresonresponse. Each model method mirrors its presenter method
 * and adds a Subscriber as the last argument.
 */
package com.quavalio.licheng.activity.contract;

import com.quavalio.licheng.base.IBaseModel;
import com.quavalio.licheng.base.IBasePresenter;
import com.quavalio.licheng.base.IBaseView;
import com.quavalio.licheng.bean.Minepresonresponse;
import com.quavalio.licheng.bean.Mineresunmeresponse;
import com.quavalio.licheng.bean.Mineuserinforesponse;

import rx.Subscriber;

public interface MineresunmeactivityContract {
    interface View extends IBaseView {
        void getdataview(Mineresunmeresponse responseResult);
        void setmineview(Mineuserinforesponse responseResult);
        void setdataview(Minepresonresponse responseResult);


    }

    public interface Presenter extends IBasePresenter {
        void getdatapresenter(String token);
        void setminepresenter(String token);
        /**
         * jid, sex and age are ints here, while the other fields are Strings; the model method
         * keeps the same nine-argument order before the Subscriber.
         */
        void setdatapresenter(String token,String school_time,String school_name,String job_time
                ,String contents,int jid,int sex,int age,String real_name);


    }

    interface Model extends IBaseModel {
        void getdatamode(String token, Subscriber subscriber);
        void setminemode(String token, Subscriber subscriber);
        void setdatamode(String token,String school_time,String school_name,String job_time
                ,String contents,int jid,int sex,int age,String real_name , Subscriber subscriber);

    }
}
