package com.quavalio.licheng.activity.presenter;

import com.quavalio.licheng.activity.contract.GocertificationactivityContract;
import com.quavalio.licheng.activity.model.GocertificationactivityModel;
import com.quavalio.licheng.base.BasePresenter;

/**
 * Holds the view and a GocertificationactivityModel. It defines no request methods of its own.
 */
public class GocertificationactivityPresenter extends BasePresenter<GocertificationactivityContract.View> implements GocertificationactivityContract.Presenter {
    public GocertificationactivityModel gocertificationactivityModel;
    public GocertificationactivityPresenter(GocertificationactivityContract.View view) {
        super(view);
        gocertificationactivityModel=new GocertificationactivityModel();
    }
}
