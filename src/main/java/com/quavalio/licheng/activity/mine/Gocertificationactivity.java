/*
 * Shows a screen titled "认证审核" with one next button; tapping it opens the main screen through
 * UIHelper and finishes this activity, so back navigation does not return here. ButterKnife.bind
 * in onCreate fills the button field and routes its clicks to onclickbuttonview.
 */
package com.quavalio.licheng.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavalio.licheng.R;
import com.quavalio.licheng.activity.contract.GocertificationactivityContract;
import com.quavalio.licheng.activity.presenter.GocertificationactivityPresenter;
import com.quavalio.licheng.base.BaseActivity;
import com.quavalio.licheng.utils.UIHelper;

public class Gocertificationactivity extends BaseActivity<GocertificationactivityPresenter> implements GocertificationactivityContract.View {

    TextView next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected GocertificationactivityPresenter initPresenter() {
        return new GocertificationactivityPresenter(this);
    }

    /**
     * Called by the binding's click listener on the next view; ids other than next fall through
     * the switch and do nothing.
     */
    public void onclickbuttonview(View view) {
        switch (view.getId()) {
            case R.id.next:
                UIHelper.showMainActivity(Gocertificationactivity.this);
                // finish removes this activity once the main screen has been started.
                finish();
                break;
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_gocertification;
    }

    @Override
    protected void initData() {
        mTitleBar.setVisibility(View.VISIBLE);
        mTitleBar.setTitle("认证审核");
        mTitleBar.setTitleColor(R.color.color_333333);
    }
}
