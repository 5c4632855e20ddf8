/*
 * Loads one product's details by posting the token and an id to api/product/details. This is the
 * same request GoapplyactivityModel.detailmode builds.
 */
package com.quavalio.licheng.activity.model;

import com.quavalio.licheng.activity.contract.GoprojectContract;
import com.quavalio.licheng.http.MaYaHttpApiClient;

import java.util.TreeMap;

import rx.Subscriber;

public class GoprojectModel implements GoprojectContract.Model {
    @Override
    public void getdatamode(String token, String id, Subscriber subscriber) {
        TreeMap<String, String> mdata = new TreeMap<>();
        mdata.put("token", token);
        mdata.put("id", id);
        MaYaHttpApiClient.getInstance().aesPost("api/product/details", mdata, subscriber);
    }
}
