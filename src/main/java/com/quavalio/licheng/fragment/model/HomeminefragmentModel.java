/*
 * Fetches user info by posting the token alone to api/member/userinfo through the
 * MaYaHttpApiClient singleton, passing the given Subscriber on.
 */
package com.quavalio.licheng.fragment.model;

import com.quavalio.licheng.fragment.contract.HomeminefragmentContract;
import com.quavalio.licheng.http.MaYaHttpApiClient;

import java.util.TreeMap;

import rx.Subscriber;

public class HomeminefragmentModel implements HomeminefragmentContract.Model {
    @Override
    public void setminemode(String token, Subscriber subscriber) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("token", token);
        MaYaHttpApiClient.getInstance().aesPost("api/member/userinfo", map, subscriber);
    }
}
