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
        void getdatapresenter(String userId);
        void setminepresenter(String userId);
        void setdatapresenter(String userId,String realName,String gender,String birthday
                ,String education,int workHistory,int quitJobStatus,int timeCertification,String introduction);


    }

    interface Model extends IBaseModel {
        void getdatamode(String userId, Subscriber subscriber);
        void setminemode(String userId, Subscriber subscriber);
        void setdatamode(String userId,String realName,String gender,String birthday
                ,String education,int workHistory,int quitJobStatus,int timeCertification,String introduction , Subscriber subscriber);

    }
}
