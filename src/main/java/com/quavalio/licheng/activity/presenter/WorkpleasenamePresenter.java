/*
 * Loads one message's detail by token and message_id into Workpleasenameresponse for
 * setdetailview. It also changes an order's status by oid and changeStatus through two parallel
 * paths, setorderstaspresenter and setorderstaspresenterno. The two status paths differ only in
 * the model method and view callback they use, and both parse the reply into Minepresonresponse.
 * Every call shows the view's loader first and gives the model a MaYaSubscriber2 bound to the same
 * view.
 */
package com.quavalio.licheng.activity.presenter;

import android.util.Log;

import com.quavalio.licheng.activity.contract.WorkpleasenameContract;
import com.quavalio.licheng.activity.model.WorkpleasenameModel;
import com.quavalio.licheng.base.BasePresenter;
import com.quavalio.licheng.bean.Minepresonresponse;
import com.quavalio.licheng.bean.Workpleasenameresponse;
import com.quavalio.licheng.http.suncriberutls.MaYaSubscriber2;
import com.quavalio.licheng.utils.GsonUtil;

public class WorkpleasenamePresenter extends BasePresenter<WorkpleasenameContract.View> implements WorkpleasenameContract.Presenter

{
    public WorkpleasenamePresenter(WorkpleasenameContract.View mView) {
        super(mView);
    }

    /**
     * One model serves the detail request and both status requests.
     */
    public WorkpleasenameModel workpleasenameModel = new WorkpleasenameModel();


    @Override
    public void setdetailpresenter(String token, String message_id) {

        mView.showLoader();
        workpleasenameModel.setdetailmode(token, message_id, new MaYaSubscriber2(mView) {

            @Override
            public void success(String object) {
                Log.d("details", object.toString());
                // The detail body is logged under tag details before parsing, so the raw text
                // stays in the log if parsing fails.
                Workpleasenameresponse response = GsonUtil.GsonToBean(object, Workpleasenameresponse.class);
                mView.setdetailview(response);

            }
        });

    }

    @Override
    public void setorderstaspresenter(String oid, String changeStatus, String token) {

        mView.showLoader();
        // The order is oid, changeStatus, then token; the token comes last here, unlike
        // setdetailpresenter where it comes first.
        workpleasenameModel.setorderstasmode(oid, changeStatus, token, new MaYaSubscriber2(mView) {
            @Override
            public void success(String object) {
                Minepresonresponse response = GsonUtil.GsonToBean(object, Minepresonresponse.class);
                mView.setorderstasview(response);
            }
        });

    }

    @Override
    public void setorderstaspresenterno(String oid, String changeStatus, String token) {

        mView.showLoader();
        // Same arguments as setorderstaspresenter, but sent to setorderstasmodeno with the result
        // going to setorderstasviewno, so the view can tell which of the two requests answered.
        workpleasenameModel.setorderstasmodeno(oid, changeStatus, token, new MaYaSubscriber2(mView) {
            @Override
            public void success(String object) {

                // This reply is parsed without being logged first, unlike the detail request.
                Minepresonresponse response = GsonUtil.GsonToBean(object, Minepresonresponse.class);
                mView.setorderstasviewno(response);
            }
        });

    }


}
