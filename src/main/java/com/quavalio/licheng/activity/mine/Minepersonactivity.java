/*
 * Collects a nickname and a sex for the user, or lets them leave for the main screen through the
 * title bar. initData registers the radio listener that writes the static sex field. Next requires
 * a sex and sends the stored user, name and sex to the presenter. On response code 1001 setsexview
 * opens the next personal-info screen; any other code only shows the message.
 */
package com.quavalio.licheng.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavalio.licheng.R;
import com.quavalio.licheng.activity.contract.MinepersonactivityContract;
import com.quavalio.licheng.activity.presenter.MinepersonactivityPresenter;
import com.quavalio.licheng.base.BaseActivity;
import com.quavalio.licheng.bean.Minepresonresponse;
import com.quavalio.licheng.utils.SharedPreferencesUtil;
import com.quavalio.licheng.utils.ToastUtils;
import com.quavalio.licheng.utils.UIHelper;

public class Minepersonactivity extends BaseActivity<MinepersonactivityPresenter> implements MinepersonactivityContract.View {

    EditText name;
    TextView next;
    RadioButton minePersonGril;
    RadioButton minePersonMan;
    RadioGroup tabsGroup;

    /**
     * Static, so it starts null and TextUtils.isEmpty blocks Next until a radio button sets it; a
     * value chosen in an earlier instance of this screen still passes the check.
     */
    private static String sex;

    @Override
    protected void initData() {
        mTitleBar.setVisibility(View.VISIBLE);
        mTitleBar.setTitle("填写个人信息");
        mTitleBar.setTitleColor(R.color.color_333333);
        mTitleBar.setRightButtonTextColor(R.color.color_333333);
        // Both the left button and the right Skip button go straight to the main screen, and
        // neither sends anything.
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.showMainActivity(Minepersonactivity.this);
            }
        });
        mTitleBar.setButtonEnable(true, true);
        mTitleBar.setRightButtonText("跳过");
        mTitleBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进行跳过页面
                UIHelper.showMainActivity(Minepersonactivity.this);
            }
        });
        initListener();
    }

    public void onclickbuttonview(View view) {
        switch (view.getId()) {
            case R.id.next:
                // Only sex is required; an empty name is sent as an empty string.
                if (TextUtils.isEmpty(sex)) {
                    ToastUtils.showToast(this, "请选择性别");
                    return;
                }
                mPresenter.setsexpresenter(SharedPreferencesUtil.getInstance(this).getUser(), name.getText().toString(), sex);
                break;
        }
    }

    /**
     * Sex is recorded only after this listener is set, which initData does.
     */
    public void initListener() {
        tabsGroup
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(
                            RadioGroup group, int checkedId) {
                        // The values sent are the literal strings "女" and "男"; any other checked
                        // id leaves sex unchanged.
                        switch (checkedId) {
                            case R.id.mine_person_gril:
                                sex = "女";
                                break;
                            case R.id.mine_person_man:
                                sex = "男";
                                break;
                        }
                    }
                });
    }

    @Override
    protected MinepersonactivityPresenter initPresenter() {
        return new MinepersonactivityPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Code 1001 shows the message and opens the next personal-info screen; any other code only
     * shows the message and keeps this form.
     */
    @Override
    public void setsexview(Minepresonresponse minepresonresponse) {
        if (minepresonresponse.getCode() == 1001) {
            ToastUtils.showToast(this, minepresonresponse.getMsg());
            UIHelper.showMinepersonnextactivity(this);
        } else {
            ToastUtils.showToast(this, minepresonresponse.getMsg());
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_mineperson;
    }
}
