/*
 * Lists the products a user follows, one page at a time, through api/member/my_product_follow, and
 * removes a single follow through api/product/do_no_product_follow. The two calls share nothing
 * but the client singleton, and each takes its own subscriber.
 */
package com.quavalio.licheng.activity.model;

import com.quavalio.licheng.activity.contract.FollowactivityContract;
import com.quavalio.licheng.http.MaYaHttpApiClient;

import java.util.TreeMap;

import rx.Subscriber;

public class FollowactivityModel implements FollowactivityContract.Model {
    @Override
    public void followmode(String token, String page, String limit, Subscriber subscriber) {
        TreeMap<String, String> mdata = new TreeMap<>();
        mdata.put("token", token);
        mdata.put("page", page);
        mdata.put("limit", limit);
        MaYaHttpApiClient.getInstance().aesPost("api/member/my_product_follow", mdata, subscriber);
    }

    @Override
    public void donofollowmode(String token, String pid, Subscriber subscriber) {
        TreeMap<String, String> mdata = new TreeMap<>();
        mdata.put("token", token);
        mdata.put("pid", pid);
        MaYaHttpApiClient.getInstance().aesPost("api/product/do_no_product_follow", mdata, subscriber);
    }
}
