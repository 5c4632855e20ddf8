/*
 * Shows a star rating screen that either collects a rating and comment for the item in the id
 * extra or displays an existing one. The type extra picks the mode in initData. In mode "1" the
 * bar's listener keeps level and its label current, and tapping next submits through the
 * presenter. In mode "2" the input views are hidden and the given number and context are shown
 * read-only. setdataview handles the reply: on code 1001 it finishes with RESULT_OK, and otherwise
 * it leaves the screen open and shows the server message.
 */
package com.quavalio.licheng.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavalio.licheng.R;
import com.quavalio.licheng.activity.contract.EvalutionlevelactivityContract;
import com.quavalio.licheng.activity.presenter.EvalutionlevelactivityPresenter;
import com.quavalio.licheng.base.BaseActivity;
import com.quavalio.licheng.bean.Minepresonresponse;
import com.quavalio.licheng.utils.SharedPreferencesUtil;
import com.quavalio.licheng.utils.ToastUtils;
import com.quavalio.licheng.view.RatingBarView;

/**
 * 功能描述：评价
 */
public class Evalutionlevelactivity extends BaseActivity<EvalutionlevelactivityPresenter> implements EvalutionlevelactivityContract.View {
    /**
     * Package-private so Evalutionlevelactivity_ViewBinding can assign it directly.
     */
    RatingBarView customRatingbar;

    TextView levelNumber;
    EditText edittext;
    TextView next;

    TextView text;

    TextView textT;


    /**
     * The star count sent on submit. It stays 0 if the user never rates in mode "1".
     */
    int level = 0;

    @Override
    protected void initData() {
        mTitleBar.setVisibility(View.VISIBLE);
        //设置标题
        mTitleBar.setTitle("评价");
        mTitleBar.setTitleColor(R.color.color_333333);
        // The type extra must be present. "1" makes the bar editable, "2" shows a stored review,
        // and any other value sets up neither mode.
        if (getIntent().getStringExtra("type").equals("1")) {
            customRatingbar.setOnRatingListener(new RatingBarView.OnRatingListener() {
                @Override
                public void onRating(Object source, int star) {
                    // Each rating replaces level, so 3 stars makes level 3 and the label "3分".
                    level = star;

                    levelNumber.setText(level + "分");
                }
            });
        } else if (getIntent().getStringExtra("type").equals("2")) {
            edittext.setVisibility(View.GONE);
            next.setVisibility(View.GONE);
            text.setVisibility(View.GONE);
            textT.setVisibility(View.VISIBLE);
            textT.setText(getIntent().getStringExtra("context"));
            customRatingbar.setClickable(false);
            // number must be an integer string or parseInt throws NumberFormatException; "4" shows
            // four stars and the label "4分".
            customRatingbar.setStar(Integer.parseInt(getIntent().getStringExtra("number")), false);
            levelNumber.setText(getIntent().getStringExtra("number") + "分");
            level = Integer.parseInt(getIntent().getStringExtra("number"));
        }


    }

    public void onclickbuttonview(View view) {
        switch (view.getId()) {

            case R.id.next: {
                // level + "" turns the star count into the string form the presenter takes, next
                // to the id extra and the typed text.
                mPresenter.setdatapresenter(SharedPreferencesUtil.getInstance(Evalutionlevelactivity.this).getUser(), getIntent().getStringExtra("id"),
                        level + "", edittext.getText().toString());
            }
            break;
        }

    }

    @Override
    protected EvalutionlevelactivityPresenter initPresenter() {
        return new EvalutionlevelactivityPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setdataview(Minepresonresponse minepresonresponse) {
        // On success the message is still shown before the screen closes, and the caller gets
        // RESULT_OK with no extras.
        if (minepresonresponse.getCode() == 1001) {
            ToastUtils.showToast(Evalutionlevelactivity.this, minepresonresponse.getMsg());
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        } else {
            ToastUtils.showToast(Evalutionlevelactivity.this, minepresonresponse.getMsg());
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_evalutionlevel;
    }
}
