/*
 * Each submission shows the loader and asks the model to send token, oid, evaluate_point and
 * evaluate_text in that order. On success it parses the reply text into Minepresonresponse for
 * setdataview. The model is created once in the constructor and kept in a public field.
 */
package com.quavalio.licheng.activity.presenter;

import com.quavalio.licheng.activity.contract.EvalutionlevelactivityContract;
import com.quavalio.licheng.activity.model.EvalutionlevelactivityModel;
import com.quavalio.licheng.base.BasePresenter;
import com.quavalio.licheng.bean.Minepresonresponse;
import com.quavalio.licheng.http.suncriberutls.MaYaSubscriber2;
import com.quavalio.licheng.utils.GsonUtil;

/**
 * Presenter that submits an evaluation of order oid, with evaluate_point and evaluate_text, for the
 * user token.
 */
public class EvalutionlevelactivityPresenter extends BasePresenter<EvalutionlevelactivityContract.View> implements EvalutionlevelactivityContract.Presenter {
    public EvalutionlevelactivityModel evalutionlevelactivityModel;
    public EvalutionlevelactivityPresenter(EvalutionlevelactivityContract.View view) {
        super(view);
        evalutionlevelactivityModel=new EvalutionlevelactivityModel();
    }

    @Override
    public void setdatapresenter(String token, String oid, String evaluate_point, String evaluate_text) {
        mView.showLoader();
        // The score travels as a String like the other fields; nothing here checks its range or
        // that the text is non-empty.
        evalutionlevelactivityModel.setdatamode(token,oid,evaluate_point,evaluate_text,new MaYaSubscriber2(mView){
            @Override
            public void success(String s) {
                Minepresonresponse minepresonresponse= GsonUtil.GsonToBean(s,Minepresonresponse.class);
                mView.setdataview(minepresonresponse);
            }
        });
    }
}
