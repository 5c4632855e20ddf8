/*
 * Builds request parameters for three server calls and hands them to MaYaHttpApiClient's aesPost
 * with the caller's subscriber, so results come back through that subscriber rather than a return
 * value. Each method fills a fresh TreeMap, which keeps its keys in sorted string order whatever
 * order they were put in.
 */
package com.quavalio.licheng.activity.model;

import com.quavalio.licheng.activity.contract.WorkpleasenameContract;
import com.quavalio.licheng.http.MaYaHttpApiClient;

import java.util.TreeMap;

import rx.Subscriber;

public class WorkpleasenameModel implements WorkpleasenameContract.Model {

    @Override
    public void setdetailmode(String token, String message_id,Subscriber subscriber) {
        // A new map per call means no parameters carry over from one request to the next.
        TreeMap<String ,String> map=new TreeMap<>();
        map.put("token",token);
        map.put("message_id",message_id);
        MaYaHttpApiClient.getInstance().aesPost("api/member/msgtodetails",map,subscriber);
    }

    @Override
    public void setorderstasmode(String oid, String changeStatus, String token, Subscriber subscriber) {
        // The TreeMap iterates as changeStatus, oid, token because keys compare as strings, not in
        // the order of these put calls.
        TreeMap<String ,String> map=new TreeMap<>();
        map.put("oid",oid);
        map.put("changeStatus",changeStatus);
        map.put("token",token);
        MaYaHttpApiClient.getInstance().aesPost("api/order/changeOrderStatus",map,subscriber);
    }

    /**
     * This uses the same endpoint and the same keys as setorderstasmode. Only the changeStatus value the
     * caller passes tells the two calls apart.
     */
    @Override
    public void setorderstasmodeno(String oid, String changeStatus, String token, Subscriber subscriber) {
        TreeMap<String ,String> map=new TreeMap<>();
        map.put("oid",oid);
        map.put("changeStatus",changeStatus);
        map.put("token",token);
        MaYaHttpApiClient.getInstance().aesPost("api/order/changeOrderStatus",map,subscriber);
    }
}
