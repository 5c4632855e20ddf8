/*
 * Lists followed products and removes a follow. myfollowmode posts paging, type, selection flag
 * and token to api/member/my_product_follow, and nofollowmode posts pid and token to
 * api/product/do_no_product_follow.
 */
package com.quavalio.licheng.activity.model;

import com.quavalio.licheng.activity.contract.MyfollowContract;
import com.quavalio.licheng.http.MaYaHttpApiClient;

import java.util.TreeMap;

import rx.Subscriber;

public class MyfollowModel implements MyfollowContract.Model {
    @Override
    public void myfollowmode(String page, String limit, String type, String is_selected, String token, Subscriber subscriber) {
        TreeMap<String, String> mdata = new TreeMap<>();
        mdata.put("page", page);
        mdata.put("limit", limit);
        mdata.put("type", type);
        mdata.put("is_selected", is_selected);
        mdata.put("token", token);
        MaYaHttpApiClient.getInstance().aesPost("api/member/my_product_follow", mdata, subscriber);
    }

    @Override
    public void nofollowmode(String pid, String token, Subscriber subscriber) {
        TreeMap<String, String> mdata = new TreeMap<>();
        mdata.put("pid", pid);
        mdata.put("token", token);
        MaYaHttpApiClient.getInstance().aesPost("api/product/do_no_product_follow", mdata, subscriber);
    }
}
