/*
 * Fetches a page of weekly list data from api/product/dataList with the same five fields as the
 * search and nearby models, and no token.
 */
package com.quavalio.licheng.activity.model;

import com.quavalio.licheng.activity.contract.WeeklistContract;
import com.quavalio.licheng.http.MaYaHttpApiClient;

import java.util.TreeMap;

import rx.Subscriber;

public class WeeklistModel implements WeeklistContract.Model {
    @Override
    public void weeklistmode(String type, String limit, String page, String keyword, String is_selected, Subscriber subscriber) {
        TreeMap<String, String> mdata = new TreeMap<>();
        mdata.put("type", type);
        mdata.put("limit", limit);
        mdata.put("page", page);
        mdata.put("keyword", keyword);
        mdata.put("is_selected", is_selected);
        MaYaHttpApiClient.getInstance().aesPost("api/product/dataList", mdata, subscriber);
    }
}
