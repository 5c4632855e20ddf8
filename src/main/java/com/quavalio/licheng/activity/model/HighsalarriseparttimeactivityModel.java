/*
 * Drives a filtered job list screen. homemode posts thirteen filter fields to
 * api/product/dataList, and bannermode loads banner data from api/index/cateBannerInfo. This is
 * the same list endpoint that HomeserchModel, NearparttimeactivityModel and WeeklistModel call
 * with only five of these fields. No token is sent by either method.
 */
package com.quavalio.licheng.activity.model;

import com.quavalio.licheng.activity.contract.HighsalarriseparttimeactivityContract;
import com.quavalio.licheng.http.MaYaHttpApiClient;

import java.util.TreeMap;

import rx.Subscriber;

public class HighsalarriseparttimeactivityModel implements HighsalarriseparttimeactivityContract.Model {
    @Override
    public void homemode(String type, String limit, String page, String keyword, String is_selected, String area, String is_latest, String is_distance, String mostmoney, String sex, String remuneration_type, String recruit_time, String recruit_cycle, Subscriber subscriber) {
        TreeMap<String, String> mdata = new TreeMap<>();
        mdata.put("type", type);
        mdata.put("limit", limit);
        mdata.put("page", page);
        mdata.put("keyword", keyword);
        mdata.put("is_selected", is_selected);
        mdata.put("area", area);
        mdata.put("is_latest", is_latest);
        mdata.put("is_distance", is_distance);
        mdata.put("mostmoney", mostmoney);
        mdata.put("sex", sex);
        mdata.put("remuneration_type", remuneration_type);
        mdata.put("recruit_time", recruit_time);
        mdata.put("recruit_cycle", recruit_cycle);
        MaYaHttpApiClient.getInstance().aesPost("api/product/dataList", mdata, subscriber);
    }

    @Override
    public void bannermode(Subscriber subscriber) {
        // An empty map is still passed, so this goes through the map-taking aesPost overload but
        // carries no fields.
        TreeMap<String, String> mdata = new TreeMap<>();
        MaYaHttpApiClient.getInstance().aesPost("api/index/cateBannerInfo", mdata, subscriber);
    }


}
