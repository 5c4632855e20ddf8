/*
 * Saves the first step of a user's basic info by posting the real name and sex with the token to
 * api/member/setsimpleinfo_once.
 */
package com.quavalio.licheng.activity.model;

import com.quavalio.licheng.activity.contract.MinepersonactivityContract;
import com.quavalio.licheng.http.MaYaHttpApiClient;

import java.util.TreeMap;

import rx.Subscriber;

public class MinepersonactivityModel implements MinepersonactivityContract.Model {
    @Override
    public void setsexmode(String token, String real_name, String sex, Subscriber subscriber) {
        TreeMap<String, String> mdata = new TreeMap<>();
        mdata.put("token", token);
        mdata.put("real_name", real_name);
        mdata.put("sex", sex);
        MaYaHttpApiClient.getInstance().aesPost("api/member/setsimpleinfo_once", mdata, subscriber);
    }
}
