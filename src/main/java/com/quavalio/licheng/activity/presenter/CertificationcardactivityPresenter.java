/*
 * Submits three certification image values with the user token and hands the parsed reply to the
 * view. The presenter owns one model created in its constructor. A call first shows the loader,
 * then the model sends the request. The subscriber's success override turns the response text into
 * Minepresonresponse for setthreeimageview.
 */
package com.quavalio.licheng.activity.presenter;

import com.quavalio.licheng.activity.contract.CertificationcardactivityContract;
import com.quavalio.licheng.activity.model.CertificationcardactivityModel;
import com.quavalio.licheng.base.BasePresenter;
import com.quavalio.licheng.bean.Minepresonresponse;
import com.quavalio.licheng.http.suncriberutls.MaYaSubscriber2;
import com.quavalio.licheng.utils.GsonUtil;

public class CertificationcardactivityPresenter extends BasePresenter<CertificationcardactivityContract.View> implements CertificationcardactivityContract.Presenter {
    public CertificationcardactivityModel certificationcardactivityModel;

    public CertificationcardactivityPresenter(CertificationcardactivityContract.View view) {
        super(view);
        certificationcardactivityModel=new CertificationcardactivityModel();
    }

    @Override
    public void setthreeimagepresenter(String token, String certification_true, String certification_false, String certification_hand) {
        mView.showLoader();
        // The four strings reach the model in the order they arrive: token first, then
        // certification_true, certification_false and certification_hand.
        certificationcardactivityModel.setthreeimagemode(token,certification_true,certification_false,certification_hand,new MaYaSubscriber2(mView){
            @Override
            public void success(String s) {
                Minepresonresponse minepresonresponse= GsonUtil.GsonToBean(s,Minepresonresponse.class);
                mView.setthreeimageview(minepresonresponse);
            }
        });
    }
}
