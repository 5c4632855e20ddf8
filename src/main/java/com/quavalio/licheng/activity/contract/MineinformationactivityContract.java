package com.quavalio.licheng.activity.contract;

import com.quavalio.licheng.base.IBaseModel;
import com.quavalio.licheng.base.IBasePresenter;
import com.quavalio.licheng.base.IBaseView;
import com.quavalio.licheng.bean.Minepresonresponse;

import java.io.File;

import rx.Subscriber;

public interface MineinformationactivityContract {
   interface Model extends IBaseModel{
       void setemialmode(String token, String email, String autograph, String user_name, Subscriber<Minepresonresponse> suncriber);

       void setimagemode(String token, File file, Subscriber<String> suncriber);
   }
    interface View extends IBaseView {
        void setemialview(Minepresonresponse response);

        void setimageview(String response);
    }
    interface Presenter extends IBasePresenter{
        void setemialpresenter(String token, String email,String autograph,String user_name);

        void setimagepresenter(String token, File file);
    }
}
