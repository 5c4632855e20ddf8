package com.quavalio.licheng.activity.presenter;

import com.quavalio.licheng.activity.contract.CertificationcardactivityContract;
import com.quavalio.licheng.activity.model.CertificationcardactivityModel;
import com.quavalio.licheng.base.BasePresenter;
import com.quavalio.licheng.bean.Minepresonresponse;
import com.quavalio.licheng.http.suncriberutls.MaYaSubscriber2;
import com.quavalio.licheng.utils.GsonUtil;

/**
 * Presenter for the card certification screen. It creates its own model and reports every result
 * through mView.
 */
public class CertificationcardactivityPresenter extends BasePresenter<CertificationcardactivityContract.View> implements CertificationcardactivityContract.Presenter {
    public CertificationcardactivityModel certificationcardactivityModel;

    public CertificationcardactivityPresenter(CertificationcardactivityContract.View view) {
        super(view);
        certificationcardactivityModel=new CertificationcardactivityModel();
    }

    @Override
    public void setthreeimagepresenter(String u, String card_front_img, String card_back_img, String bank_front_img) {
        // The loader is shown before the request starts, and the subscriber is built around mView.
        mView.showLoader();
        certificationcardactivityModel.setthreeimagemode(u,card_front_img,card_back_img,bank_front_img,new MaYaSubscriber2(mView){
            @Override
            public void success(String s) {
                // The body is parsed as the shared Minepresonresponse type. The view gets only the
                // parsed object, never the raw string.
                Minepresonresponse minepresonresponse= GsonUtil.GsonToBean(s,Minepresonresponse.class);
                mView.setthreeimageview(minepresonresponse);
            }
        });
    }
}
