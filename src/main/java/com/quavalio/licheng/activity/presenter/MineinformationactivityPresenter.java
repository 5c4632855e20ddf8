/*
 * Handles two profile updates for the token's user. One sends email, autograph and user name and
 * returns a parsed Minepresonresponse to setemialview; the other uploads an image File and only
 * logs the reply. Both show the view's loader, then hand the model a MaYaSubscriber2 built on the
 * same view. The two calls share only the one model instance and can run independently.
 */
package com.quavalio.licheng.activity.presenter;

import android.util.Log;

import com.quavalio.licheng.activity.contract.MineinformationactivityContract;
import com.quavalio.licheng.activity.model.MineinformationactivityModel;
import com.quavalio.licheng.base.BasePresenter;
import com.quavalio.licheng.bean.Minepresonresponse;
import com.quavalio.licheng.http.suncriberutls.MaYaSubscriber2;
import com.quavalio.licheng.utils.GsonUtil;

import java.io.File;

public class MineinformationactivityPresenter extends BasePresenter<MineinformationactivityContract.View> implements MineinformationactivityContract.Presenter

{

    public MineinformationactivityPresenter(MineinformationactivityContract.View mView) {
        super(mView);
    }

    /**
     * Single model shared by both update methods.
     */
    public MineinformationactivityModel mineinformationactivityModel = new MineinformationactivityModel();

    @Override
    public void setemialpresenter(String token, String email, String autograph, String user_name) {

        mView.showLoader();
        mineinformationactivityModel.setemialmode(token, email, autograph, user_name, new MaYaSubscriber2(mView) {

            @Override
            public void success(String object) {
                // Logged under tag emails before parsing, so the raw reply is kept even if parsing
                // fails.
                Log.d("emails", object.toString());
                Minepresonresponse response= GsonUtil.GsonToBean(object,Minepresonresponse.class);
                mView.setemialview(response);
            }
        });
    }

    @Override
    public void setimagepresenter(String token, File image) {

        mView.showLoader();
        // The File goes straight to the model; no existence or size check is made here.
        mineinformationactivityModel.setimagemode(token, image, new MaYaSubscriber2(mView) {

            @Override
            public void success(String object) {
                // The upload reply goes to the debug log under tag touxiang and is not parsed or
                // given to the view.
                Log.d("touxiang",object.toString());
            }
        });
    }
}
