/*
 * Handles login requests through one model created in the constructor. Each call shows the loader,
 * then passes its arguments to the model with a subscriber whose success override logs the
 * response text. Three of them parse that text into a bean for the view: Loginresponse,
 * Logincoderesponse and Weixinloginresponse. loginweixinpresenter and loginverifcode stop at the
 * log.
 */
package com.quavalio.licheng.activity.presenter;

import android.util.Log;

import com.quavalio.licheng.activity.contract.LoginactivityContract;
import com.quavalio.licheng.activity.model.LoginactivityModel;
import com.quavalio.licheng.base.BasePresenter;
import com.quavalio.licheng.bean.Logincoderesponse;
import com.quavalio.licheng.bean.Loginresponse;
import com.quavalio.licheng.bean.Weixinloginresponse;
import com.quavalio.licheng.http.suncriberutls.MaYaSubscriber;
import com.quavalio.licheng.http.suncriberutls.MaYaSubscriber2;
import com.quavalio.licheng.utils.GsonUtil;

public class LoginactivityPresenter extends BasePresenter<LoginactivityContract.View> implements LoginactivityContract.Presenter {
    public  LoginactivityModel loginactivityModel;

    public LoginactivityPresenter(LoginactivityContract.View view) {
        super(view);
        loginactivityModel=new LoginactivityModel();
    }

    @Override
    public void loginweixinpresenter(String url) {
        mView.showLoader();
        // This is the only call here that uses MaYaSubscriber instead of MaYaSubscriber2; the url
        // goes to the model unchanged.
        loginactivityModel.loginweixinmode(url,new MaYaSubscriber(mView){
            @Override
            public void success(String s) {
                // Nothing reaches the view on success; only the log records the reply.
                Log.d("meewww",s.toString());
            }
        });
    }

    @Override
    public void loginpresenter(String phone, String code) {
        mView.showLoader();
        loginactivityModel.loginmode(phone,code,new MaYaSubscriber2(mView){
            @Override
            public void success(String s) {
                Log.d("login",s.toString());
                Loginresponse loginresponse=GsonUtil.GsonToBean(s,Loginresponse.class);
                mView.loginviewview(loginresponse);
            }
        });
    }

    @Override
    public void phonecodepresenter(String code, String mobile, String identification) {
        mView.showLoader();
        // code, mobile and identification are forwarded in that order, and the result is parsed
        // into Logincoderesponse.
        loginactivityModel.phonecodemode(code,mobile,identification,new MaYaSubscriber2(mView){
            @Override
            public void success(String s) {
                Log.d("logindatatime",s.toString());
                Logincoderesponse logincoderesponse=GsonUtil.GsonToBean(s,Logincoderesponse.class);
                mView.phonecodeview(logincoderesponse);

            }
        });
    }

    @Override
    public void loginweixinagainpresenter(String phone, String code, String loginid) {
        mView.showLoader();
        // loginid goes third, after phone and code, and the reply is parsed into
        // Weixinloginresponse rather than the Loginresponse used by loginpresenter.
        loginactivityModel.loginweixinagainmode(phone,code,loginid,new MaYaSubscriber2(mView){
            @Override
            public void success(String s) {
                Log.d("loginphone",s.toString());
                Weixinloginresponse weixinloginresponse=GsonUtil.GsonToBean(s,Weixinloginresponse.class);
                mView.loginweixinagainview(weixinloginresponse);
            }
        });
    }

    @Override
    public void loginverifcode(String identification) {
        mView.showLoader();
        loginactivityModel.loginverifcodemode(identification,new MaYaSubscriber2(mView){
            @Override
            public void success(String s) {
                // As with loginweixinpresenter, the view gets no callback; the response is only
                // logged.
                Log.d("verifcode",s.toString());
            }
        });
    }
}
