/*
 * Collects real-name verification details: a name, an ID card type picked from four labels, and an
 * ID number. Clicks arrive at onclickbuttonview through the generated binding. The card-type row
 * opens a picker, and "next" validates the input and passes the stored user plus the three values
 * to the presenter's setcardmode. The presenter reports back through setcardview, which moves to
 * the certification screen only on code 1001.
 */
package com.quavalio.licheng.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavalio.licheng.R;
import com.quavalio.licheng.activity.contract.MineidcardactivityactivityContract;
import com.quavalio.licheng.activity.presenter.MineidcardactivityactivityPresenter;
import com.quavalio.licheng.base.BaseActivity;
import com.quavalio.licheng.bean.Minepresonresponse;
import com.quavalio.licheng.utils.DialogUtils;
import com.quavalio.licheng.utils.SharedPreferencesUtil;
import com.quavalio.licheng.utils.ToastUtils;
import com.quavalio.licheng.utils.UIHelper;

import java.util.ArrayList;

public class Mineidcardactivityactivity extends BaseActivity<MineidcardactivityactivityPresenter> implements MineidcardactivityactivityContract.View {
    EditText name;
    TextView idCardType;
    LinearLayout lineCardType;
    EditText idcardNumebr;
    TextView next;

    /**
     * The picker's choices, filled in initData; the chosen label itself is what gets sent, not its
     * position.
     */
    private ArrayList<String> cardTypes=new ArrayList<>();


    @Override
    protected int setContentView() {
        return R.layout.activity_mineidcard;
    }

    @Override
    protected MineidcardactivityactivityPresenter initPresenter() {
        return new MineidcardactivityactivityPresenter(this);
    }

    @Override
    protected void initData() {
        mTitleBar.setVisibility(View.VISIBLE);
        mTitleBar.setTitle("实名认证");
        mTitleBar.setTitleColor(R.color.color_333333);
        cardTypes.add("中国居民身份证");
        cardTypes.add("中国香港居民身份证");
        cardTypes.add("中国澳门居民身份证");
        cardTypes.add("中国台湾居民身份证");
    }

    /**
     * 所有的点击事件
     *
     * @param view
     */
    public void onclickbuttonview(View view) {
        switch (view.getId()) {
            case R.id.line_card_type:
                // The picked label is written into idCardType, and that text is what "next" later
                // submits.
                DialogUtils.showLinkAndEventChangeDialog(this, cardTypes, new DialogUtils.DialogItemListener() {
                    @Override
                    public void onItemClick(int position, String name) {
                        idCardType.setText(name);
                    }
                });
                break;
            case R.id.next:
                // Checks run in order and stop at the first failure; for example, an empty name
                // with a valid number shows only "名字不能为空" and sends nothing.
                if (TextUtils.isEmpty(name.getText().toString())) {
                    ToastUtils.showToast(this, "名字不能为空");
                } else if (TextUtils.isEmpty(idcardNumebr.getText().toString())) {
                    ToastUtils.showToast(this, "身份证号不能为空");
                } else if (!com.quavalio.licheng.utils.TextUtils.isIDCard(idcardNumebr.getText().toString())) {
                    ToastUtils.showToast(this, "身份证格式不正确");
                } else {
                    // The card type is read from the TextView as displayed, so without a pick
                    // whatever text the layout starts with is sent.
                    mPresenter.setcardmode(SharedPreferencesUtil.getInstance(this).getUser(), name.getText().toString(),
                            idCardType.getText().toString(), idcardNumebr.getText().toString());
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate fills the form fields and attaches the click listeners that
        // call onclickbuttonview.
        ButterKnife.bind(this);
    }

    @Override
    public void setcardview(Minepresonresponse minepresonresponse) {
        // On 1001 the server message is shown and the certification screen opens; any other code
        // only shows the message and leaves the form as it is.
        if (minepresonresponse.getCode() == 1001) {
            ToastUtils.showToast(this, minepresonresponse.getMsg());
            UIHelper.showCertificationcardactivity(Mineidcardactivityactivity.this);
        } else {
            ToastUtils.showToast(this, minepresonresponse.getMsg());
        }
    }
}
