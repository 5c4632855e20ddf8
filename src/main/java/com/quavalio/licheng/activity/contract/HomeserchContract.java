package com.quavalio.licheng.activity.contract;

import com.quavalio.licheng.base.IBaseModel;
import com.quavalio.licheng.base.IBasePresenter;
import com.quavalio.licheng.base.IBaseView;

import rx.Subscriber;

public interface HomeserchContract {
   interface Model extends IBaseModel{
       void homemode(String type, String limit, String page, String keyword, String is_selected, Subscriber<String> suncriber);

   }
    interface View extends IBaseView {
        void homeview(String response);

        void homeserchview(String response);
    }
    interface Presenter extends IBasePresenter{
        void homepresenter(String type, String limit, String page, String keyword, String is_selected);

        void homeserchpresenter(String type, String limit, String page, String keyword, String is_selected);

    }
}
