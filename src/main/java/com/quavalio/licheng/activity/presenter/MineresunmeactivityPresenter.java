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

/**
 * Three requests: fetch the resume data, save it, and load user info. Each reply goes to its own
 * view callback.
 */
public class MineresunmeactivityPresenter extends BasePresenter<MineresunmeactivityContract.View> implements MineresunmeactivityContract.Presenter

{
    public MineresunmeactivityPresenter(MineresunmeactivityContract.View mView) {
        super(mView);
    }

    public MineresunmeactivityModel mineresunmeactivityModel = new MineresunmeactivityModel();


    @Override
    public void getdatapresenter(String userid) {

        mView.showLoader();
        mineresunmeactivityModel.getdatamode(userid, new MaYaSubscriber2(mView) {


            @Override
            public void success(String object) {
                Log.d("mineresubmea", object.toString());
                // Parsed as Mineresunmeresponse, a different type from the save reply.
                Mineresunmeresponse response = GsonUtil.GsonToBean(object, Mineresunmeresponse.class);
                mView.getdataview(response);

            }
        });


    }

    @Override
    public void setdatapresenter(String userid, String resume_name, String birth_date, String edu_current, String edu_degree, int national_id, int education, int city_id, String introduce) {
        mView.showLoader();
        mineresunmeactivityModel.setdatamode(userid, resume_name, birth_date, edu_current, edu_degree, national_id, education, city_id, introduce, new MaYaSubscriber2(mView) {

            @Override
            public void success(String object) {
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
                Mineuserinforesponse response = GsonUtil.GsonToBean(object, Mineuserinforesponse.class);
                mView.setmineview(response);
            }
        });
    }
}
