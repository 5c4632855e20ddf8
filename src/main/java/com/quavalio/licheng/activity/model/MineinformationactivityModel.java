/*
 * Updates profile data in two ways. setemialmode posts email, signature and user name fields to
 * api/member/setuserinfo. setimagemode uploads a head image file with the token to
 * api/member/setheadimage. A static helper wraps a string as a text/plain request body.
 */
package com.quavalio.licheng.activity.model;

import com.quavalio.licheng.activity.contract.MineinformationactivityContract;
import com.quavalio.licheng.http.MaYaHttpApiClient;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscriber;

public class MineinformationactivityModel implements MineinformationactivityContract.Model {
    @Override
    public void setemialmode(String token, String email, String autograph, String user_name, Subscriber subscriber) {
        TreeMap<String, String> mdata = new TreeMap<>();
        mdata.put("token", token);
        mdata.put("email", email);
        mdata.put("user_name", user_name);
        mdata.put("autograph", autograph);
        MaYaHttpApiClient.getInstance().aesPost("api/member/setuserinfo", mdata, subscriber);
    }

    @Override
    public void setimagemode(String token, File file, Subscriber subscriber) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        MaYaHttpApiClient.getInstance().uploadFile("api/member/setheadimage", map, file, subscriber);
    }


    /**
     * RequestBody.create with a text/plain media type turns, for example, "abc" into a three-byte
     * plain-text body.
     */
    public static RequestBody toRequestBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

}
