/*
 * Splits the filtered-list screen into view, model and presenter: each presenter call has a model
 * call of the same shape plus a Subscriber, and the result comes back to a matching view method.
 * The list and a job's category arrive as raw text; only the category groups arrive parsed.
 */
package com.quavalio.licheng.fragment.contract;

import com.quavalio.licheng.base.IBaseModel;
import com.quavalio.licheng.base.IBasePresenter;
import com.quavalio.licheng.base.IBaseView;
import com.quavalio.licheng.bean.Serchlistresponse;

import rx.Subscriber;

/**
 * Contract for the filtered job list (api/product/dataList, thirteen filters in a fixed order),
 * the category groups (api/product/cateData) and a job's category (api/product/product_type).
 */
public interface MatchprattimefragmentContract {
    interface View extends IBaseView {
        void homeview(String data);

        void getlistview(Serchlistresponse serchlistresponse);

        void hometypeview(String data);
    }

    interface Model extends IBaseModel {
        /**
         * The same thirteen positional strings as the home contract, and their order must match
         * the request's.
         */
        void homemode(String type, String limit, String page, String keyword, String is_selected, String area, String is_latest, String is_distance,
                      String mostmoney, String sex, String remuneration_type, String recruit_time, String recruit_cycle, Subscriber subscriber);

        void getlist(Subscriber subscriber);

        /**
         * pid picks the job whose category is asked for; the answer reaches hometypeview.
         */
        void hometypemode(String pid, Subscriber subscriber);
    }

    interface Presenter extends IBasePresenter {
        void homepresenter(String type, String limit, String page, String keyword, String is_selected, String area, String is_latest, String is_distance,
                           String mostmoney, String sex, String remuneration_type, String recruit_time, String recruit_cycle);

        void getlistpresenter();

        void hometypepresenter(String pid);
    }
}
