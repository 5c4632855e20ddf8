/*
 * Presenter that loads the user's info for a token. setminepresenter passes the token to the model
 * with a MaYaSubscriber2 around the view, and the reply is parsed into a Mineuserinforesponse
 * before it reaches setmineview.
 */
package com.quavalio.licheng.fragment.presenter;

import android.util.Log;

import com.quavalio.licheng.base.BasePresenter;
import com.quavalio.licheng.bean.Mineuserinforesponse;
import com.quavalio.licheng.fragment.contract.HomeminefragmentContract;
import com.quavalio.licheng.fragment.model.HomeminefragmentModel;
import com.quavalio.licheng.http.suncriberutls.MaYaSubscriber2;
import com.quavalio.licheng.utils.GsonUtil;

public class HomeminefragmentPresenter extends BasePresenter<HomeminefragmentContract.View> implements HomeminefragmentContract.Presenter {
    public HomeminefragmentModel homeminefragmentModel = new HomeminefragmentModel();

    public HomeminefragmentPresenter(HomeminefragmentContract.View view) {
        super(view);
    }

    @Override
    public void setminepresenter(String userToken) {
        // No showLoader call is made before this request, so the view starts no loader for it
        // here.
        homeminefragmentModel.setminemode(userToken, new MaYaSubscriber2(mView) {
            @Override
            public void success(String s) {
                Log.d("useer", s.toString());
                Mineuserinforesponse mineuserinforesponse=GsonUtil.GsonToBean(s,Mineuserinforesponse.class);
                mView.setmineview(mineuserinforesponse);
            }
        });
    }

}
