/*
 * Makes one request: show the loader and pass token and id to the model. In the subscriber's
 * success override it logs the response text under details_message, parses it into
 * Goprojectresponse and gives it to getdataview. The model is created in the constructor.
 */
package com.quavalio.licheng.activity.presenter;

import android.util.Log;

import com.quavalio.licheng.activity.contract.GoprojectContract;
import com.quavalio.licheng.activity.model.GoprojectModel;
import com.quavalio.licheng.base.BasePresenter;
import com.quavalio.licheng.bean.Goprojectresponse;
import com.quavalio.licheng.http.suncriberutls.MaYaSubscriber2;
import com.quavalio.licheng.utils.GsonUtil;

/**
 * Presenter that loads one product's details for token and id.
 */
public class GoprojectPresenter extends BasePresenter<GoprojectContract.View> implements GoprojectContract.Presenter {
    public GoprojectModel goprojectModel;
    public GoprojectPresenter(GoprojectContract.View view) {
        super(view);
        goprojectModel=new GoprojectModel();
    }

    @Override
    public void getdatapresenter(String token, String id) {
        mView.showLoader();
        // The id is forwarded as a String with no checks here, so an empty or null value reaches
        // the model unchanged.
        goprojectModel.getdatamode(token,id,new MaYaSubscriber2(mView){
            @Override
            public void success(String s) {
                Log.d("details_message",s.toString());
                Goprojectresponse goprojectresponse=GsonUtil.GsonToBean(s,Goprojectresponse.class);
                mView.getdataview(goprojectresponse);
            }
        });
    }
}
