/*
 * Backs the resume editor with three requests. getdatamode reads the resume from
 * api/member/member_resumeinfo. setdatamode writes it to api/member/setmemresume. setminemode
 * loads user info from api/member/userinfo. Each builds its own sorted parameter map around the
 * token.
 */
package com.quavalio.licheng.activity.model;

import com.quavalio.licheng.activity.contract.MineresunmeactivityContract;
import com.quavalio.licheng.http.MaYaHttpApiClient;

import java.util.TreeMap;

import rx.Subscriber;

public class MineresunmeactivityModel implements MineresunmeactivityContract.Model {
    @Override
    public void getdatamode(String token, Subscriber subscriber) {
        TreeMap<String, String> mdata = new TreeMap<>();
        mdata.put("token", token);
        MaYaHttpApiClient.getInstance().aesPost("api/member/member_resumeinfo", mdata, subscriber);
    }

    @Override
    public void setdatamode(String token, String school_time, String school_name, String job_time, String contents, int jid, int sex, int age, String real_name, Subscriber subscriber) {
        TreeMap<String, String> mdata = new TreeMap<>();

        mdata.put("token", token);
        mdata.put("school_time", school_time);
        mdata.put("school_name", school_name);
        mdata.put("job_time", job_time);
        mdata.put("contents", contents);
        // Concatenating with "" turns each int into its decimal text, so jid 25 is sent as "25"
        // and a negative value keeps its minus sign.
        mdata.put("jid", jid + "");
        mdata.put("sex", sex + "");
        mdata.put("age", age + "");
        mdata.put("real_name", real_name);
        MaYaHttpApiClient.getInstance().aesPost("api/member/setmemresume", mdata, subscriber);
    }

    @Override
    public void setminemode(String token, Subscriber subscriber) {
        TreeMap<String, String> mdata = new TreeMap<>();
        mdata.put("token", token);
        MaYaHttpApiClient.getInstance().aesPost("api/member/userinfo", mdata, subscriber);
    }
}
