/*
 * Makes one request: show the loader and hand type to the model. In the subscriber's success
 * override it logs the response text, parses it into Minephonebean and passes it to aboutview. The
 * model is made in the constructor and held in a public field, so callers can reach it directly.
 */
package com.quavalio.licheng.activity.presenter;

import android.util.Log;

import com.quavalio.licheng.activity.contract.MineaboutactivityContract;
import com.quavalio.licheng.activity.model.MineaboutactivityModel;
import com.quavalio.licheng.base.BasePresenter;
import com.quavalio.licheng.bean.Minephonebean;
import com.quavalio.licheng.http.suncriberutls.MaYaSubscriber2;
import com.quavalio.licheng.utils.GsonUtil;

/**
 * Presenter for the mine/about screen. It fetches contact information for type.
 */
public class MineaboutactivityPresenter extends BasePresenter<MineaboutactivityContract.View> implements MineaboutactivityContract.Presenter {
    public MineaboutactivityModel mineaboutactivityModel;
    public MineaboutactivityPresenter(MineaboutactivityContract.View view) {
        super(view);
        mineaboutactivityModel=new MineaboutactivityModel();
    }

    @Override
    public void aboutpresenter(String type) {
        mView.showLoader();
        mineaboutactivityModel.aboutmode(type,new MaYaSubscriber2(mView){
            @Override
            public void success(String s) {
                // The tag datasssss is the one to filter on to see the raw reply before it is
                // parsed.
                Log.d("datasssss",s.toString());
                Minephonebean minephonebean= GsonUtil.GsonToBean(s,Minephonebean.class);
                mView.aboutview(minephonebean);
            }
        });
    }
}
