package com.quavalio.licheng.activity.contract;

import com.quavalio.licheng.base.IBaseModel;
import com.quavalio.licheng.base.IBasePresenter;
import com.quavalio.licheng.base.IBaseView;
import com.quavalio.licheng.bean.Highprattprefectureresponse;

import rx.Subscriber;

public interface HighprattprefectureactivityContract {
   interface Model extends IBaseModel{
       void setlist(String limit, String page, String type, String son_type, Subscriber<Highprattprefectureresponse> suncriber);
   }
    interface View extends IBaseView {
        void setlist(Highprattprefectureresponse response);
    }
    interface Presenter extends IBasePresenter{
        void setlist( String limit, String page,String type,String son_type);

    }
}
