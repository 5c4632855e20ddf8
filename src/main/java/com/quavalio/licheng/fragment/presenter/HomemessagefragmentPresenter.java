/*
 * Presenter for the message screen that pages through messages and fetches a number, both through
 * one model with a MaYaSubscriber2 built around the view. Message pages arrive at getmessageview
 * as the raw string. The number reply is parsed into a Minepresonresponse and sent to
 * getnumberview. Unlike the list request, the number request does not show the loader.
 */
package com.quavalio.licheng.fragment.presenter;

import android.util.Log;

import com.quavalio.licheng.base.BasePresenter;
import com.quavalio.licheng.bean.Minepresonresponse;
import com.quavalio.licheng.fragment.contract.HomemessagefragmentContract;
import com.quavalio.licheng.fragment.model.HomemessagefragmentModel;
import com.quavalio.licheng.http.suncriberutls.MaYaSubscriber2;
import com.quavalio.licheng.utils.GsonUtil;

public class HomemessagefragmentPresenter extends BasePresenter<HomemessagefragmentContract.View> implements HomemessagefragmentContract.Presenter {
    public HomemessagefragmentModel homemessagefragmentModel = new HomemessagefragmentModel();

    public HomemessagefragmentPresenter(HomemessagefragmentContract.View view) {
        super(view);
    }

    @Override
    public void getmessagepresenter(String page, String limit, String type, String token) {
        mView.showLoader();
        // Page, limit and type go to the model as strings, so any numeric formatting is up to the
        // caller.
        homemessagefragmentModel.getmessagemode(page, limit, type, token, new MaYaSubscriber2(mView) {
            @Override
            public void success(String s) {
                Log.d("messagehome", s.toString());
                mView.getmessageview(s);
            }
        });
    }

    @Override
    public void getnumberpresenter(String id, String token, String edition_no, String idfa) {
        // No showLoader call precedes this request, so the view's loader is not started for it
        // here.
        homemessagefragmentModel.getnumbermode(id, token, edition_no, idfa,new MaYaSubscriber2(mView) {
            @Override
            public void success(String s) {
                Log.d("MEEW", s.toString());
                // The reply is parsed here into a Minepresonresponse, so getnumberview receives an
                // object rather than the string that getmessageview gets.
                Minepresonresponse minepresonresponse=GsonUtil.GsonToBean(s,Minepresonresponse.class);
                mView.getnumberview(minepresonresponse);
            }
        });
    }

    /**
     * Sends the same request as getmessagepresenter, without the loader. The result goes to
     * getmessageview, the same callback as the list, so the view cannot tell which call answered.
     */
    @Override
    public void getmessagedonopresenter(String page, String limit, String type, String token) {
        homemessagefragmentModel.getmessagemode(page, limit, type, token, new MaYaSubscriber2(mView) {
            @Override
            public void success(String s) {
                Log.d("messagehome", s.toString());
                mView.getmessageview(s);
            }
        });
    }
}
