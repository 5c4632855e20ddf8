/*
 * Saves the second step of a user's basic info by posting birth date, school name and education
 * with the token to api/member/setsimpleinfo_second.
 */
package com.quavalio.licheng.activity.model;

import com.quavalio.licheng.activity.contract.MinepersonnextactivityContract;
import com.quavalio.licheng.http.MaYaHttpApiClient;

import java.util.TreeMap;

import rx.Subscriber;

public class MinepersonnextactivityModel implements MinepersonnextactivityContract.Model {
    @Override
    public void setdatamode(String token, String birth_date, String school_name, String education, Subscriber subscriber) {
        TreeMap<String, String> mdata = new TreeMap<>();
        mdata.put("token", token);
        mdata.put("birth_date", birth_date);
        mdata.put("school_name", school_name);
        mdata.put("education", education);
        MaYaHttpApiClient.getInstance().aesPost("api/member/setsimpleinfo_second", mdata, subscriber);
    }
}
