package com.quavalio.licheng.activity.presenter;

import android.util.Log;

import com.quavalio.licheng.activity.contract.NearparttimeactivityContract;
import com.quavalio.licheng.activity.model.NearparttimeactivityModel;
import com.quavalio.licheng.base.BasePresenter;
import com.quavalio.licheng.http.suncriberutls.MaYaSubscriber2;

/**
 * Requests nearby items by position and gives the raw body to homeview.
 */
public class NearparttimeactivityPresenter extends BasePresenter<NearparttimeactivityContract.View> implements NearparttimeactivityContract.Presenter

{
    public NearparttimeactivityPresenter(NearparttimeactivityContract.View mView) {
        super(mView);
    }

    public NearparttimeactivityModel nearparttimeactivityModel = new NearparttimeactivityModel();

    @Override
    public void homepresenter(String id, String token, String lng, String lat, String type) {

        mView.showLoader();
        nearparttimeactivityModel.homemode(id, token, lng, lat, type, new MaYaSubscriber2(mView) {
            @Override
            public void success(String object) {
                Log.d("newarpart", object.toString());
                mView.homeview(object);
            }
        });

    }
}
