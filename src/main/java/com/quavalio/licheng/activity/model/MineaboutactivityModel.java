/*
 * Fetches contact information by issuing a GET request to api/index/contact with the type as a
 * query parameter.
 */
package com.quavalio.licheng.activity.model;

import com.quavalio.licheng.activity.contract.MineaboutactivityContract;
import com.quavalio.licheng.http.MaYaHttpApiClient;

import java.util.TreeMap;

import rx.Subscriber;

public class MineaboutactivityModel implements MineaboutactivityContract.Model {
    @Override
    public void aboutmode(String type, Subscriber subscriber) {
        new TreeMap<>();
        // The type is added to the path as text, so type "2" requests "api/index/contact?type=2"
        // and no parameter map is sent.
        MaYaHttpApiClient.getInstance().aesGet("api/index/contact?type=" + type, subscriber);
    }
}
