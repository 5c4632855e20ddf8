package com.quavalio.licheng.fragment.presenter;

import android.util.Log;

import com.quavalio.licheng.base.BasePresenter;
import com.quavalio.licheng.bean.Serchlistresponse;
import com.quavalio.licheng.fragment.contract.MatchprattimefragmentContract;
import com.quavalio.licheng.fragment.model.MatchprattimefragmentModel;
import com.quavalio.licheng.http.suncriberutls.MaYaSubscriber2;
import com.quavalio.licheng.utils.GsonUtil;

/**
 * Serves matched job search, the search option list and a category lookup.
 */
public class MatchprattimefragmentPresenter extends BasePresenter<MatchprattimefragmentContract.View> implements MatchprattimefragmentContract.Presenter {
    public MatchprattimefragmentModel matchprattimefragmentModel = new MatchprattimefragmentModel();

    public MatchprattimefragmentPresenter(MatchprattimefragmentContract.View view) {
        super(view);
    }

    /**
     * Thirteen String arguments are forwarded positionally to homemode; a swap compiles silently,
     * so keep the order identical on both sides.
     */
    @Override
    public void homepresenter(String userToken, String latitude, String longitude, String hotRecommend, String categoryId, String cityName, String parentTypeId, String subTypeId
            , String subsidyType, String workTimHour, String searchValue, String searchOrderType, String id) {
        mView.showLoader();
        matchprattimefragmentModel.homemode(userToken, latitude, longitude, hotRecommend, categoryId, cityName, parentTypeId, subTypeId, subsidyType, workTimHour, searchValue, searchOrderType, id,new MaYaSubscriber2(mView) {
            @Override
            public void success(String s) {
                // Shares the "matchjobs" log tag with hometypepresenter, so the two responses are
                // mixed in the log.
                Log.d("matchjobs", s.toString());
                mView.homeview(s);
            }
        });
    }

    @Override
    public void getlistpresenter() {
        mView.showLoader();
        matchprattimefragmentModel.getlist(new MaYaSubscriber2(mView) {
            @Override
            public void success(String s) {
                Log.d("datew", s.toString());
                // The option list is parsed into Serchlistresponse; the other two results reach
                // the view as raw JSON.
                Serchlistresponse serchlistresponse=GsonUtil.GsonToBean(s,Serchlistresponse.class);
                mView.getlistview(serchlistresponse);
            }
        });
    }

    /**
     * Looks up jobs by category name only, with none of the search filters.
     */
    @Override
    public void hometypepresenter(String sysCategoryName) {
        mView.showLoader();
        matchprattimefragmentModel.hometypemode(sysCategoryName, new MaYaSubscriber2(mView) {
            @Override
            public void success(String s) {
                Log.d("matchjobs", s.toString());
                mView.hometypeview(s);
            }
        });
    }

}
