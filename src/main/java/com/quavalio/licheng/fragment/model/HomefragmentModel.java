/*
 * Sends the home screen's two requests through the MaYaHttpApiClient singleton: a filtered, paged
 * product list and a banner fetch. Each request goes out with the Subscriber it is given.
 */
package com.quavalio.licheng.fragment.model;

import com.quavalio.licheng.fragment.contract.HomefragmentContract;
import com.quavalio.licheng.http.MaYaHttpApiClient;

import java.util.TreeMap;

import rx.Subscriber;

public class HomefragmentModel implements HomefragmentContract.Model {

    @Override
    public void homemode(String type, String limit, String page, String keyword, String is_selected, String area, String is_latest, String is_distance, String mostmoney, String sex, String remuneration_type, String recruit_time, String recruit_cycle, Subscriber subscriber) {
        // All thirteen filter values go in unchanged as Strings. A TreeMap accepts null values, so
        // a filter the caller leaves null is still put under its key. The keys iterate
        // alphabetically: area, is_distance, is_latest, is_selected and so on.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("type", type);
        map.put("limit", limit);
        map.put("page", page);
        map.put("keyword", keyword);
        map.put("is_selected", is_selected);
        map.put("area", area);
        map.put("is_latest", is_latest);
        map.put("is_distance", is_distance);
        map.put("mostmoney", mostmoney);
        map.put("sex", sex);
        map.put("remuneration_type", remuneration_type);
        map.put("recruit_time", recruit_time);
        map.put("recruit_cycle", recruit_cycle);
        MaYaHttpApiClient.getInstance().aesPost("api/product/dataList", map, subscriber);
    }

    @Override
    public void bannermode( Subscriber subscriber) {
        // The banner request carries no parameters, but an empty map is still passed, so it uses
        // the same aesPost overload as homemode.
        TreeMap<String, String> map = new TreeMap<>();
        MaYaHttpApiClient.getInstance().aesPost("api/index/bannerInfo", map, subscriber);
    }
}
