/*
 * Loads a page of the user's message log by posting token, page, limit and a message type to
 * api/member/memmsgLog.
 */
package com.quavalio.licheng.activity.model;

import com.quavalio.licheng.activity.contract.WorkpleaseContract;
import com.quavalio.licheng.http.MaYaHttpApiClient;

import java.util.TreeMap;

import rx.Subscriber;

public class WorkpleaseModel implements WorkpleaseContract.Model {
    @Override
    public void getmessagemode(String token, String page, String limit, String type, Subscriber subscriber) {
        TreeMap<String, String> mdata = new TreeMap<>();
        mdata.put("token", token);
        mdata.put("page", page);
        mdata.put("limit", limit);
        mdata.put("type", type);
        MaYaHttpApiClient.getInstance().aesPost("api/member/memmsgLog", mdata, subscriber);
    }
}
