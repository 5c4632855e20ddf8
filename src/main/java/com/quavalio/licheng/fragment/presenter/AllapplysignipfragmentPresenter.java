/*
 * Presenter that fetches an order list and sends an order action for its view, each by calling the
 * model with a MaYaSubscriber2 built around the view. Both calls show the loader first. The list
 * reply reaches the view as the raw JSON string, while the action reply is parsed into a
 * Minepresonresponse before delivery.
 */
package com.quavalio.licheng.fragment.presenter;

import android.util.Log;

import com.quavalio.licheng.base.BasePresenter;
import com.quavalio.licheng.bean.Minepresonresponse;
import com.quavalio.licheng.fragment.contract.AllapplysignipfragmentContract;
import com.quavalio.licheng.fragment.model.AllapplysignipfragmentModel;
import com.quavalio.licheng.http.suncriberutls.MaYaSubscriber2;
import com.quavalio.licheng.utils.GsonUtil;

public class AllapplysignipfragmentPresenter extends BasePresenter<AllapplysignipfragmentContract.View> implements AllapplysignipfragmentContract.Presenter {
    /**
     * Model instance created with the presenter and shared by both requests.
     */
    public AllapplysignipfragmentModel allapplysignipfragmentModel = new AllapplysignipfragmentModel();

    public AllapplysignipfragmentPresenter(AllapplysignipfragmentContract.View view) {
        super(view);
    }

    @Override
    public void setorder_listpresenter(String token, int page, int limit, int type, int is_selected, int order_status) {
        mView.showLoader();
        // The six filter and paging values go to the model unchanged and in the same order as the
        // parameters; the view must parse the returned string itself.
        allapplysignipfragmentModel.setorder_listmode(token, page, limit, type, is_selected, order_status,new MaYaSubscriber2(mView) {
            @Override
            public void success(String s) {
                Log.d("setorder_listall", s.toString());
                mView.setorder_listview(s);
            }
        });
    }

    @Override
    public void setbuttonpresenter(String oid, String token) {
        mView.showLoader();
        allapplysignipfragmentModel.setbuttonmode(oid, token,new MaYaSubscriber2(mView) {
            @Override
            public void success(String s) {
                Log.d("setorder_listallstate", s.toString());
                Minepresonresponse minepresonresponse= GsonUtil.GsonToBean(s,Minepresonresponse.class);
                mView.setbuttonview(minepresonresponse);
            }
        });
    }
}
