/*
 * Holds the login-screen requests, each a stateless post through the shared client. Depending on
 * the flow, the caller fetches a verification code (loginverifcodemode), requests a phone code
 * (phonecodemode), then logs in by phone (loginmode) or registers a phone against a wecha_id
 * (loginweixinagainmode). loginweixinmode posts to a caller-supplied path instead of a fixed
 * endpoint.
 */
package com.quavalio.licheng.activity.model;

import com.quavalio.licheng.activity.contract.LoginactivityContract;
import com.quavalio.licheng.http.MaYaHttpApiClient;

import java.util.TreeMap;

import rx.Subscriber;

public class LoginactivityModel implements LoginactivityContract.Model {
    // The argument is the request path itself; no parameters are sent.
    @Override
    public void loginweixinmode(String url, Subscriber subscriber) {
        TreeMap<String, String> mdata = new TreeMap<>();
        MaYaHttpApiClient.getInstance().aesPost(url, mdata, subscriber);
    }

    @Override
    public void loginmode(String mobile, String phonecode, Subscriber subscriber) {
        TreeMap<String, String> mdata = new TreeMap<>();
        mdata.put("mobile", mobile);
        mdata.put("phonecode", phonecode);
        MaYaHttpApiClient.getInstance().aesPost("api/member/loginbyphonecode", mdata, subscriber);
    }

    @Override
    public void phonecodemode(String code, String mobile, String identification, Subscriber subscriber) {
        TreeMap<String, String> mdata = new TreeMap<>();
        mdata.put("code", code);
        mdata.put("mobile", mobile);
        mdata.put("identification", identification);
        MaYaHttpApiClient.getInstance().aesPost("api/member/sendphone", mdata, subscriber);
    }

    @Override
    public void loginweixinagainmode(String mobile, String phonecode, String wecha_id, Subscriber subscriber) {
        TreeMap<String, String> mdata = new TreeMap<>();
        mdata.put("mobile", mobile);
        mdata.put("phonecode", phonecode);
        mdata.put("wecha_id", wecha_id);
        MaYaHttpApiClient.getInstance().aesPost("api/member/setmemregister", mdata, subscriber);
    }

    @Override
    public void loginverifcodemode(String identification, Subscriber subscriber) {
        TreeMap<String, String> mdata = new TreeMap<>();
        mdata.put("identification", identification);
        MaYaHttpApiClient.getInstance().aesPost("api/member/verifycode", mdata, subscriber);
    }
}
