/*
 * Both requests share one model created in the constructor and show the loader first. The list
 * call forwards token, page and limit and hands the raw response text straight to followview,
 * leaving parsing to the view. The unfollow call parses its reply into Minepresonresponse before
 * calling donofollowview.
 */
package com.quavalio.licheng.activity.presenter;

import android.util.Log;

import com.quavalio.licheng.activity.contract.FollowactivityContract;
import com.quavalio.licheng.activity.model.FollowactivityModel;
import com.quavalio.licheng.base.BasePresenter;
import com.quavalio.licheng.bean.Minepresonresponse;
import com.quavalio.licheng.http.suncriberutls.MaYaSubscriber2;
import com.quavalio.licheng.utils.GsonUtil;

/**
 * Presenter for listing followed products by page and unfollowing them by pid.
 */
public class FollowactivityPresenter extends BasePresenter<FollowactivityContract.View> implements FollowactivityContract.Presenter {
    public FollowactivityModel followactivityModel;
    public FollowactivityPresenter(FollowactivityContract.View view) {
        super(view);
        followactivityModel=new FollowactivityModel();
    }

    @Override
    public void followpresenter(String token, String page, String limit) {
        mView.showLoader();
        // page and limit stay strings and are passed through as given; this presenter keeps no
        // page counter.
        followactivityModel.followmode(token,page,limit,new MaYaSubscriber2(mView){
            @Override
            public void success(String s) {
                Log.d("follow",s.toString());
                // The unparsed string goes to the view here, unlike donofollowview, which receives
                // a bean.
                mView.followview(s);
            }
        });
    }

    @Override
    public void donofollowpresenter(String token, String pid) {
        mView.showLoader();
        followactivityModel.donofollowmode(token,pid,new MaYaSubscriber2(mView){
            @Override
            public void success(String s) {
                Minepresonresponse minepresonresponse=GsonUtil.GsonToBean(s,Minepresonresponse.class);
                mView.donofollowview(minepresonresponse);
            }
        });
    }

}
