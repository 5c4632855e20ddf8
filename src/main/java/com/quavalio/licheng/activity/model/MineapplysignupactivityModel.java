/*
 * Loads one page of the user's order list by posting token, page and limit to
 * api/order/order_list.
 */
package com.quavalio.licheng.activity.model;

import com.quavalio.licheng.activity.contract.MineapplysignupactivityContract;
import com.quavalio.licheng.http.MaYaHttpApiClient;

import java.util.TreeMap;

import rx.Subscriber;

public class MineapplysignupactivityModel implements MineapplysignupactivityContract.Model {
    @Override
    public void setorder_listmode(String token, String page, String limit, Subscriber subscriber) {
        TreeMap<String, String> mdata = new TreeMap<>();
        mdata.put("token", token);
        mdata.put("page", page);
        mdata.put("limit", limit);
        MaYaHttpApiClient.getInstance().aesPost("api/order/order_list", mdata, subscriber);
    }
}
