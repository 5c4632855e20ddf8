package com.quavalio.licheng.activity.presenter;

import android.util.Log;

import com.quavalio.licheng.activity.contract.WeeklistContract;
import com.quavalio.licheng.activity.model.WeeklistModel;
import com.quavalio.licheng.base.BasePresenter;
import com.quavalio.licheng.http.suncriberutls.MaYaSubscriber2;

/**
 * Loads the week list and passes the raw response string to weeklistview.
 */
public class WeeklistPresenter extends BasePresenter<WeeklistContract.View> implements WeeklistContract.Presenter

{
    public WeeklistPresenter(WeeklistContract.View mView) {
        super(mView);
    }
    public WeeklistModel weeklistModel = new WeeklistModel();


    @Override
    public void weeklistpresenter(String id, String token, String is_tran, String state, String type) {

        mView.showLoader();
        weeklistModel.weeklistmode(id, token, is_tran, state, type, new MaYaSubscriber2(mView) {

            @Override
            public void success(String object) {
                Log.d("weeklist", object.toString());
                mView.weeklistview(object);

            }
        });
    }
}
