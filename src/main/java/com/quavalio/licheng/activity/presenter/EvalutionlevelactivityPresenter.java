package com.quavalio.licheng.activity.presenter;

import com.quavalio.licheng.activity.contract.EvalutionlevelactivityContract;
import com.quavalio.licheng.activity.model.EvalutionlevelactivityModel;
import com.quavalio.licheng.base.BasePresenter;
import com.quavalio.licheng.bean.Minepresonresponse;
import com.quavalio.licheng.http.suncriberutls.MaYaSubscriber2;
import com.quavalio.licheng.utils.GsonUtil;

/**
 * Presenter that submits an evaluation of order order_id, with company_til and feedback, for the
 * user token u.
 */
public class EvalutionlevelactivityPresenter extends BasePresenter<EvalutionlevelactivityContract.View> implements EvalutionlevelactivityContract.Presenter {
    public EvalutionlevelactivityModel evalutionlevelactivityModel;
    public EvalutionlevelactivityPresenter(EvalutionlevelactivityContract.View view) {
        super(view);
        evalutionlevelactivityModel=new EvalutionlevelactivityModel();
    }

    @Override
    public void setdatapresenter(String u, String order_id, String company_til, String feedback) {
        // The loader goes up before the request is sent, and the subscriber is bound to mView.
        mView.showLoader();
        evalutionlevelactivityModel.setdatamode(u,order_id,company_til,feedback,new MaYaSubscriber2(mView){
            @Override
            public void success(String s) {
                // The result is parsed into Minepresonresponse and handed to setdataview.
                Minepresonresponse minepresonresponse= GsonUtil.GsonToBean(s,Minepresonresponse.class);
                mView.setdataview(minepresonresponse);
            }
        });
    }
}
