package com.quavalio.licheng.activity.contract;

import com.quavalio.licheng.base.IBaseModel;
import com.quavalio.licheng.base.IBasePresenter;
import com.quavalio.licheng.base.IBaseView;

import rx.Subscriber;

public interface HomeserchContract {
   interface Model extends IBaseModel{
       void homemode(String timestamp, String lat, String lng, String city_id, String province_id, Subscriber<String> suncriber);

   }
    interface View extends IBaseView {
        void homeview(String response);

        void homeserchview(String response);
    }
    interface Presenter extends IBasePresenter{
        void homepresenter(String timestamp, String lat, String lng, String city_id, String province_id);

        void homeserchpresenter(String timestamp, String lat, String lng, String city_id, String province_id);

    }
}
