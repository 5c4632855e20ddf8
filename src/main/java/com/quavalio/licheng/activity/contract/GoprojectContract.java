package com.quavalio.licheng.activity.contract;

import com.quavalio.licheng.base.IBaseModel;
import com.quavalio.licheng.base.IBasePresenter;
import com.quavalio.licheng.base.IBaseView;
import com.quavalio.licheng.bean.Goprojectresponse;

import rx.Subscriber;

public interface GoprojectContract {
    interface Model extends IBaseModel {
        void getdatamode(String token, String id, Subscriber<Goprojectresponse> suncriber);
    }

    interface View extends IBaseView {
        void getdataview(Goprojectresponse response);
    }

    interface Presenter extends IBasePresenter {
        void getdatapresenter(String token, String id);
    }
}
