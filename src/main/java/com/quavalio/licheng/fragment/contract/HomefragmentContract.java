/*
 * Links the home screen's three roles: the presenter takes the filters, the model sends them with
 * a Subscriber, and the view gets either the raw list text or a parsed banner. The list arrives as
 * a string, so the view parses it itself, while the banner reaches it already typed.
 */
package com.quavalio.licheng.fragment.contract;

import com.quavalio.licheng.base.IBaseModel;
import com.quavalio.licheng.base.IBasePresenter;
import com.quavalio.licheng.base.IBaseView;
import com.quavalio.licheng.bean.Homebannerresponse;

import rx.Subscriber;

/**
 * Contract for the home job list (api/product/dataList, thirteen filters in a fixed order) and
 * the banner.
 */
public interface HomefragmentContract {
    interface View extends IBaseView {
        void homeview(String data);

        void bannerview(Homebannerresponse homebannerresponse);
    }

    interface Model extends IBaseModel {
        /**
         * The arguments are positional strings, so swapping two of them sends the wrong filter
         * with no compile error.
         */
        void homemode(String type, String limit, String page, String keyword, String is_selected, String area, String is_latest, String is_distance,
                      String mostmoney, String sex, String remuneration_type, String recruit_time, String recruit_cycle, Subscriber subscriber);

        void bannermode(Subscriber subscriber);
    }

    interface Presenter extends IBasePresenter {
        void homepresenter(String type, String limit, String page, String keyword, String is_selected, String area, String is_latest, String is_distance,
                           String mostmoney, String sex, String remuneration_type, String recruit_time, String recruit_cycle);

        void bannerpresenter();
    }
}
