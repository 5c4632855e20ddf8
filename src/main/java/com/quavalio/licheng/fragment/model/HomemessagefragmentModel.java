/*
 * Posts a paged message-log query and a per-message request to two member endpoints via the
 * MaYaHttpApiClient singleton. Every argument passes through as a String, and response handling is
 * left to the caller's Subscriber.
 */
package com.quavalio.licheng.fragment.model;

import com.quavalio.licheng.fragment.contract.HomemessagefragmentContract;
import com.quavalio.licheng.http.MaYaHttpApiClient;

import java.util.TreeMap;

import rx.Subscriber;

public class HomemessagefragmentModel implements HomemessagefragmentContract.Model {
    @Override
    public void getmessagemode(String page, String limit, String type, String token, Subscriber subscriber) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("token", token);
        map.put("page", page);
        map.put("limit", limit);
        map.put("type", type);
        MaYaHttpApiClient.getInstance().aesPost("api/member/memmsgLog", map, subscriber);
    }

    @Override
    public void getnumbermode(String id, String token, String edition_no, String idfa, Subscriber subscriber) {
        // The id travels with the token, edition_no and idfa unchanged. A null argument is stored
        // as a null value, since a naturally ordered TreeMap rejects only null keys.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("id", id);
        map.put("token", token);
        map.put("edition_no", edition_no);
        map.put("idfa", idfa);
        MaYaHttpApiClient.getInstance().aesPost("api/member/msgsave", map, subscriber);
    }
}
