/*
 * Asks the model for one page of the user's order list by token, page and limit, and logs the
 * reply. The view gets only the loader call and whatever MaYaSubscriber2 does with the view it is
 * given.
 */
package com.quavalio.licheng.activity.presenter;

import android.util.Log;

import com.quavalio.licheng.activity.contract.MineapplysignupactivityContract;
import com.quavalio.licheng.activity.model.MineapplysignupactivityModel;
import com.quavalio.licheng.base.BasePresenter;
import com.quavalio.licheng.http.suncriberutls.MaYaSubscriber2;

public class MineapplysignupactivityPresenter extends BasePresenter<MineapplysignupactivityContract.View> implements MineapplysignupactivityContract.Presenter

{
    public MineapplysignupactivityPresenter(MineapplysignupactivityContract.View mView) {
        super(mView);
    }

    /**
     * One model per presenter, built when the presenter is constructed; it is public and
     * non-final, so outside code can replace it.
     */
    public MineapplysignupactivityModel mineapplysignupactivityModel = new MineapplysignupactivityModel();

    @Override
    public void setorder_listpresenter(String token, String page, String limit) {

        mView.showLoader();
        mineapplysignupactivityModel.setorder_listmode(token, page, limit, new MaYaSubscriber2(mView) {



            @Override
            public void success(String object) {
                // The body is only written to the debug log under tag setorder_list; nothing is
                // parsed or passed to the view here.
                Log.d("setorder_list", object.toString());
            }
        });



    }
}
