/*
 * Loads one page of a typed list through a model made in the constructor. It shows the loader,
 * then forwards limit, page, type and son_type in that order. The subscriber's success override
 * parses the text into Highprattprefectureresponse and passes it to setlist on the view.
 */
package com.quavalio.licheng.activity.presenter;

import android.util.Log;

import com.quavalio.licheng.activity.contract.HighprattprefectureactivityContract;
import com.quavalio.licheng.activity.model.HighprattprefectureactivityModel;
import com.quavalio.licheng.base.BasePresenter;
import com.quavalio.licheng.bean.Highprattprefectureresponse;
import com.quavalio.licheng.http.suncriberutls.MaYaSubscriber2;
import com.quavalio.licheng.utils.GsonUtil;

public class HighprattprefectureactivityPresenter extends BasePresenter<HighprattprefectureactivityContract.View> implements HighprattprefectureactivityContract.Presenter {
    public HighprattprefectureactivityModel highprattprefectureactivityModel;
    public HighprattprefectureactivityPresenter(HighprattprefectureactivityContract.View view) {
        super(view);
        highprattprefectureactivityModel=new HighprattprefectureactivityModel();
    }

    @Override
    public void setlist(String limit, String page, String type, String son_type) {
        mView.showLoader();
        highprattprefectureactivityModel.setlist(limit,page,type, son_type,new MaYaSubscriber2(mView){
            @Override
            public void success(String s) {
                Highprattprefectureresponse highprattprefectureresponse=GsonUtil.GsonToBean(s,Highprattprefectureresponse.class);
                // The log line runs after the view update, so an exception thrown inside setlist
                // would skip it.
                mView.setlist(highprattprefectureresponse);
                Log.d("highprattprefec",s.toString());
            }
        });
    }
}
