/*
 * Runs a keyword search by posting type, page size, page, keyword and a selection flag to
 * api/product/dataList, with no token. The request shape matches the other five-field dataList
 * callers.
 */
package com.quavalio.licheng.activity.model;

import com.quavalio.licheng.activity.contract.HomeserchContract;
import com.quavalio.licheng.http.MaYaHttpApiClient;

import java.util.TreeMap;

import rx.Subscriber;

public class HomeserchModel implements HomeserchContract.Model {
    @Override
    public void homemode(String type, String limit, String page, String keyword,String is_selected, Subscriber subscriber) {
        TreeMap<String, String> mdata = new TreeMap<>();
        mdata.put("type", type);
        mdata.put("limit", limit);
        mdata.put("page", page);
        mdata.put("keyword", keyword);
        mdata.put("is_selected",is_selected);
        MaYaHttpApiClient.getInstance().aesPost("api/product/dataList", mdata, subscriber);
    }
}
