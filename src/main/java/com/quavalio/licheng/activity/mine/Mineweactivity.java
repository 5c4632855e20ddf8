/*
 * Shows the contact or about screen. initData turns the title bar on and titles it "contact us"
 * when the "id" extra is "1" or "about us" when it is "2"; any other value leaves the title unset,
 * and a missing extra throws on equals. onCreate binds views with ButterKnife, and the layout
 * comes from activity_we.
 */
package com.quavalio.licheng.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.quavalio.licheng.R;
import com.quavalio.licheng.activity.contract.GocertificationactivityContract;
import com.quavalio.licheng.activity.presenter.GocertificationactivityPresenter;
import com.quavalio.licheng.base.BaseActivity;

public class Mineweactivity extends BaseActivity<GocertificationactivityPresenter> implements GocertificationactivityContract.View {
    WebView webview;
    @Override
    protected void initData() {
        mTitleBar.setVisibility(View.VISIBLE);
        mTitleBar.setTitleColor(R.color.color_333333);
        if (getIntent().getStringExtra("id").equals("1")){
            mTitleBar.setTitle("联系我们");
        }else if(getIntent().getStringExtra("id").equals("2")){
            mTitleBar.setTitle("关于我们");
        }
    }
    @Override
    protected GocertificationactivityPresenter initPresenter() {
        return new GocertificationactivityPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind( this );

    }

    @Override
    protected int setContentView() {
        return R.layout.activity_we;
    }
}
