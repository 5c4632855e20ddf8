/*
 * Presenter that loads a filtered list, a search list and a list by pid through one model. Each
 * method shows the view's loader, then hands the model a MaYaSubscriber2 built around the view,
 * whose success callback logs the reply and passes it on. The filtered list and the pid list reach
 * the view as raw strings, while getlistpresenter parses its reply into a Serchlistresponse.
 */
package com.quavalio.licheng.fragment.presenter;

import android.util.Log;

import com.quavalio.licheng.base.BasePresenter;
import com.quavalio.licheng.bean.Serchlistresponse;
import com.quavalio.licheng.fragment.contract.MatchprattimefragmentContract;
import com.quavalio.licheng.fragment.model.MatchprattimefragmentModel;
import com.quavalio.licheng.http.suncriberutls.MaYaSubscriber2;
import com.quavalio.licheng.utils.GsonUtil;

public class MatchprattimefragmentPresenter extends BasePresenter<MatchprattimefragmentContract.View> implements MatchprattimefragmentContract.Presenter {
    public MatchprattimefragmentModel matchprattimefragmentModel = new MatchprattimefragmentModel();

    public MatchprattimefragmentPresenter(MatchprattimefragmentContract.View view) {
        super(view);
    }

    @Override
    public void homepresenter(String type, String limit, String page, String keyword, String is_selected, String area, String is_latest, String is_distance
            , String mostmoney, String sex, String remuneration_type, String recruit_time, String recruit_cycle) {
        mView.showLoader();
        // The thirteen string filters are forwarded in parameter order, the same order
        // HomefragmentPresenter.homepresenter uses.
        matchprattimefragmentModel.homemode(type, limit, page, keyword, is_selected, area, is_latest, is_distance, mostmoney, sex, remuneration_type, recruit_time, recruit_cycle,new MaYaSubscriber2(mView) {
            @Override
            public void success(String s) {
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
                Serchlistresponse serchlistresponse=GsonUtil.GsonToBean(s,Serchlistresponse.class);
                mView.getlistview(serchlistresponse);
            }
        });
    }

    @Override
    public void hometypepresenter(String pid) {
        mView.showLoader();
        // pid is forwarded unchanged. The reply shares the "matchjobs" log tag with homepresenter
        // but goes to hometypeview, so log lines alone do not tell the two replies apart.
        matchprattimefragmentModel.hometypemode(pid, new MaYaSubscriber2(mView) {
            @Override
            public void success(String s) {
                Log.d("matchjobs", s.toString());
                mView.hometypeview(s);
            }
        });
    }

}
