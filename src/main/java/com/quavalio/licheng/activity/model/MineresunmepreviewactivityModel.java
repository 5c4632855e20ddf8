/*
 * Reads the user's resume for display by posting the token to api/member/member_resumeinfo. This
 * is the same request MineresunmeactivityModel.getdatamode sends.
 */
package com.quavalio.licheng.activity.model;

import com.quavalio.licheng.activity.contract.MineresunmepreviewactivityContract;
import com.quavalio.licheng.http.MaYaHttpApiClient;

import java.util.TreeMap;

import rx.Subscriber;

public class MineresunmepreviewactivityModel implements MineresunmepreviewactivityContract.Model {
    @Override
    public void getdatamode(String token, Subscriber subscriber) {
        TreeMap<String, String> mdata = new TreeMap<>();
        mdata.put("token", token);
        MaYaHttpApiClient.getInstance().aesPost("api/member/member_resumeinfo", mdata, subscriber);
    }
}
