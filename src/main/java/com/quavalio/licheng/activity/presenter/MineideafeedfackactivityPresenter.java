/*
 * Unlike most presenters here it sends no token, only the two strings, and it does not log the
 * reply. The view's loader is shown before the model call, and the MaYaSubscriber2 is built on
 * that same view.
 */
package com.quavalio.licheng.activity.presenter;

import com.quavalio.licheng.activity.contract.MineideafeedfackactivityContract;
import com.quavalio.licheng.activity.model.MineideafeedfackactivityModel;
import com.quavalio.licheng.base.BasePresenter;
import com.quavalio.licheng.bean.Minepresonresponse;
import com.quavalio.licheng.http.suncriberutls.MaYaSubscriber2;
import com.quavalio.licheng.utils.GsonUtil;

/**
 * Sends an email and content and hands the parsed Minepresonresponse to setdataview.
 */
public class MineideafeedfackactivityPresenter extends BasePresenter<MineideafeedfackactivityContract.View> implements MineideafeedfackactivityContract.Presenter

{
    public MineideafeedfackactivityPresenter(MineideafeedfackactivityContract.View mView) {
        super(mView);
    }

    public MineideafeedfackactivityModel mineideafeedfackactivityModel = new MineideafeedfackactivityModel();

    @Override
    public void setdatamode(String email, String content) {

        // The loader starts before the request so the view shows progress for the whole call.
        mView.showLoader();
        mineideafeedfackactivityModel.setdatamode(email, content, new MaYaSubscriber2(mView) {



            @Override
            public void success(String object) {
                // No null or shape check sits between parsing and the view call, so setdataview
                // must cope with whatever GsonToBean returns.
                Minepresonresponse response= GsonUtil.GsonToBean(object,Minepresonresponse.class);
                mView.setdataview(response);
            }
        });


    }
}
