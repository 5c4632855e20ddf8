/*
 * Drives one screen with three independent requests against one model. getdatapresenter loads data
 * into Mineresunmeresponse for getdataview. setdatapresenter submits schooling, job, content and
 * personal fields and returns a Minepresonresponse to setdataview. setminepresenter loads
 * Mineuserinforesponse for setmineview. Every call first shows the view's loader and hands the
 * model a MaYaSubscriber2 bound to the same view, so overlapping calls each report through their
 * own view callback.
 */
package com.quavalio.licheng.activity.presenter;

import android.util.Log;

import com.quavalio.licheng.activity.contract.MineresunmeactivityContract;
import com.quavalio.licheng.activity.model.MineresunmeactivityModel;
import com.quavalio.licheng.base.BasePresenter;
import com.quavalio.licheng.bean.Minepresonresponse;
import com.quavalio.licheng.bean.Mineresunmeresponse;
import com.quavalio.licheng.bean.Mineuserinforesponse;
import com.quavalio.licheng.http.suncriberutls.MaYaSubscriber2;
import com.quavalio.licheng.utils.GsonUtil;

public class MineresunmeactivityPresenter extends BasePresenter<MineresunmeactivityContract.View> implements MineresunmeactivityContract.Presenter

{
    public MineresunmeactivityPresenter(MineresunmeactivityContract.View mView) {
        super(mView);
    }

    /**
     * Shared by all three request methods; the presenter holds no other state.
     */
    public MineresunmeactivityModel mineresunmeactivityModel = new MineresunmeactivityModel();


    @Override
    public void getdatapresenter(String token) {

        mView.showLoader();
        mineresunmeactivityModel.getdatamode(token, new MaYaSubscriber2(mView) {


            @Override
            public void success(String object) {
                // The raw body is logged under tag mineresubmea before parsing.
                Log.d("mineresubmea", object.toString());
                Mineresunmeresponse response = GsonUtil.GsonToBean(object, Mineresunmeresponse.class);
                mView.getdataview(response);

            }
        });


    }

    @Override
    public void setdatapresenter(String token, String school_time, String school_name, String job_time, String contents, int jid, int sex, int age, String real_name) {
        mView.showLoader();
        // jid, sex and age are ints and the rest are Strings. All nine values follow the token to
        // the model in the same order as the parameters, so callers must not swap them.
        mineresunmeactivityModel.setdatamode(token, school_time, school_name, job_time, contents, jid, sex, age, real_name, new MaYaSubscriber2(mView) {

            @Override
            public void success(String object) {
                // Only the submit reply is parsed as Minepresonresponse; the two fetch methods use
                // their own response types.
                Minepresonresponse response = GsonUtil.GsonToBean(object, Minepresonresponse.class);
                mView.setdataview(response);
            }
        });

    }

    @Override
    public void setminepresenter(String token) {
        mView.showLoader();
        mineresunmeactivityModel.setminemode(token, new MaYaSubscriber2(mView) {


            @Override
            public void success(String object) {
                // Unlike getdatapresenter, this reply is not logged before parsing.
                Mineuserinforesponse response = GsonUtil.GsonToBean(object, Mineuserinforesponse.class);
                mView.setmineview(response);
            }
        });
    }
}
