package com.quavalio.licheng.activity.contract;

import com.quavalio.licheng.base.IBaseModel;
import com.quavalio.licheng.base.IBasePresenter;
import com.quavalio.licheng.base.IBaseView;
import com.quavalio.licheng.bean.Minepresonresponse;

import rx.Subscriber;

public interface FollowactivityContract {
   interface Model extends IBaseModel{
       void followmode(String token, String page, String limit, Subscriber<Minepresonresponse> suncriber);

       void donofollowmode(String token, String pid, Subscriber<Minepresonresponse> suncriber);
   }
    interface View extends IBaseView {
        void followview(String response);

        void donofollowview(Minepresonresponse response);
    }
    interface Presenter extends IBasePresenter{
        void followpresenter(String token, String page, String limit);

        void donofollowpresenter(String token, String pid);
    }
}
