/*
 * Sends a user's three certification image values, together with the session token, to
 * api/member/setcertification_last in one post request. The class holds no state. The caller's
 * subscriber is handed unchanged to the shared client instance, which is taken from
 * MaYaHttpApiClient.getInstance() on every call.
 */
package com.quavalio.licheng.activity.model;

import com.quavalio.licheng.activity.contract.CertificationcardactivityContract;
import com.quavalio.licheng.http.MaYaHttpApiClient;

import java.util.TreeMap;

import rx.Subscriber;

public class CertificationcardactivityModel implements CertificationcardactivityContract.Model {
    @Override
    public void setthreeimagemode(String token, String certification_true, String certification_false, String certification_hand, Subscriber subscriber) {
        // A TreeMap keeps the parameters sorted by key, so the client receives them in key order
        // no matter what order they were put in.
        TreeMap<String, String> mdata = new TreeMap<>();
        mdata.put("token", token);
        mdata.put("certification_true", certification_true);
        mdata.put("certification_false", certification_false);
        mdata.put("certification_hand", certification_hand);
        MaYaHttpApiClient.getInstance().aesPost("api/member/setcertification_last", mdata, subscriber);
    }
}
