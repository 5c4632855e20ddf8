package com.quavalio.licheng.activity.contract;

import com.quavalio.licheng.base.IBaseModel;
import com.quavalio.licheng.base.IBasePresenter;
import com.quavalio.licheng.base.IBaseView;
import com.quavalio.licheng.bean.Godetailresponse;
import com.quavalio.licheng.bean.Minepresonresponse;

import rx.Subscriber;

public interface GoapplyactivityContract {
  interface Model extends IBaseModel{
        void detailmode(String token, String id, Subscriber<Godetailresponse> suncriber);

        void goapplymode(String token, String pid, Subscriber<Minepresonresponse> suncriber);

        void gofollowmode(String token, String pid, Subscriber<Minepresonresponse> suncriber);

        void nofollowmode(String pid, String token, Subscriber<Minepresonresponse> suncriber);

    }
    interface View extends IBaseView {
        void detailview(Godetailresponse response);
        void goapplyview(Minepresonresponse response);
        void gofollowview(Minepresonresponse response);
        void nofollowview(Minepresonresponse response);


    }
    interface Presenter extends IBasePresenter{
        void detailpresenter(String token, String id);


        void goapplypresenter(String token, String pid);
        void gofollowpresenter(String token, String pid);
        void nofollowpresenter(String pid, String token);

    }

}
