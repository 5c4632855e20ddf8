/*
 * Feeds a list screen and its banner from one model created in the constructor, and both requests
 * show the loader first. The filtered list call hands the raw response text to homeview, leaving
 * parsing to the view. The banner call parses its reply into Homebannerresponse before calling
 * bannerview.
 */
package com.quavalio.licheng.activity.presenter;

import com.quavalio.licheng.activity.contract.HighsalarriseparttimeactivityContract;
import com.quavalio.licheng.activity.model.HighsalarriseparttimeactivityModel;
import com.quavalio.licheng.base.BasePresenter;
import com.quavalio.licheng.bean.Homebannerresponse;
import com.quavalio.licheng.http.suncriberutls.MaYaSubscriber2;
import com.quavalio.licheng.utils.GsonUtil;

public class HighsalarriseparttimeactivityPresenter extends BasePresenter<HighsalarriseparttimeactivityContract.View> implements HighsalarriseparttimeactivityContract.Presenter {
    public HighsalarriseparttimeactivityModel highsalarriseparttimeactivityModel;
    public HighsalarriseparttimeactivityPresenter(HighsalarriseparttimeactivityContract.View view) {
        super(view);
        highsalarriseparttimeactivityModel=new HighsalarriseparttimeactivityModel();
    }

    @Override
    public void homepresenter(String type, String limit, String page, String keyword, String is_selected, String area, String is_latest, String is_distance, String mostmoney, String sex, String remuneration_type, String recruit_time, String recruit_cycle) {
        mView.showLoader();
        // All thirteen filter values are positional strings passed in the order they arrive, from
        // type through recruit_cycle. Swapping two in a caller would send the wrong filter without
        // any error.
        highsalarriseparttimeactivityModel.homemode(type,limit,page,keyword,is_selected,area,is_latest,is_distance,mostmoney,sex,remuneration_type,recruit_time,recruit_cycle,new MaYaSubscriber2(mView){
            @Override
            public void success(String s) {
                mView.homeview(s);
            }
        });
    }

    @Override
    public void bannerpresenter() {
        mView.showLoader();
        // bannermode takes only the subscriber; no filter or token goes with it.
        highsalarriseparttimeactivityModel.bannermode(new MaYaSubscriber2(mView){
            @Override
            public void success(String s) {
                Homebannerresponse homebannerresponse=GsonUtil.GsonToBean(s,Homebannerresponse.class);
                mView.bannerview(homebannerresponse);
            }
        });
    }
}
