package com.quavalio.licheng.activity.contract;

import com.quavalio.licheng.base.IBaseModel;
import com.quavalio.licheng.base.IBasePresenter;
import com.quavalio.licheng.base.IBaseView;
import com.quavalio.licheng.bean.Godetailresponse;
import com.quavalio.licheng.bean.Minepresonresponse;

import rx.Subscriber;

public interface GoapplyactivityContract {
  interface Model extends IBaseModel{
        void detailmode(String token, String work_id, Subscriber<Godetailresponse> suncriber);

        void goapplymode(String token, String work_id, Subscriber<Minepresonresponse> suncriber);

        void gofollowmode(String token, String book_id, Subscriber<Minepresonresponse> suncriber);

        void nofollowmode(String token, String book_id, Subscriber<Minepresonresponse> suncriber);

    }
    interface View extends IBaseView {
        void detailview(Godetailresponse response);
        void goapplyview(Minepresonresponse response);
        void gofollowview(Minepresonresponse response);
        void nofollowview(Minepresonresponse response);


    }
    interface Presenter extends IBasePresenter{
        void detailpresenter(String token, String work_id);


        void goapplypresenter(String token, String work_id);
        void gofollowpresenter(String token, String book_id);
        void nofollowpresenter(String token, String book_id);

    }

}
