/*
 * Backs a follow list with two requests through one model. myfollowpresenter fetches a page
 * filtered by type and is_selected and passes the raw text to myfollowview. nofollowpresenter
 * sends a pid to the model's nofollowmode and returns the parsed Minepresonresponse to
 * nofollowview. Both show the view's loader first.
 */
package com.quavalio.licheng.activity.presenter;

import android.util.Log;

import com.quavalio.licheng.activity.contract.MyfollowContract;
import com.quavalio.licheng.activity.model.MyfollowModel;
import com.quavalio.licheng.base.BasePresenter;
import com.quavalio.licheng.bean.Minepresonresponse;
import com.quavalio.licheng.http.suncriberutls.MaYaSubscriber2;
import com.quavalio.licheng.utils.GsonUtil;

public class MyfollowPresenter extends BasePresenter<MyfollowContract.View> implements MyfollowContract.Presenter

{
    public MyfollowPresenter(MyfollowContract.View mView) {
        super(mView);
    }

    public MyfollowModel myfollowModel = new MyfollowModel();

    @Override
    public void myfollowpresenter(String page, String limit, String type, String is_selected, String token) {
        // Parameter order matters: token comes last, after page, limit, type and is_selected, and
        // the model receives them in that same order.
        mView.showLoader();
        myfollowModel.myfollowmode(page, limit, type, is_selected, token, new MaYaSubscriber2(mView) {
            @Override
            public void success(String object) {
                Log.d("myfollow", object.toString());
                // The list body is passed unparsed, so the view decides how to read it.
                mView.myfollowview(object);
            }
        });
    }

    @Override
    public void nofollowpresenter(String pid, String token) {

        mView.showLoader();
        // pid comes before token here, the reverse of most other presenters in this package.
        myfollowModel.nofollowmode(pid, token, new MaYaSubscriber2(mView) {
            @Override
            public void success(String object) {
                Minepresonresponse response= GsonUtil.GsonToBean(object,Minepresonresponse.class);
                mView.nofollowview(response);

            }
        });

    }
}
