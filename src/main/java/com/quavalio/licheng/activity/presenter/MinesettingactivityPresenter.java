/*
 * Sends the token to the model's deteleloginmode request and on success parses the reply into
 * Minepresonresponse for deteleloginview. The loader is shown first, and the subscriber is built
 * on the same view.
 */
package com.quavalio.licheng.activity.presenter;

import android.util.Log;

import com.quavalio.licheng.activity.contract.MinesettingactivityContract;
import com.quavalio.licheng.activity.model.MinesettingactivityModel;
import com.quavalio.licheng.base.BasePresenter;
import com.quavalio.licheng.bean.Minepresonresponse;
import com.quavalio.licheng.http.suncriberutls.MaYaSubscriber2;
import com.quavalio.licheng.utils.GsonUtil;

public class MinesettingactivityPresenter extends BasePresenter<MinesettingactivityContract.View> implements MinesettingactivityContract.Presenter

{
    public MinesettingactivityPresenter(MinesettingactivityContract.View mView) {
        super(mView);
    }

    public MinesettingactivityModel minesettingactivityModel = new MinesettingactivityModel();

    @Override
    public void deteleloginpresenter(String token) {

        mView.showLoader();
        minesettingactivityModel.deteleloginmode(token, new MaYaSubscriber2(mView) {

            @Override
            public void success(String object) {
                // The body is logged before parsing, under the tag ",memeee" as written.
                Log.d(",memeee", object.toString());
                Minepresonresponse response= GsonUtil.GsonToBean(object,Minepresonresponse.class);
                // The presenter keeps no login state of its own; whatever follows this reply is
                // handled in the view's deteleloginview.
                mView.deteleloginview(response);
            }
        });
    }
}
