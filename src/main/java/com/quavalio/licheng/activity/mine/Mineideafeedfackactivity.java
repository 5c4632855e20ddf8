/*
 * Shows a feedback form with two text fields and a submit button, and sends the email and feedback
 * text as typed to the presenter, which answers through setdataview. ButterKnife.bind in onCreate
 * fills the view fields and connects the button to click, so those fields are null until
 * super.onCreate and the bind have both run. A response code of 1001 shows the server message and
 * opens the main screen; any other code only shows the message and leaves the form open.
 */
package com.quavalio.licheng.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavalio.licheng.R;
import com.quavalio.licheng.activity.contract.MineideafeedfackactivityContract;
import com.quavalio.licheng.activity.presenter.MineideafeedfackactivityPresenter;
import com.quavalio.licheng.base.BaseActivity;
import com.quavalio.licheng.bean.Minepresonresponse;
import com.quavalio.licheng.utils.ToastUtils;
import com.quavalio.licheng.utils.UIHelper;

public class Mineideafeedfackactivity extends BaseActivity<MineideafeedfackactivityPresenter> implements MineideafeedfackactivityContract.View {

    EditText ideafeedfack;
    EditText email;
    TextView next;

    @Override
    protected void initData() {
        mTitleBar.setVisibility(View.VISIBLE);
        mTitleBar.setTitle("意见反馈");
        mTitleBar.setTitleColor(R.color.color_333333);
    }

    @Override
    protected MineideafeedfackactivityPresenter initPresenter() {
        return new MineideafeedfackactivityPresenter(this);
    }

    public void click(View view) {

        switch (view.getId()) {
            case R.id.next:
                // The presenter takes the email first and the feedback text second; empty fields
                // are passed on as empty strings, since nothing checks them here.
                mPresenter.setdatamode(email.getText().toString(), ideafeedfack.getText().toString());
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setdataview(Minepresonresponse minepresonresponse) {
        if (minepresonresponse.getCode() == 1001) {
            ToastUtils.showToast(this, minepresonresponse.getMsg());
            UIHelper.showMainActivity(this);
        } else {
            ToastUtils.showToast(this, minepresonresponse.getMsg());
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_mineideafeedfack;
    }
}
