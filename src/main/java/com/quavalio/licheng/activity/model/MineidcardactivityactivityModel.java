/*
 * Submits identity details (real name, certification type and id) with the token to
 * api/member/setcertification.
 */
package com.quavalio.licheng.activity.model;

import com.quavalio.licheng.activity.contract.MineidcardactivityactivityContract;
import com.quavalio.licheng.http.MaYaHttpApiClient;

import java.util.TreeMap;

import rx.Subscriber;

public class MineidcardactivityactivityModel implements MineidcardactivityactivityContract.Model {
    @Override
    public void setcardmode(String token, String real_name, String certification_type, String certification_id, Subscriber subscriber) {
        TreeMap<String, String> mdata = new TreeMap<>();
        mdata.put("token", token);
        mdata.put("real_name", real_name);
        mdata.put("certification_type", certification_type);
        mdata.put("certification_id", certification_id);
        MaYaHttpApiClient.getInstance().aesPost("api/member/setcertification", mdata, subscriber);
    }
}
