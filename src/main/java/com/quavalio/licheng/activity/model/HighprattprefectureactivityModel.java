/*
 * Fetches a page of category list data from api/product/cateListData, filtered by a type and a
 * sub-type. No token is sent, so the request does not depend on a login.
 */
package com.quavalio.licheng.activity.model;

import com.quavalio.licheng.activity.contract.HighprattprefectureactivityContract;
import com.quavalio.licheng.http.MaYaHttpApiClient;

import java.util.TreeMap;

import rx.Subscriber;

public class HighprattprefectureactivityModel implements HighprattprefectureactivityContract.Model {
    @Override
    public void setlist(String limit, String page, String type, String son_type, Subscriber subscriber) {
        TreeMap<String, String> mdata = new TreeMap<>();
        mdata.put("limit", limit);
        mdata.put("page", page);
        mdata.put("type", type);
        mdata.put("son_type", son_type);
        MaYaHttpApiClient.getInstance().aesPost("api/product/cateListData", mdata, subscriber);
    }



}
