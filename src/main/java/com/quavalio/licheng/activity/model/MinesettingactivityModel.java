/*
 * Logs the user out by posting the token to api/member/loginout. Clearing any locally stored token
 * is left to the caller.
 */
package com.quavalio.licheng.activity.model;

import com.quavalio.licheng.activity.contract.MinesettingactivityContract;
import com.quavalio.licheng.http.MaYaHttpApiClient;

import java.util.TreeMap;

import rx.Subscriber;

public class MinesettingactivityModel implements MinesettingactivityContract.Model {
    @Override
    public void deteleloginmode(String token, Subscriber subscriber) {
        TreeMap<String, String> mdata = new TreeMap<>();
        mdata.put("token", token);
        MaYaHttpApiClient.getInstance().aesPost("api/member/loginout", mdata, subscriber);
    }
}
