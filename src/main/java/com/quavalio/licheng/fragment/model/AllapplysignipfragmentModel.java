/*
 * Builds request parameter maps for an order list and an order action. It hands each map to the
 * shared MaYaHttpApiClient instance through aesPost, passing the caller's Subscriber along.
 */
package com.quavalio.licheng.fragment.model;

import com.quavalio.licheng.fragment.contract.AllapplysignipfragmentContract;
import com.quavalio.licheng.http.MaYaHttpApiClient;

import java.util.TreeMap;

import rx.Subscriber;

public class AllapplysignipfragmentModel implements AllapplysignipfragmentContract.Model {
    @Override
    public void setorder_listmode(String token, int page, int limit, int type, int is_selected, int order_status, Subscriber subscriber) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("token", token);
        // Appending "" turns each int into its decimal text, so page 2 and limit 10 become "2" and
        // "10". These five values can never be null, unlike the token.
        map.put("page", page + "");
        map.put("limit", limit + "");
        map.put("type", type + "");
        map.put("is_selected", is_selected + "");
        map.put("order_status", order_status + "");
        MaYaHttpApiClient.getInstance().aesPost("api/order/order_list", map, subscriber);
    }

    @Override
    public void setbuttonmode(String oid, String token, Subscriber subscriber) {
        // TreeMap keeps keys in natural order, so iterating this map yields oid before token.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("oid", oid);
        map.put("token", token);
        MaYaHttpApiClient.getInstance().aesPost("api/order/order_del", map, subscriber);
    }
}
