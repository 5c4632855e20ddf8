/*
 * Submits an order evaluation by posting the order id, a score and a text to
 * api/order/incrEvaluateInfo along with the token. All values are passed as strings exactly as the
 * caller gives them.
 */
package com.quavalio.licheng.activity.model;

import com.quavalio.licheng.activity.contract.EvalutionlevelactivityContract;
import com.quavalio.licheng.http.MaYaHttpApiClient;

import java.util.TreeMap;

import rx.Subscriber;

public class EvalutionlevelactivityModel implements EvalutionlevelactivityContract.Model {
    @Override
    public void setdatamode(String token, String oid, String evaluate_point, String evaluate_text, Subscriber subscriber) {
        TreeMap<String, String> mdata = new TreeMap<>();
        mdata.put("token", token);
        mdata.put("oid", oid);
        mdata.put("evaluate_point", evaluate_point);
        mdata.put("evaluate_text", evaluate_text);
        MaYaHttpApiClient.getInstance().aesPost("api/order/incrEvaluateInfo", mdata, subscriber);
    }
}
