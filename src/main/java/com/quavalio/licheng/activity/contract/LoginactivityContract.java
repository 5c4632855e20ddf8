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
       void loginverifcodemode(String identification, Subscriber<String> suncriber);

       void loginmode(String phone, String code, Subscriber<Loginresponse> suncriber);

       void phonecodemode(String code, String mobile, String identification, Subscriber<Logincoderesponse> suncriber);

       void loginweixinmode(String url, Subscriber<String> suncriber);

       void loginweixinagainmode(String mobile, String phonecode, String wecha_id, Subscriber<Weixinloginresponse> suncriber);
   }
    interface View extends IBaseView {
        void loginverifcodeview(String response);

        void loginviewview(Loginresponse response);
        void phonecodeview(Logincoderesponse response);
        void loginweixinview(String response);
        void loginweixinagainview(Weixinloginresponse response);
    }
    interface Presenter extends IBasePresenter{
        void loginverifcode(String identification);

        void  loginpresenter(String phone, String code);

        void  phonecodepresenter(String user, String mobile_code, String phone);
        void loginweixinpresenter(String url);

        void loginweixinagainpresenter(String phone, String code, String loginid);
    }
}
