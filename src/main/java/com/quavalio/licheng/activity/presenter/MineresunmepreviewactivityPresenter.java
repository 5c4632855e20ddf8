/*
 * The view receives the body as text, so any JSON parsing is left to getdataview. The presenter
 * only starts the loader, runs the model request with a MaYaSubscriber2 bound to the view, and
 * logs the reply under tag Mineresunmepreview.
 */
package com.quavalio.licheng.activity.presenter;

import android.util.Log;

import com.quavalio.licheng.activity.contract.MineresunmepreviewactivityContract;
import com.quavalio.licheng.activity.model.MineresunmepreviewactivityModel;
import com.quavalio.licheng.base.BasePresenter;
import com.quavalio.licheng.http.suncriberutls.MaYaSubscriber2;

/**
 * Fetches a preview by token and gives the view the raw response string.
 */
public class MineresunmepreviewactivityPresenter extends BasePresenter<MineresunmepreviewactivityContract.View> implements MineresunmepreviewactivityContract.Presenter

{
    public MineresunmepreviewactivityPresenter(MineresunmepreviewactivityContract.View mView) {
        super(mView);
    }

    public MineresunmepreviewactivityModel mineresunmepreviewactivityModel = new MineresunmepreviewactivityModel();


    @Override
    public void getdatapresenter(String token) {

        mView.showLoader();
        mineresunmepreviewactivityModel.getdatamode(token, new MaYaSubscriber2(mView) {

            @Override
            public void success(String object) {
                Log.d("Mineresunmepreview", object.toString());
                // toString on a String returns the same text, so the log line and the view see
                // identical content.
                mView.getdataview(object);

            }
        });
    }
}
