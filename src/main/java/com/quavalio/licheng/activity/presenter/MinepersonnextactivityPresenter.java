package com.quavalio.licheng.activity.presenter;

import com.quavalio.licheng.activity.contract.MinepersonnextactivityContract;
import com.quavalio.licheng.activity.model.MinepersonnextactivityModel;
import com.quavalio.licheng.base.BasePresenter;
import com.quavalio.licheng.bean.Minepresonresponse;
import com.quavalio.licheng.http.suncriberutls.MaYaSubscriber2;
import com.quavalio.licheng.utils.GsonUtil;

/**
 * Sends a name and sex for the user and reports the parsed reply to setdataview.
 */
public class MinepersonnextactivityPresenter extends BasePresenter<MinepersonnextactivityContract.View> implements MinepersonnextactivityContract.Presenter

{
    public MinepersonnextactivityPresenter(MinepersonnextactivityContract.View mView) {
        super(mView);
    }

    public MinepersonnextactivityModel minepersonnextactivityModel = new MinepersonnextactivityModel();


    @Override
    public void setdatapresenter(String userId, String token, String name, String sex) {
        mView.showLoader();
        minepersonnextactivityModel.setdatamode(userId, token, name, sex, new MaYaSubscriber2(mView) {

            @Override
            public void success(String object) {
                Minepresonresponse response = GsonUtil.GsonToBean(object, Minepresonresponse.class);
                mView.setdataview(response);

            }
        });


    }
}
