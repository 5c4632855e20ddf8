/*
 * The token goes first, then page, limit and type, matching the model's parameter order. The
 * loader is shown before the request, and the reply is logged under tag workplease before the view
 * gets it unparsed.
 */
package com.quavalio.licheng.activity.presenter;

import android.util.Log;

import com.quavalio.licheng.activity.contract.WorkpleaseContract;
import com.quavalio.licheng.activity.model.WorkpleaseModel;
import com.quavalio.licheng.base.BasePresenter;
import com.quavalio.licheng.http.suncriberutls.MaYaSubscriber2;

/**
 * Loads one page of messages and gives the raw reply to getmessageview.
 */
public class WorkpleasePresenter extends BasePresenter<WorkpleaseContract.View> implements WorkpleaseContract.Presenter

{
    public WorkpleasePresenter(WorkpleaseContract.View mView) {
        super(mView);
    }
    public WorkpleaseModel workpleaseModel = new WorkpleaseModel();


    @Override
    public void getmessagepresenter(String token, String page, String limit, String type) {

        mView.showLoader();
        workpleaseModel.getmessagemode(token, page, limit, type, new MaYaSubscriber2(mView) {


            @Override
            public void success(String object) {
                Log.d("workplease",object.toString());
                // The raw text is handed over as is, so parsing is the view's job.
                mView.getmessageview(object);

            }
        });

    }
}
