/*
 * No token is sent: the request carries only type, limit, page, keyword and is_selected, in that
 * order, with limit before page. The loader starts before the model call, the MaYaSubscriber2
 * wraps the same view, and the reply is logged under tag newarpart before reaching homeview.
 */
package com.quavalio.licheng.activity.presenter;

import android.util.Log;

import com.quavalio.licheng.activity.contract.NearparttimeactivityContract;
import com.quavalio.licheng.activity.model.NearparttimeactivityModel;
import com.quavalio.licheng.base.BasePresenter;
import com.quavalio.licheng.http.suncriberutls.MaYaSubscriber2;

/**
 * Requests one page of items by type and gives the raw body to homeview.
 */
public class NearparttimeactivityPresenter extends BasePresenter<NearparttimeactivityContract.View> implements NearparttimeactivityContract.Presenter

{
    public NearparttimeactivityPresenter(NearparttimeactivityContract.View mView) {
        super(mView);
    }

    public NearparttimeactivityModel nearparttimeactivityModel = new NearparttimeactivityModel();

    @Override
    public void homepresenter(String type, String limit, String page, String keyword, String is_selected) {

        mView.showLoader();
        // keyword and is_selected are forwarded as given; an empty or null keyword is not filtered
        // out here.
        nearparttimeactivityModel.homemode(type, limit, page, keyword, is_selected, new MaYaSubscriber2(mView) {
            @Override
            public void success(String object) {
                Log.d("newarpart", object.toString());
                mView.homeview(object);
            }
        });

    }
}
