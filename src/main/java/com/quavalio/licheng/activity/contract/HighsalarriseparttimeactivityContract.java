/*
 * Reuses the home screen's view, model and presenter contracts unchanged; the empty sub-interfaces
 * add nothing, so changes to HomefragmentContract apply here too.
 */
package com.quavalio.licheng.activity.contract;

import com.quavalio.licheng.fragment.contract.HomefragmentContract;

/**
 * The high-salary zone has the home screen's contract: a job list and a banner
 * (api/index/cateBannerInfo).
 */
public interface HighsalarriseparttimeactivityContract {
    interface View extends HomefragmentContract.View {
    }

    interface Model extends HomefragmentContract.Model {
    }

    interface Presenter extends HomefragmentContract.Presenter {
    }
}
