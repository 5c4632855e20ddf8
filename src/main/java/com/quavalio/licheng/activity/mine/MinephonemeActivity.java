/*
 * Shows a fixed layout under the title 关于我们 and reuses the about-screen contract and presenter.
 * The presenter is created, but initData makes no request. aboutview leaves the screen unchanged,
 * so nothing from Minephonebean reaches the screen.
 */
package com.quavalio.licheng.activity.mine;

import android.view.View;

import com.quavalio.licheng.R;
import com.quavalio.licheng.activity.contract.MineaboutactivityContract;
import com.quavalio.licheng.activity.presenter.MineaboutactivityPresenter;
import com.quavalio.licheng.base.BaseActivity;
import com.quavalio.licheng.bean.Minephonebean;

public class MinephonemeActivity extends BaseActivity<MineaboutactivityPresenter> implements MineaboutactivityContract.View {


    @Override
    protected int setContentView() {
        return R.layout.activity_minephoneme;
    }


    @Override
    protected void initData() {
        mTitleBar.setVisibility(View.VISIBLE);
        mTitleBar.setTitle("关于我们");
        mTitleBar.setTitleColor(R.color.color_333333);
    }

    @Override
    protected MineaboutactivityPresenter initPresenter() {
        return new MineaboutactivityPresenter(this);
    }

    @Override
    public void aboutview(Minephonebean minephonebean) {

    }
}
