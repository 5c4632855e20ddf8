/*
 * Serves a product detail screen with four stateless requests, each a token plus one product
 * identifier. They load details (api/product/details), create an order (api/order/order_create),
 * follow (api/product/do_product_follow) and unfollow (api/product/do_no_product_follow). Each
 * call builds its own parameter map and passes the caller's subscriber to the shared client.
 */
package com.quavalio.licheng.activity.model;

import com.quavalio.licheng.activity.contract.GoapplyactivityContract;
import com.quavalio.licheng.http.MaYaHttpApiClient;

import java.util.TreeMap;

import rx.Subscriber;

public class GoapplyactivityModel implements GoapplyactivityContract.Model {
    @Override
    public void goapplymode(String token, String pid,Subscriber subscriber) {
        TreeMap<String, String> mdata = new TreeMap<>();
        mdata.put("token", token);
        mdata.put("pid", pid);
        MaYaHttpApiClient.getInstance().aesPost("api/order/order_create", mdata, subscriber);
    }

    @Override
    public void gofollowmode(String token, String pid,Subscriber subscriber) {
        TreeMap<String, String> mdata = new TreeMap<>();
        mdata.put("token", token);
        mdata.put("pid", pid);
        MaYaHttpApiClient.getInstance().aesPost("api/product/do_product_follow", mdata, subscriber);
    }

    @Override
    public void detailmode(String token, String id,Subscriber subscriber) {
        TreeMap<String, String> mdata = new TreeMap<>();
        mdata.put("token", token);
        mdata.put("id", id);
        MaYaHttpApiClient.getInstance().aesPost("api/product/details", mdata, subscriber);
    }

    @Override
    public void nofollowmode(String pid, String token,Subscriber subscriber) {
        TreeMap<String, String> mdata = new TreeMap<>();
        mdata.put("pid", pid);
        mdata.put("token", token);
        MaYaHttpApiClient.getInstance().aesPost("api/product/do_no_product_follow", mdata, subscriber);
    }
}
