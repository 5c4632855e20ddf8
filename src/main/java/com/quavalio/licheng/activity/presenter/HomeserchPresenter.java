/*
 * Two presenter methods send the same request. Both call homemode with type, limit, page, keyword
 * and is_selected, show the loader first and log under homeserch. They differ only in which view
 * method receives the raw response text: homeview or homeserchview.
 */
package com.quavalio.licheng.activity.presenter;

import android.util.Log;

import com.quavalio.licheng.activity.contract.HomeserchContract;
import com.quavalio.licheng.activity.model.HomeserchModel;
import com.quavalio.licheng.base.BasePresenter;
import com.quavalio.licheng.http.suncriberutls.MaYaSubscriber2;

public class HomeserchPresenter extends BasePresenter<HomeserchContract.View> implements HomeserchContract.Presenter {
    public HomeserchModel homeserchModel;
    public HomeserchPresenter(HomeserchContract.View view) {
        super(view);
        homeserchModel=new HomeserchModel();
    }

    @Override
    public void homepresenter(String type, String limit, String page, String keyword,String is_selected) {
        mView.showLoader();
        homeserchModel.homemode(type,limit,page,keyword,is_selected,new MaYaSubscriber2(mView){
            @Override
            public void success(String s) {
                Log.d("homeserch",s.toString());
                mView.homeview(s);
            }
        });
    }

    @Override
    public void homeserchpresenter(String type, String limit, String page, String keyword, String is_selected) {
        mView.showLoader();
        homeserchModel.homemode(type,limit,page,keyword,is_selected,new MaYaSubscriber2(mView){
            @Override
            public void success(String s) {
                // The log tag is shared with homepresenter, so log lines from the two calls look
                // alike.
                Log.d("homeserch",s.toString());
                mView.homeserchview(s);
            }
        });
    }
}
