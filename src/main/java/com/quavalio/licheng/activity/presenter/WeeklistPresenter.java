/*
 * Fetches one page of the week list by type, limit, page, keyword and is_selected. It logs the
 * reply under tag weeklist and gives the raw text to weeklistview; the view's loader is shown
 * before the model call.
 */
package com.quavalio.licheng.activity.presenter;

import android.util.Log;

import com.quavalio.licheng.activity.contract.WeeklistContract;
import com.quavalio.licheng.activity.model.WeeklistModel;
import com.quavalio.licheng.base.BasePresenter;
import com.quavalio.licheng.http.suncriberutls.MaYaSubscriber2;

public class WeeklistPresenter extends BasePresenter<WeeklistContract.View> implements WeeklistContract.Presenter

{
    public WeeklistPresenter(WeeklistContract.View mView) {
        super(mView);
    }
    public WeeklistModel weeklistModel = new WeeklistModel();


    @Override
    public void weeklistpresenter(String type, String limit, String page, String keyword, String is_selected) {

        mView.showLoader();
        // Arguments keep the parameter order, with limit before page, so callers must not swap
        // those two strings.
        weeklistModel.weeklistmode(type, limit, page, keyword, is_selected, new MaYaSubscriber2(mView) {

            @Override
            public void success(String object) {
                Log.d("weeklist", object.toString());
                mView.weeklistview(object);

            }
        });
    }
}
