/*
 * Drives two requests through one model made in the constructor. Each call shows the loader before
 * the request. The anonymous MaYaSubscriber2 built on mView then parses the response text in its
 * success override: into Minepresonresponse for the button submit and into Serchlistresponse for
 * the list.
 */
package com.quavalio.licheng.activity.presenter;

import android.util.Log;

import com.quavalio.licheng.activity.contract.CheckjobsactivityContract;
import com.quavalio.licheng.activity.model.CheckjobsactivityModel;
import com.quavalio.licheng.base.BasePresenter;
import com.quavalio.licheng.bean.Minepresonresponse;
import com.quavalio.licheng.bean.Serchlistresponse;
import com.quavalio.licheng.http.suncriberutls.MaYaSubscriber2;
import com.quavalio.licheng.utils.GsonUtil;

/**
 * Presenter for the check-jobs screen. One call submits work_cycle and work_expect for token, and the
 * other loads the list.
 */
public class CheckjobsactivityPresenter extends BasePresenter<CheckjobsactivityContract.View> implements CheckjobsactivityContract.Presenter {
    public CheckjobsactivityModel checkjobsactivityModel;
    public CheckjobsactivityPresenter(CheckjobsactivityContract.View view) {
        super(view);
        checkjobsactivityModel=new CheckjobsactivityModel();
    }

    @Override
    public void setbuttonpresenter(String token, String work_cycle, String work_expect) {
        mView.showLoader();
        checkjobsactivityModel.setbuttonmode(token,work_cycle,work_expect,new MaYaSubscriber2(mView){
            @Override
            public void success(String s) {
                // The raw response is logged before parsing, so the text appears in the log ahead
                // of the parse step.
                Log.d("Checkjobsactivity",s.toString());
                Minepresonresponse minepresonresponse=GsonUtil.GsonToBean(s,Minepresonresponse.class);
                mView.setbuttonview(minepresonresponse);
            }
        });
    }

    @Override
    public void getlistpresenter() {
        mView.showLoader();
        // getlistmode takes no arguments, not even a token; only the subscriber is passed.
        checkjobsactivityModel.getlistmode(new MaYaSubscriber2(mView){
            @Override
            public void success(String s) {
                // Logged under the tag datew rather than the screen name, so filter on that tag to
                // find list responses.
                Log.d("datew",s.toString());
                Serchlistresponse serchlistresponse=GsonUtil.GsonToBean(s,Serchlistresponse.class);
                mView.getlistview(serchlistresponse);
            }
        });
    }

}
