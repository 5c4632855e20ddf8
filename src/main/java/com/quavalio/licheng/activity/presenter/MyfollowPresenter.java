package com.quavalio.licheng.activity.presenter;

import android.util.Log;

import com.quavalio.licheng.activity.contract.MyfollowContract;
import com.quavalio.licheng.activity.model.MyfollowModel;
import com.quavalio.licheng.base.BasePresenter;
import com.quavalio.licheng.bean.Minepresonresponse;
import com.quavalio.licheng.http.suncriberutls.MaYaSubscriber2;
import com.quavalio.licheng.utils.GsonUtil;

/**
 * Lists followed items and removes a follow. The two replies reach the view in different forms.
 */
public class MyfollowPresenter extends BasePresenter<MyfollowContract.View> implements MyfollowContract.Presenter

{
    public MyfollowPresenter(MyfollowContract.View mView) {
        super(mView);
    }

    public MyfollowModel myfollowModel = new MyfollowModel();

    @Override
    public void myfollowpresenter(String id, String token, String is_tran, String state, String type) {
        mView.showLoader();
        myfollowModel.myfollowmode(id, token, is_tran, state, type, new MaYaSubscriber2(mView) {
            @Override
            public void success(String object) {
                Log.d("myfollow", object.toString());
                mView.myfollowview(object);
            }
        });
    }

    @Override
    public void nofollowpresenter(String token, String fav_id) {

        mView.showLoader();
        myfollowModel.nofollowmode(token, fav_id, new MaYaSubscriber2(mView) {
            @Override
            public void success(String object) {
                Minepresonresponse response= GsonUtil.GsonToBean(object,Minepresonresponse.class);
                mView.nofollowview(response);

            }
        });

    }
}
