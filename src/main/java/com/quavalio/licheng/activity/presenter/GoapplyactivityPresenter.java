/*
 * Handles applying, following, unfollowing and loading the detail of one item, all through one
 * model built in the constructor. Each call wraps its reply in an anonymous MaYaSubscriber2 on
 * mView, whose success override parses the response text and hands the bean to the matching view
 * method. Apply, follow and unfollow replies become Minepresonresponse, and the detail reply
 * becomes Godetailresponse.
 */
package com.quavalio.licheng.activity.presenter;

import android.util.Log;

import com.quavalio.licheng.activity.contract.GoapplyactivityContract;
import com.quavalio.licheng.activity.model.GoapplyactivityModel;
import com.quavalio.licheng.base.BasePresenter;
import com.quavalio.licheng.bean.Godetailresponse;
import com.quavalio.licheng.bean.Minepresonresponse;
import com.quavalio.licheng.http.suncriberutls.MaYaSubscriber2;
import com.quavalio.licheng.utils.GsonUtil;

public class GoapplyactivityPresenter extends BasePresenter<GoapplyactivityContract.View> implements GoapplyactivityContract.Presenter {
    public GoapplyactivityModel goapplyactivityModel;
    public GoapplyactivityPresenter(GoapplyactivityContract.View view) {
        super(view);
        goapplyactivityModel=new GoapplyactivityModel();

    }

    @Override
    public void goapplypresenter(String token, String pid) {
        // The loader is raised before the request goes out, the same order used by every method
        // here except detailpresenter.
        mView.showLoader();
        goapplyactivityModel.goapplymode(token,pid,new MaYaSubscriber2(mView){
            @Override
            public void success(String s) {
                Log.d("goapply",s.toString());
                Minepresonresponse minepresonresponse=GsonUtil.GsonToBean(s,Minepresonresponse.class);
                mView.goapplyview(minepresonresponse);
            }
        });
    }

    @Override
    public void gofollowpresenter(String token, String pid) {
        mView.showLoader();
        goapplyactivityModel.gofollowmode(token,pid,new MaYaSubscriber2(mView){
            @Override
            public void success(String s) {
                Minepresonresponse minepresonresponse=GsonUtil.GsonToBean(s,Minepresonresponse.class);
                mView.gofollowview(minepresonresponse);
            }
        });
    }

    @Override
    public void detailpresenter(String token, String id) {
        // There is no showLoader call here, unlike the other three methods, so this presenter
        // raises no loading indicator for the detail load.
        goapplyactivityModel.detailmode(token,id,new MaYaSubscriber2(mView){
            @Override
            public void success(String s) {
                Log.d("go_detail",s.toString());
                Godetailresponse godetailresponse=GsonUtil.GsonToBean(s,Godetailresponse.class);
                mView.detailview(godetailresponse);
            }
        });
    }

    /**
     * Counterpart of gofollowpresenter. It takes the same arguments, pid first, but goes to
     * nofollowmode and reports through nofollowview.
     */
    @Override
    public void nofollowpresenter(String pid, String token) {
        mView.showLoader();
        // gofollowmode receives token first while nofollowmode receives pid first, so the two
        // follow calls do not share a parameter order.
        goapplyactivityModel.nofollowmode(pid,token,new MaYaSubscriber2(mView){
            @Override
            public void success(String s) {
                Minepresonresponse minepresonresponse=GsonUtil.GsonToBean(s,Minepresonresponse.class);
                mView.nofollowview(minepresonresponse);
            }
        });
    }
}
