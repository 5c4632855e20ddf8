/*
 * Presenter with no request methods of its own: it passes the view to BasePresenter and keeps one
 * ProjectinfoModel instance in a public field.
 */
package com.quavalio.licheng.activity.presenter;

import com.quavalio.licheng.activity.contract.ProjectinfoContract;
import com.quavalio.licheng.activity.model.ProjectinfoModel;
import com.quavalio.licheng.base.BasePresenter;

public class ProjectinfoPresenter extends BasePresenter<ProjectinfoContract.View> implements ProjectinfoContract.Presenter

{

    public ProjectinfoPresenter(ProjectinfoContract.View mView) {
        super(mView);
    }
    public ProjectinfoModel projectinfoModel = new ProjectinfoModel();




}
