/*
 * Shows the screen titled "意见反馈": initData asks the shared about-presenter for data under the key
 * "contact", and aboutview shows the returned QQ number with a complaint label.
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

public class Minefankuiactivity extends BaseActivity<MineaboutactivityPresenter> implements MineaboutactivityContract.View {
    TextView text;

    @Override
    protected int setContentView() {
        return R.layout.activity_minefankui;
    }

    @Override
    protected MineaboutactivityPresenter initPresenter() {
        return new MineaboutactivityPresenter(this);
    }

    @Override
    protected void initData() {
        mTitleBar.setVisibility(View.VISIBLE);
        mTitleBar.setTitle("意见反馈");
        mTitleBar.setTitleColor(R.color.color_333333);
        // It uses the same presenter and callback as the contact screen, and only this key and the
        // layout make the two screens differ.
        mPresenter.aboutpresenter("contact");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     *  显示投诉QQ
     * @param minephonebean
     */
    @Override
    public void aboutview(Minephonebean minephonebean) {
        // The label and the number are joined into one string; for a contact value of 12345 the
        // view shows "投诉QQ:12345".
        String qq="投诉QQ:"+minephonebean.getData().getContact_qq();
        text.setText(qq);
    }
}
