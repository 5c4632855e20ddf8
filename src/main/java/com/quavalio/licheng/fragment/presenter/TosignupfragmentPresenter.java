/*
 * Presenter that loads an order list by status and changes an order's state, both through one
 * model with a MaYaSubscriber2 built around the view. Each call shows the loader first. The list
 * reply reaches setorder_listview as a raw string, and the state-change reply is parsed into a
 * Minepresonresponse for setbuttonview.
 */
package com.quavalio.licheng.fragment.presenter;

import android.util.Log;

import com.quavalio.licheng.base.BasePresenter;
import com.quavalio.licheng.bean.Minepresonresponse;
import com.quavalio.licheng.fragment.contract.TosignupfragmentContract;
import com.quavalio.licheng.fragment.model.TosignupfragmentModel;
import com.quavalio.licheng.http.suncriberutls.MaYaSubscriber2;
import com.quavalio.licheng.utils.GsonUtil;

public class TosignupfragmentPresenter extends BasePresenter<TosignupfragmentContract.View> implements TosignupfragmentContract.Presenter {
    public TosignupfragmentModel tosignupfragmentModel = new TosignupfragmentModel();

    public TosignupfragmentPresenter(TosignupfragmentContract.View view) {
        super(view);
    }

    @Override
    public void setorder_listpresenter(String token, String order_status, String page, String limit) {
        mView.showLoader();
        // Unlike AllapplysignipfragmentPresenter, all paging and status values here are strings,
        // passed to the model in the order token, order_status, page, limit.
        tosignupfragmentModel.setorder_listmode(token, order_status, page, limit,new MaYaSubscriber2(mView) {
            @Override
            public void success(String s) {
                Log.d("tosignup", s.toString());
                mView.setorder_listview(s);
            }
        });
    }

    @Override
    public void setbuttonpresenter(String oid, String changeStatus, String token) {
        mView.showLoader();
        // The target status goes to the model as changeStatus exactly as given, and this method
        // does no checking of it.
        tosignupfragmentModel.setbuttonmode(oid, changeStatus, token,new MaYaSubscriber2(mView) {
            @Override
            public void success(String s) {
                Log.d("Tosignupfragment", s.toString());
                Minepresonresponse minepresonresponse=GsonUtil.GsonToBean(s,Minepresonresponse.class);
                mView.setbuttonview(minepresonresponse);
            }
        });
    }
}
