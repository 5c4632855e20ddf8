package com.quavalio.licheng.activity.presenter;

import android.util.Log;

import com.quavalio.licheng.activity.contract.FollowactivityContract;
import com.quavalio.licheng.activity.model.FollowactivityModel;
import com.quavalio.licheng.base.BasePresenter;
import com.quavalio.licheng.bean.Minepresonresponse;
import com.quavalio.licheng.http.suncriberutls.MaYaSubscriber2;
import com.quavalio.licheng.utils.GsonUtil;

/**
 * Presenter for following and unfollowing a ranking entry identified by ranking_id.
 */
public class FollowactivityPresenter extends BasePresenter<FollowactivityContract.View> implements FollowactivityContract.Presenter {
    public FollowactivityModel followactivityModel;
    public FollowactivityPresenter(FollowactivityContract.View view) {
        super(view);
        followactivityModel=new FollowactivityModel();
    }

    @Override
    public void followpresenter(String token, String ranking_id, String category) {
        mView.showLoader();
        followactivityModel.followmode(token,ranking_id,category,new MaYaSubscriber2(mView){
            @Override
            public void success(String s) {
                // followview gets the raw body string, while donofollowview gets a parsed
                // Minepresonresponse. Any parsing of the follow result therefore happens in the
                // view.
                Log.d("follow",s.toString());
                mView.followview(s);
            }
        });
    }

    @Override
    public void donofollowpresenter(String token, String ranking_id) {
        mView.showLoader();
        followactivityModel.donofollowmode(token,ranking_id,new MaYaSubscriber2(mView){
            @Override
            public void success(String s) {
                Minepresonresponse minepresonresponse=GsonUtil.GsonToBean(s,Minepresonresponse.class);
                mView.donofollowview(minepresonresponse);
            }
        });
    }

}
