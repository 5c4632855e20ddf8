package com.quavalio.licheng.fragment.contract;

import com.quavalio.licheng.base.IBaseModel;
import com.quavalio.licheng.base.IBasePresenter;
import com.quavalio.licheng.base.IBaseView;

/**
 * Groups empty View, Model and Presenter interfaces that add nothing to the IBaseView, IBaseModel
 * and IBasePresenter types they extend.
 */
public interface AcceptedfragmentContract {
	interface View extends IBaseView {

	}

	interface Model extends IBaseModel {

	}

	interface Presenter extends IBasePresenter {

	}
}
