/*
 * Submits a real name and a certificate type and id for the user behind the token, then parses the
 * reply into Minepresonresponse and hands it to the view's setcardview. The view's loader is
 * started first, and the same view is given to MaYaSubscriber2 so that class also receives the
 * request's outcome.
 */
package com.quavalio.licheng.activity.presenter;

import android.util.Log;

import com.quavalio.licheng.activity.contract.MineidcardactivityactivityContract;
import com.quavalio.licheng.activity.model.MineidcardactivityactivityModel;
import com.quavalio.licheng.base.BasePresenter;
import com.quavalio.licheng.bean.Minepresonresponse;
import com.quavalio.licheng.http.suncriberutls.MaYaSubscriber2;
import com.quavalio.licheng.utils.GsonUtil;

public class MineidcardactivityactivityPresenter extends BasePresenter<MineidcardactivityactivityContract.View> implements MineidcardactivityactivityContract.Presenter


{
    public MineidcardactivityactivityPresenter(MineidcardactivityactivityContract.View mView) {
        super(mView);
    }

    /**
     * Created with the presenter and reused for every setcardmode call.
     */
    public MineidcardactivityactivityModel mineidcardactivityactivityModel = new MineidcardactivityactivityModel();

    @Override
    public void setcardmode(String token, String real_name, String certification_type, String certification_id) {

        mView.showLoader();
        mineidcardactivityactivityModel.setcardmode(token, real_name, certification_type, certification_id, new MaYaSubscriber2(mView) {

            @Override
            public void success(String object) {
                Log.d("idcard", object.toString());
                // The body is logged under tag idcard before parsing, so the raw text is already
                // in the log if parsing it fails.
                Minepresonresponse minepresonresponse = GsonUtil.GsonToBean(object, Minepresonresponse.class);
                mView.setcardview(minepresonresponse);
            }
        });


    }
}
