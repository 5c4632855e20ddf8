/*
 * Presenter for the home screen that loads a filtered list and the banner through one model. Each
 * request shows the view's loader, then hands the model a MaYaSubscriber2 wrapping the view. Its
 * success callback logs the reply and forwards it. The list goes to the view as the raw string,
 * and the banner is parsed into a Homebannerresponse first.
 */
package com.quavalio.licheng.fragment.presenter;

import android.util.Log;

import com.quavalio.licheng.base.BasePresenter;
import com.quavalio.licheng.bean.Homebannerresponse;
import com.quavalio.licheng.fragment.contract.HomefragmentContract;
import com.quavalio.licheng.fragment.model.HomefragmentModel;
import com.quavalio.licheng.http.suncriberutls.MaYaSubscriber2;
import com.quavalio.licheng.utils.GsonUtil;

public class HomefragmentPresenter extends BasePresenter<HomefragmentContract.View> implements HomefragmentContract.Presenter {
    public HomefragmentModel homefragmentModel = new HomefragmentModel();

    public HomefragmentPresenter(HomefragmentContract.View view) {
        super(view);
    }

    @Override
    public void homepresenter(String type, String limit, String page, String keyword, String is_selected, String area, String is_latest,
                              String is_distance, String mostmoney, String sex, String remuneration_type, String recruit_time, String recruit_cycle) {
        mView.showLoader();
        // All thirteen filter values are plain strings passed through in the same order as the
        // parameters, so an empty or null value from the caller reaches the model as is.
        homefragmentModel.homemode(type, limit, page, keyword, is_selected, area, is_latest,
                is_distance, mostmoney, sex, remuneration_type, recruit_time, recruit_cycle, new MaYaSubscriber2(mView) {
                    @Override
                    public void success(String s) {
                        Log.d("home", s.toString());
                        mView.homeview(s);
                    }
                });
    }

    @Override
    public void bannerpresenter() {
        mView.showLoader();
        homefragmentModel.bannermode(new MaYaSubscriber2(mView) {
            @Override
            public void success(String s) {
                Log.d("banner", s.toString());
                Homebannerresponse homebannerresponse= GsonUtil.GsonToBean(s,Homebannerresponse.class);
                mView.bannerview(homebannerresponse);
            }
        });
    }
}
