/*
 * Declares a single token-only request. Its result reaches the view as a raw String rather than a
 * bean, and the model receives the Subscriber that carries it.
 */
package com.quavalio.licheng.activity.contract;

import com.quavalio.licheng.base.IBaseModel;
import com.quavalio.licheng.base.IBasePresenter;
import com.quavalio.licheng.base.IBaseView;

import rx.Subscriber;

public interface MineresunmepreviewactivityContract {
    interface View extends IBaseView {
        /**
         * The view receives the unparsed String, so any parsing happens in the view.
         */
        void getdataview(String responseResult);

    }

    public interface Presenter extends IBasePresenter {
        void getdatapresenter(String token);
    }

    interface Model extends IBaseModel {
        void getdatamode(String token, Subscriber subscriber);
    }
}
