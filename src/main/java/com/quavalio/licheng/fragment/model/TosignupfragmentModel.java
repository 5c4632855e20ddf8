/*
 * Lists orders filtered by order_status and changes an order's status. Each parameter map is
 * posted to an order endpoint through the MaYaHttpApiClient singleton with the caller's
 * Subscriber.
 */
package com.quavalio.licheng.fragment.model;

import com.quavalio.licheng.fragment.contract.TosignupfragmentContract;
import com.quavalio.licheng.http.MaYaHttpApiClient;

import java.util.TreeMap;

import rx.Subscriber;

public class TosignupfragmentModel implements TosignupfragmentContract.Model {
    @Override
    public void setorder_listmode(String token, String order_status, String page, String limit, Subscriber subscriber) {
        // Uses the same api/order/order_list path as AllapplysignipfragmentModel but sends only
        // token, page, limit and order_status, with no type or is_selected keys. All four arrive
        // as ready-made Strings.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("token", token);
        map.put("page", page);
        map.put("limit", limit);
        map.put("order_status", order_status);
        MaYaHttpApiClient.getInstance().aesPost("api/order/order_list", map, subscriber);


    }

    @Override
    public void setbuttonmode(String oid,String changeStatus,String token, Subscriber subscriber) {
        // changeStatus is forwarded as given, with no check here against any current status of the
        // order.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("oid", oid);
        map.put("changeStatus", changeStatus);
        map.put("token", token);
        MaYaHttpApiClient.getInstance().aesPost("api/order/changeOrderStatus", map, subscriber);
    }
}
