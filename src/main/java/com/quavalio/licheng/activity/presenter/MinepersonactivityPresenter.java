/*
 * Sends a real name and sex for the token's user through the model, parses the JSON reply into
 * Minepresonresponse and gives it to the view's setsexview. The loader call comes before the
 * request, so the view shows progress for the whole call.
 */
package com.quavalio.licheng.activity.presenter;

import com.quavalio.licheng.activity.contract.MinepersonactivityContract;
import com.quavalio.licheng.activity.model.MinepersonactivityModel;
import com.quavalio.licheng.base.BasePresenter;
import com.quavalio.licheng.bean.Minepresonresponse;
import com.quavalio.licheng.http.suncriberutls.MaYaSubscriber2;
import com.quavalio.licheng.utils.GsonUtil;

public class MinepersonactivityPresenter extends BasePresenter<MinepersonactivityContract.View> implements MinepersonactivityContract.Presenter

{

    public MinepersonactivityPresenter(MinepersonactivityContract.View mView) {
        super(mView);
    }

    public MinepersonactivityModel minepersonactivityModel = new MinepersonactivityModel();

    @Override
    public void setsexpresenter(String token, String real_name, String sex) {

        mView.showLoader();
        minepersonactivityModel.setsexmode(token, real_name, sex, new MaYaSubscriber2(mView) {

            @Override
            public void success(String object) {
                // sex arrives as a String and is forwarded unchanged; what its values mean is
                // settled by the caller and the server.
                Minepresonresponse response = GsonUtil.GsonToBean(object, Minepresonresponse.class);
                mView.setsexview(response);
            }
        });

    }
}
