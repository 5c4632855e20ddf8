/*
 * Sends feedback by posting an email and a content text to api/member/feedback. No token is
 * included, so the request does not tie the feedback to a session.
 */
package com.quavalio.licheng.activity.model;

import com.quavalio.licheng.activity.contract.MineideafeedfackactivityContract;
import com.quavalio.licheng.http.MaYaHttpApiClient;

import java.util.TreeMap;

import rx.Subscriber;

public class MineideafeedfackactivityModel implements MineideafeedfackactivityContract.Model {
    @Override
    public void setdatamode(String email, String content, Subscriber subscriber) {
        TreeMap<String, String> mdata = new TreeMap<>();
        mdata.put("email", email);
        mdata.put("content", content);
        MaYaHttpApiClient.getInstance().aesPost("api/member/feedback", mdata, subscriber);
    }
}
