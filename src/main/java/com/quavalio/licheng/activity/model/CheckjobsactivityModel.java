/*
 * Backs a job-preference screen with two independent requests. setbuttonmode posts the chosen work
 * cycle and expectation with the token to api/member/setsimpleinfo_third. getlistmode asks
 * api/product/cateData for category data.
 */
package com.quavalio.licheng.activity.model;

import com.quavalio.licheng.activity.contract.CheckjobsactivityContract;
import com.quavalio.licheng.http.MaYaHttpApiClient;

import java.util.TreeMap;

import rx.Subscriber;

public class CheckjobsactivityModel implements CheckjobsactivityContract.Model {
    @Override
    public void setbuttonmode(String token, String work_cycle, String work_expect, Subscriber subscriber) {
        TreeMap<String, String> mdata = new TreeMap<>();
        mdata.put("token", token);
        mdata.put("work_cycle", work_cycle);
        mdata.put("work_expect", work_expect);
        MaYaHttpApiClient.getInstance().aesPost("api/member/setsimpleinfo_third", mdata, subscriber);
    }

    @Override
    public void getlistmode(Subscriber subscriber) {
        // This uses the aesPost overload without a parameter map, so the request sends no token or
        // other fields.
        MaYaHttpApiClient.getInstance().aesPost("api/product/cateData", subscriber);
    }
}
