/*
 * Issues three product requests through the MaYaHttpApiClient singleton: a category fetch, a type
 * lookup by pid, and the same thirteen-field filtered list query that HomefragmentModel sends to
 * api/product/dataList. Each method only builds parameters and forwards the Subscriber.
 */
package com.quavalio.licheng.fragment.model;

import com.quavalio.licheng.fragment.contract.MatchprattimefragmentContract;
import com.quavalio.licheng.http.MaYaHttpApiClient;

import java.util.TreeMap;

import rx.Subscriber;

public class MatchprattimefragmentModel implements MatchprattimefragmentContract.Model {
    @Override
    public void homemode(String type, String limit, String page, String keyword, String is_selected, String area, String is_latest, String is_distance, String mostmoney, String sex, String remuneration_type, String recruit_time, String recruit_cycle, Subscriber subscriber) {
        // The keys and endpoint match HomefragmentModel.homemode exactly, so both screens send
        // identical parameter sets. A field added or renamed in one place is not reflected in the
        // other.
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
    public void getlist( Subscriber subscriber) {

        // Uses the aesPost overload that takes no parameter map, whereas bannermode in
        // HomefragmentModel passes an empty map instead.
        MaYaHttpApiClient.getInstance().aesPost("api/product/cateData",  subscriber);

    }

    @Override
    public void hometypemode(String pid, Subscriber subscriber) {
        // The pid is the only parameter, and a null pid is still put, as a null value.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("pid", pid);

        MaYaHttpApiClient.getInstance().aesPost("api/product/product_type",  map,subscriber);
    }


}
