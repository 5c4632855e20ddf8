/*
 * Declares the roles for loading user info keyed by a token: the Presenter takes the token, the
 * Model takes it with an rx Subscriber, and the View receives a Mineuserinforesponse.
 */
package com.quavalio.licheng.fragment.contract;

import com.quavalio.licheng.base.IBaseModel;
import com.quavalio.licheng.base.IBasePresenter;
import com.quavalio.licheng.base.IBaseView;
import com.quavalio.licheng.bean.Mineuserinforesponse;

import rx.Subscriber;

public interface HomeminefragmentContract {
	interface View extends IBaseView {
		void setmineview(Mineuserinforesponse bean);

	}

	interface Model extends IBaseModel {
		void setminemode(String token, Subscriber subscriber);

	}

	interface Presenter extends IBasePresenter {
		void setminepresenter(String token);

	}
}
