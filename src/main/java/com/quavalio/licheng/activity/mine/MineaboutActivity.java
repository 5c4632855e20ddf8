/*
 * Shows the contact screen: initData sets up the title bar and asks the presenter for data under
 * the key "feedback". The presenter answers through aboutview, which puts the contact QQ value
 * into textPhone.
 */
package com.quavalio.licheng.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavalio.licheng.R;
import com.quavalio.licheng.activity.contract.MineaboutactivityContract;
import com.quavalio.licheng.activity.presenter.MineaboutactivityPresenter;
import com.quavalio.licheng.base.BaseActivity;
import com.quavalio.licheng.bean.Minephonebean;

public class MineaboutActivity extends BaseActivity<MineaboutactivityPresenter> implements MineaboutactivityContract.View {
    TextView textPhone;


    @Override
    protected int setContentView() {
        return R.layout.activity_mineaboutnew;
    }

    @Override
    protected MineaboutactivityPresenter initPresenter() {
        return new MineaboutactivityPresenter(this);
    }

    @Override
    protected void initData() {
        mTitleBar.setVisibility(View.VISIBLE);
        mTitleBar.setTitle("联系我们");
        mTitleBar.setTitleColor(R.color.color_333333);
        mPresenter.aboutpresenter("feedback");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs right after super.onCreate, which fills textPhone before the presenter's
        // callback writes to it.
        ButterKnife.bind(this);
    }


    /**
     *  联系我们的View
     * @param minephonebean
     */
    @Override
    public void aboutview(Minephonebean minephonebean) {
        // Expects the response to carry a data object, and shows its contact QQ string as it is,
        // with no prefix or formatting.
        textPhone.setText(minephonebean.getData().getContact_qq());
    }
}
