/*
 * Presenter that only binds its view and creates a HomewebactivityModel in the constructor; it
 * declares no requests, so it holds nothing beyond the view and that model.
 */
package com.quavalio.licheng.activity.presenter;

import com.quavalio.licheng.activity.contract.HomewebactivityContract;
import com.quavalio.licheng.activity.model.HomewebactivityModel;
import com.quavalio.licheng.base.BasePresenter;

public class HomewebactivityPresenter extends BasePresenter<HomewebactivityContract.View> implements HomewebactivityContract.Presenter {
    public HomewebactivityModel homewebactivityModel;
    public HomewebactivityPresenter(HomewebactivityContract.View view) {
        super(view);
        homewebactivityModel=new HomewebactivityModel();
    }
}
