/*
 * Like the other profile presenters here, it shows the view's loader and passes the token and
 * three strings to the model with a MaYaSubscriber2 tied to the same view. It parses the JSON body
 * with GsonUtil and does not log the reply.
 */
package com.quavalio.licheng.activity.presenter;

import com.quavalio.licheng.activity.contract.MinepersonnextactivityContract;
import com.quavalio.licheng.activity.model.MinepersonnextactivityModel;
import com.quavalio.licheng.base.BasePresenter;
import com.quavalio.licheng.bean.Minepresonresponse;
import com.quavalio.licheng.http.suncriberutls.MaYaSubscriber2;
import com.quavalio.licheng.utils.GsonUtil;

/**
 * Sends a birth date, school and education for the user and reports the parsed reply to setdataview.
 */
public class MinepersonnextactivityPresenter extends BasePresenter<MinepersonnextactivityContract.View> implements MinepersonnextactivityContract.Presenter

{
    public MinepersonnextactivityPresenter(MinepersonnextactivityContract.View mView) {
        super(mView);
    }

    public MinepersonnextactivityModel minepersonnextactivityModel = new MinepersonnextactivityModel();


    @Override
    public void setdatapresenter(String token, String birth_date, String school_name, String education) {
        // birth_date, school_name and education are forwarded as given; no format or empty check
        // happens here.
        mView.showLoader();
        minepersonnextactivityModel.setdatamode(token, birth_date, school_name, education, new MaYaSubscriber2(mView) {

            @Override
            public void success(String object) {
                // Parsing runs inside the success callback, so it happens only for replies that
                // MaYaSubscriber2 routes to success.
                Minepresonresponse response = GsonUtil.GsonToBean(object, Minepresonresponse.class);
                mView.setdataview(response);

            }
        });


    }
}
