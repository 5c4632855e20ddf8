/*
 * Second step of filling in personal information: the user picks a year and month and types a
 * school and a school type, and the next view sends these with the stored user to the presenter.
 * Butter Knife binds the fields in onCreate, and its binding sends taps on time and next to
 * onclickbuttonview. The presenter's answer returns through setdataview, which either moves on to
 * the job step or shows the server message. Both title-bar buttons go to the main screen without
 * sending anything.
 */
package com.quavalio.licheng.activity.mine;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.quavalio.licheng.R;
import com.quavalio.licheng.activity.contract.MinepersonnextactivityContract;
import com.quavalio.licheng.activity.presenter.MinepersonnextactivityPresenter;
import com.quavalio.licheng.base.BaseActivity;
import com.quavalio.licheng.bean.Minepresonresponse;
import com.quavalio.licheng.utils.SharedPreferencesUtil;
import com.quavalio.licheng.utils.ToastUtils;
import com.quavalio.licheng.utils.UIHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Minepersonnextactivity extends BaseActivity<MinepersonnextactivityPresenter> implements MinepersonnextactivityContract.View {


    TextView time;
    EditText school;
    EditText schoolType;
    TextView next;
    /**
     * Full timestamp of the last picked date, as yyyy-MM-dd HH:mm:ss. It stays null until the
     * picker has been used, and the next click sends it as it is.
     */
    private String datatime;

    @Override
    protected int setContentView() {
        return R.layout.activity_minepersonnext;
    }


    @Override
    protected void initData() {
        mTitleBar.setVisibility(View.VISIBLE);
        mTitleBar.setTitle("填写个人信息");
        mTitleBar.setTitleColor(R.color.color_333333);
        mTitleBar.setRightButtonTextColor(R.color.color_333333);
        mTitleBar.setButtonEnable(true, true);
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.showMainActivity(Minepersonnextactivity.this);
            }
        });
        mTitleBar.setRightButtonText("跳过");
        mTitleBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.showMainActivity(Minepersonnextactivity.this);
            }
        });

    }

    @Override
    protected MinepersonnextactivityPresenter initPresenter() {
        return new MinepersonnextactivityPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields such as time and school stay null until this binding runs.
        ButterKnife.bind(this);
    }

    @Override
    public void setdataview(Minepresonresponse minepresonresponse) {
        // Code 1001 opens the job intention step and closes this one; any other code only shows
        // the server message.
        if (minepresonresponse.getCode() == 1001) {
            UIHelper.showCheckjobsactivity(this);
            finish();
        } else {
            ToastUtils.showToast(this, minepresonresponse.getMsg());
        }
    }

    public void onclickbuttonview(View view) {
        switch (view.getId()) {
            case R.id.next:
                // The date is sent as the full timestamp in datatime, not the shortened text in
                // time. Empty fields are sent as empty strings, and datatime is sent as null if no
                // date was picked.
                mPresenter.setdatapresenter(SharedPreferencesUtil.getInstance(this).getUser(), datatime, school.getText().toString(), schoolType.getText().toString());
                break;
            case R.id.time:
                Calendar currentDate = Calendar.getInstance();
                Calendar startDate = Calendar.getInstance();
                startDate.set(1970, 1, 1);
                Calendar endDate = Calendar.getInstance();
                endDate.set(2020, 1, 1);
                // Only the year and month columns are shown, the picker opens on today, and the
                // range ends at today, so no later date can be chosen.
                TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // substring(0, 7) keeps yyyy-MM, so a pick that formats as 2019-03-15
                        // 10:00:00 shows as 2019-03.
                        time.setText(getTime(date).substring(0, 7));
                        datatime = getTime(date);
                    }
                })
                        /**年月日时分秒 的显示与否，不设置则默认全部显示*/
                        .setType(new boolean[]{true, true, false, false, false, false})
                        .setDate(currentDate)
                        .setRangDate(startDate, currentDate)
                        .build();
                pvTime.show();
                break;
        }
    }

    /**
     * Builds a new SimpleDateFormat on each call and formats in the device's default time zone.
     */
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }
}
