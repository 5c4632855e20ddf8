package com.quavalio.licheng.activity.contract;

import com.quavalio.licheng.base.IBaseModel;
import com.quavalio.licheng.base.IBasePresenter;
import com.quavalio.licheng.base.IBaseView;
import com.quavalio.licheng.bean.Logincoderesponse;
import com.quavalio.licheng.bean.Loginresponse;
import com.quavalio.licheng.bean.Weixinloginresponse;

import rx.Subscriber;

public interface LoginactivityContract {
   interface Model extends IBaseModel{
       void loginverifcodemode(String phone, Subscriber<String> suncriber);

       void loginmode(String phone, String code, Subscriber<Loginresponse> suncriber);

       void phonecodemode(String user, String mobile_code, String phone, Subscriber<Logincoderesponse> suncriber);

       void loginweixinmode(String device_token, Subscriber<String> suncriber);

       void loginweixinagainmode(String phone, String nickname, String head_ico, Subscriber<Weixinloginresponse> suncriber);
   }
    interface View extends IBaseView {
        void loginverifcodeview(String response);

        void loginviewview(Loginresponse response);
        void phonecodeview(Logincoderesponse response);
        void loginweixinview(String response);
        void loginweixinagainview(Weixinloginresponse response);
    }
    interface Presenter extends IBasePresenter{
        void loginverifcode(String phone);

        void  loginpresenter(String phone, String code);

        void  phonecodepresenter(String user, String mobile_code, String phone);
        void loginweixinpresenter(String device_token);

        void loginweixinagainpresenter(String phone, String nickname, String head_ico);
    }
}
