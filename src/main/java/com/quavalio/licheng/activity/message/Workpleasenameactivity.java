/*
 * Shows one work invitation, passed in as a Messageresponse.DataBean, and lets the user answer it.
 * initData reads the bean from the "dataBean" extra and asks WorkpleasenamePresenter for details
 * by its id. setdetailview fills the text views. For cat_state "1" or "2" it also shows the action
 * row, whose two buttons send the order id with status "2" or "3". The presenter reports those
 * calls back through setorderstasviewno and setorderstasview, which close the screen on code 1001.
 */
package com.quavalio.licheng.activity.message;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalio.licheng.R;
import com.quavalio.licheng.activity.contract.WorkpleasenameContract;
import com.quavalio.licheng.activity.presenter.WorkpleasenamePresenter;
import com.quavalio.licheng.base.BaseActivity;
import com.quavalio.licheng.bean.Messageresponse;
import com.quavalio.licheng.bean.Minepresonresponse;
import com.quavalio.licheng.bean.Workpleasenameresponse;
import com.quavalio.licheng.utils.SharedPreferencesUtil;
import com.quavalio.licheng.utils.ToastUtils;
import com.quavalio.licheng.utils.UIHelper;

public class Workpleasenameactivity extends BaseActivity<WorkpleasenamePresenter> implements WorkpleasenameContract.View {

    @BindView(R.id.product_title)
    TextView product_title;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.project_type)
    TextView projectType;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.text_no)
    TextView textNo;
    @BindView(R.id.text_go)
    TextView textGo;
    @BindView(R.id.line)
    LinearLayout line;
    private Messageresponse.DataBean message;

    @Override
    protected int setContentView() {
        return R.layout.activity_workpleasename;
    }

    @Override
    protected WorkpleasenamePresenter initPresenter() {
        return new WorkpleasenamePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // The extra must be present and of this type; a null bean makes getId below throw.
        message = (Messageresponse.DataBean) getIntent().getSerializableExtra("dataBean");
        mTitleBar.setVisibility(View.VISIBLE);
        mTitleBar.setTitleColor(R.color.color_333333);
        // The stored user and the message id identify the detail to load; the result arrives in
        // setdetailview.
        mPresenter.setdetailpresenter(SharedPreferencesUtil.getInstance(Workpleasenameactivity.this).getUser(), message.getId() + "");
    }

    @Override
    public void setdetailview(Workpleasenameresponse workpleasenameresponse) {
        // The company name replaces the title, and the contacts value is shown after a fixed label
        // prefix.
        mTitleBar.setTitle(workpleasenameresponse.getData().getCompany_name());
        product_title.setText(workpleasenameresponse.getData().getProduct_name());
        time.setText(workpleasenameresponse.getData().getRecruit_time());
        address.setText(workpleasenameresponse.getData().getRecruit_addres());
        projectType.setText("联系人:" + workpleasenameresponse.getData().getContacts());
        phone.setText(workpleasenameresponse.getData().getContact_num());
        // Only cat_state "1" or "2" shows the action row; any other value hides it, and a null
        // cat_state throws here.
        if (workpleasenameresponse.getData().getCat_state().equals("1") || workpleasenameresponse.getData().getCat_state().equals("2")) {
            line.setVisibility(View.VISIBLE);
            textNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // textNo sends the order id with status "2" through the "no" presenter method;
                    // textGo below sends "3" through the other one.
                    mPresenter.setorderstaspresenterno(workpleasenameresponse.getData().getOid(), "2", SharedPreferencesUtil.getInstance(Workpleasenameactivity.this).getUser());
                }
            });
            textGo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPresenter.setorderstaspresenter(workpleasenameresponse.getData().getOid(), "3", SharedPreferencesUtil.getInstance(Workpleasenameactivity.this).getUser());
                }
            });
        } else {
            line.setVisibility(View.GONE);
        }

    }

    @Override
    public void setorderstasview(Minepresonresponse minepresonresponse) {
        // Only code 1001 is handled: it shows the server message, opens the title-message screen
        // and finishes. Any other code leaves this screen open with no feedback.
        if (minepresonresponse.getCode() == 1001) {
            ToastUtils.showToast(Workpleasenameactivity.this, minepresonresponse.getMsg());
            UIHelper.showTitlemessageactivity(Workpleasenameactivity.this);
            Workpleasenameactivity.this.finish();
        }
    }

    @Override
    public void setorderstasviewno(Minepresonresponse minepresonresponse) {
        // Same as setorderstasview, except that it finishes without opening another screen.
        if (minepresonresponse.getCode() == 1001) {
            ToastUtils.showToast(Workpleasenameactivity.this, minepresonresponse.getMsg());
            Workpleasenameactivity.this.finish();
        }
    }
}
