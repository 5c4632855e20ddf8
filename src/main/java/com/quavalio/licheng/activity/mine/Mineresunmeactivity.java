/*
 * Resume screen: it loads the stored user's resume and profile, lets the user edit text fields and
 * pick age, school year, sex and degree, and sends the resume through the presenter. initData
 * starts two requests, whose answers arrive in getdataview for the resume and in setmineview for
 * the profile. The resume code decides whether next sends a new record or an update. The back key,
 * the title-bar back button and a successful save all set RESULT_OK only when the intent carried
 * an id extra. onActivityResult refreshes the job intention labels or the profile when child
 * screens return.
 */
package com.quavalio.licheng.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.quavalio.licheng.R;
import com.quavalio.licheng.activity.contract.MineresunmeactivityContract;
import com.quavalio.licheng.activity.presenter.MineresunmeactivityPresenter;
import com.quavalio.licheng.base.BaseActivity;
import com.quavalio.licheng.bean.Minepresonresponse;
import com.quavalio.licheng.bean.Mineresunmeresponse;
import com.quavalio.licheng.bean.Mineuserinforesponse;
import com.quavalio.licheng.utils.DialogUtils;
import com.quavalio.licheng.utils.Glideutils;
import com.quavalio.licheng.utils.SharedPreferencesUtil;
import com.quavalio.licheng.utils.ToastUtils;
import com.quavalio.licheng.utils.UIHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class Mineresunmeactivity extends BaseActivity<MineresunmeactivityPresenter> implements MineresunmeactivityContract.View {


    TextView name;
    TextView next;
    EditText trueName;
    EditText textMe;
    TextView userText;
    ImageView hreadIm;
    LinearLayout lineSetUsetinfo;
    TextView positionPostTime;
    LinearLayout linePositionPost;
    TextView positionPostType;
    TextView sex;
    LinearLayout lineSex;
    TextView bormtime;
    LinearLayout lineBormtime;
    TextView gocshooltime;
    LinearLayout lineGocshooltime;
    EditText school;
    LinearLayout lineSchool;
    TextView degree;
    LinearLayout lineDegree;
    EditText learnprofessional;
    LinearLayout lineLearnprofessional;
    EditText workJob;
    /**
     * Sex code sent on save: 1 for 男 and 2 for 女. It starts at 1 and changes only through the sex
     * picker or a resume whose sex is 2.
     */
    private int sextext = 1;
    /**
     * Four-digit year from the school picker. The save reads the text of gocshooltime instead.
     */
    private String gocshooltimetext;
    /**
     * Age picked in the bormtime dialog, from 1 to 99. It is 0 until an age is picked, and only
     * the new-resume path (code 1002) sends it.
     */
    private int bormtimetext;
    private ArrayList<String> listsex = new ArrayList<>();
    /**
     * Last degree picked from listdegree; it starts at 大专.
     */
    private String listdegreetext = "大专";
    private ArrayList<String> listdegree = new ArrayList<>();
    /**
     * The one and two texts are replaced by the matching extras that come back for request 1.
     */
    private String one = "长期";
    private String two = "促销,导购,开发";
    /**
     * Profile from the last successful setmineview, passed on when the profile row is tapped. It
     * is null until then.
     */
    private Mineuserinforesponse mineuserinforesponses;
    private String jobs;
    private String work_jobs;
    private Mineresunmeresponse mineresunmeresponses;

    @Override
    protected int setContentView() {
        return R.layout.activity_mineresume;
    }

    @Override
    protected void initData() {
        mTitleBar.setVisibility(View.VISIBLE);
        mTitleBar.setTitle("我的简历");
        mTitleBar.setTitleColor(R.color.color_333333);
        mTitleBar.setRightButtonTextColor(R.color.color_333333);
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An id extra means the caller is waiting for a result, so RESULT_OK is set before
                // finishing. setdataview and onKeyDown follow the same rule.
                if (!TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
                    Intent mIntent = new Intent();
                    setResult(RESULT_OK, mIntent);
                    finish();
                } else {
                    finish();
                }
            }
        });
        Glideutils.getpublicheard(this, hreadIm);
        listsex.add("男");
        listsex.add("女");
        // The degree dialog lists the entries in this order.
        listdegree.add("初中");
        listdegree.add("高中");
        listdegree.add("中专");
        listdegree.add("大专");
        listdegree.add("本科");
        listdegree.add("硕士");
        listdegree.add("博士");

        // Results arrive in getdataview and setmineview. mineresunmeresponses stays null until
        // getdataview has run, and the next click sends nothing until then.
        mPresenter.getdatapresenter(SharedPreferencesUtil.getInstance(this).getUser());
        mPresenter.setminepresenter(SharedPreferencesUtil.getInstance(this).getUser());
    }

    @Override
    protected MineresunmeactivityPresenter initPresenter() {
        return new MineresunmeactivityPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void onclickbuttonview(View view) {
        switch (view.getId()) {
            case R.id.next:
                // setsave runs first, so its toast can appear even before the resume answer has
                // arrived.
                if (!setsave() || mineresunmeresponses == null) {
                    break;
                }
                Log.d("mineresunmesex",""+sextext);
                // Code 1002 sends id 0 and the picked age (0 when none was picked). Code 1001 sends
                // the stored jid and the age shown in bormtime. Any other code sends nothing.
                if (mineresunmeresponses.getCode() == 1002) {
                    mPresenter.setdatapresenter(SharedPreferencesUtil.getInstance(this).getUser(), gocshooltime.getText().toString()
                            , learnprofessional.getText().toString(), workJob.getText().toString(), textMe.getText().toString(), 0, sextext, bormtimetext
                            , trueName.getText().toString());
                } else if (mineresunmeresponses.getCode() == 1001) {
                    mPresenter.setdatapresenter(SharedPreferencesUtil.getInstance(this).getUser(), gocshooltime.getText().toString()
                            , learnprofessional.getText().toString(), workJob.getText().toString(), textMe.getText().toString(), mineresunmeresponses.getData().getJid(), sextext,
                            Integer.parseInt(bormtime.getText().toString()), trueName.getText().toString());

                }
                break;
            case R.id.line_set_usetinfo:
                // Passes the profile from setmineview, which is null if that answer has not
                // arrived yet.
                UIHelper.showMineinformationactivityagain(this, mineuserinforesponses);
                break;
            case R.id.line_position_post:
                UIHelper.showCheckjobsactivitycheck(this, "check");
                break;
            case R.id.line_bormtime:
                // Builds the choices 1 through 99 as strings, so index i holds age i + 1; for
                // example, index 24 holds "25".
                List<String> list = new ArrayList<>();
                int j = 1;
                while (j < 100) {
                    list.add(j + "");
                    j = j + 1;
                }
                DialogUtils.showLinkAndEventChangeDialog(this, list, new DialogUtils.DialogItemListener() {
                    @Override
                    public void onItemClick(int index, String text) {
                        bormtime.setText(text);
                        bormtime.setTextColor(getResources().getColor(R.color.color_000000));
                        // The text is always one of the listed numbers, so parseInt succeeds here.
                        bormtimetext = Integer.parseInt(text);
                    }
                });
                break;
            case R.id.line_gocshooltime:
                Calendar currentDate = Calendar.getInstance();
                Calendar startDate = Calendar.getInstance();
                startDate.set(1970, 1, 1);
                Calendar endDate = Calendar.getInstance();
                endDate.set(2020, 1, 1);
                // Only the year column is shown, and the range runs from startDate to today.
                TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // substring(0, 4) keeps only the year, so 2015-09-01 00:00:00 becomes
                        // 2015.
                        gocshooltime.setText(getTime(date).substring(0, 4));
                        gocshooltime.setTextColor(getResources().getColor(R.color.color_000000));
                        gocshooltimetext = getTime(date).substring(0, 4);
                    }
                })
                        /**年月日时分秒 的显示与否，不设置则默认全部显示*/
                        .setType(new boolean[]{true, false, false, false, false, false})
                        .setDate(currentDate)
                        .setRangDate(startDate, currentDate)
                        .build();
                pvTime.show();
                break;
            case R.id.line_sex:
                DialogUtils.showLinkAndEventChangeDialog(this, listsex, new DialogUtils.DialogItemListener() {
                    @Override
                    public void onItemClick(int index, String text) {
                        sex.setText(text);
                        sex.setTextColor(getResources().getColor(R.color.color_000000));
                        // The texts come from listsex, so one of the two branches always matches.
                        if (text.equals("男")) {
                            sextext = 1;
                        } else if (text.equals("女")) {
                            sextext = 2;
                        }
                    }
                });
                break;
            case R.id.line_degree:
                DialogUtils.showLinkAndEventChangeDialog(this, listdegree, new DialogUtils.DialogItemListener() {
                    @Override
                    public void onItemClick(int index, String text) {
                        degree.setText(text);
                        degree.setTextColor(getResources().getColor(R.color.color_000000));
                        listdegreetext = text;
                    }
                });
                break;
        }

    }

    /**
     * Shows a toast and returns false when name or school is empty. Name is checked first, so only
     * one toast appears.
     */
    public boolean setsave() {
        if (TextUtils.isEmpty(name.getText().toString())) {
            ToastUtils.showToast("请填写名字");
            return false;
        } else if (TextUtils.isEmpty(school.getText().toString())) {
            ToastUtils.showToast("请填写名字");
            return false;
        }
        return true;
    }

    @Override
    public void getdataview(Mineresunmeresponse mineresunmeresponse) {
        Log.d(",ewwww", mineresunmeresponse.toString());
        // The reply is stored before its code is checked, so any reply, whatever its code, lets
        // the next click send.
        mineresunmeresponses = mineresunmeresponse;
        if (mineresunmeresponses.getCode() == 1001) {
            if (!TextUtils.isEmpty(mineresunmeresponse.getData().getReal_name())) {
                trueName.setText(mineresunmeresponse.getData().getReal_name());
            }
            // Sex 1 only sets the text and leaves sextext as it was. Only sex 2 changes sextext,
            // to 2.
            if (mineresunmeresponse.getSex() == 1) {
                sex.setText("男");
            } else if (mineresunmeresponse.getSex() == 2) {
                sex.setText("女");
                sextext = 2;
            } else {
                sex.setHint("请选择您的性别");
            }
            // Concatenating with "" never gives an empty string, so this check always passes and
            // bormtime always takes the age text, for example "0".
            if (!TextUtils.isEmpty(mineresunmeresponse.getData().getAge() + "")) {
                bormtime.setText(mineresunmeresponse.getData().getAge() + "");
            }
            if (!TextUtils.isEmpty(mineresunmeresponse.getData().getSchool_time())) {
                gocshooltime.setText((mineresunmeresponse.getData().getSchool_time()));
            }
            if (!TextUtils.isEmpty(mineresunmeresponse.getData().getSchool_name())) {
                // The server's school name fills learnprofessional.
                learnprofessional.setText(mineresunmeresponse.getData().getSchool_name());
            }
            if (!TextUtils.isEmpty(mineresunmeresponse.getData().getJob_time())) {
                workJob.setText((mineresunmeresponse.getData().getJob_time()));
            }
            if (!TextUtils.isEmpty(mineresunmeresponse.getData().getContents())) {
                textMe.setText((mineresunmeresponse.getData().getContents()));
            }

        }
    }

    @Override
    public void setdataview(Minepresonresponse minepresonresponse) {
        // On success the message is shown and the screen closes under the same id-extra rule as
        // the back key. Any other code shows the message and the screen stays open.
        if (minepresonresponse.getCode() == 1001) {
            ToastUtils.showToast(this, minepresonresponse.getMsg());
            if (!TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
                Intent mIntent = new Intent();
                setResult(RESULT_OK, mIntent);
                finish();
            } else {
                finish();
            }
        } else {
            ToastUtils.showToast(this, minepresonresponse.getMsg());
        }
    }

    @Override
    public void setmineview(Mineuserinforesponse mineuserinforesponse) {
        // A reply with any code other than 1001 leaves name and the stored profile unchanged.
        if (mineuserinforesponse.getCode() == 1001) {
            mineuserinforesponses = mineuserinforesponse;
            name.setText(mineuserinforesponse.getData().getUser_name());
            if (!TextUtils.isEmpty(mineuserinforesponse.getData().getAutograph())) {
                userText.setText(mineuserinforesponse.getData().getAutograph());
            } else {
                // Default signature, shown when the profile has none.
                userText.setText("认真的人生很高级");
            }
        }
    }


    /**
     * Formats in the device's default time zone. Callers keep only the leading part of the result.
     */
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back ends the screen; other keys get the default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            Intent mIntent = new Intent();
            setResult(RESULT_OK, mIntent);
            finish();
        } else {
            finish();
        }
        // Returning true marks the back key as handled.
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 1 updates the job intention labels from the returned extras, request 2 only
        // logs, and request 3 reloads the profile.
        switch (requestCode) {
            case 1:
                // Requires a non-null data intent. Each extra replaces its label only when it is
                // not empty.
                if (!TextUtils.isEmpty(data.getStringExtra("one"))) {
                    one = data.getStringExtra("one");
                    positionPostTime.setText(data.getStringExtra("one"));
                }
                if (!TextUtils.isEmpty(data.getStringExtra("two"))) {
                    two = data.getStringExtra("two");
                    positionPostType.setText(data.getStringExtra("two"));
                }
                break;
            case 2:
                Log.d("mwewwerwew", "wewrwer");
                break;
            case 3:
                // Asks for the profile again; the answer arrives in setmineview and refreshes the
                // name and signature.
                mPresenter.setminepresenter(SharedPreferencesUtil.getInstance(this).getUser());
                break;

        }
    }
}
