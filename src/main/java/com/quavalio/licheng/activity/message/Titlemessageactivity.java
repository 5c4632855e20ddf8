/*
 * Shows a prompt screen with a fixed title and one button that closes it. A click on that button
 * reaches setButton through Titlemessageactivity_ViewBinding.
 */
package com.quavalio.licheng.activity.message;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavalio.licheng.R;
import com.quavalio.licheng.activity.contract.TitlemessageContract;
import com.quavalio.licheng.activity.presenter.TitlemessagePresenter;
import com.quavalio.licheng.base.BaseActivity;

public class Titlemessageactivity extends BaseActivity<TitlemessagePresenter> implements TitlemessageContract.View {

    TextView button;

    @Override
    protected void initData() {
        //标题栏
        mTitleBar.setVisibility(View.VISIBLE);
        //设置标题
        mTitleBar.setTitle("提示信息");
        mTitleBar.setTitleColor(R.color.color_333333);
    }


    @Override
    protected TitlemessagePresenter initPresenter() {
        return new TitlemessagePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Called by the binding's click listener. Only R.id.button finishes the activity; any other id
     * is ignored.
     */
    public void setButton(View view){
        switch (view.getId()){
            case R.id.button:
                finish();
                break;
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_titlemessage;
    }
}
