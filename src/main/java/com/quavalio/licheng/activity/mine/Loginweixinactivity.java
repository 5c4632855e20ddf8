/*
 * Second login screen that submits a phone number and SMS code together with the session stored in
 * SharedPreferencesUtil, through the same presenter as Loginactivity. initData picks the device id
 * the same way, asks the presenter for a verify code, and loads the captcha image for that id. The
 * SMS button sends the typed captcha, the phone number and the id. The commit button calls
 * loginweixinagainpresenter, and a success reply in loginweixinagainview stores the token and
 * opens the main screen. The commit button is enabled or disabled by the enable callbacks and a
 * phone text watcher.
 */
package com.quavalio.licheng.activity.mine;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.fm.openinstall.OpenInstall;
import com.quavalio.licheng.R;
import com.quavalio.licheng.activity.contract.LoginactivityContract;
import com.quavalio.licheng.activity.presenter.LoginactivityPresenter;
import com.quavalio.licheng.base.BaseActivity;
import com.quavalio.licheng.bean.Logincoderesponse;
import com.quavalio.licheng.bean.Loginresponse;
import com.quavalio.licheng.bean.Weixinloginresponse;
import com.quavalio.licheng.utils.CountDownUtils;
import com.quavalio.licheng.utils.LimitEditText;
import com.quavalio.licheng.utils.SharedPreferencesUtil;
import com.quavalio.licheng.utils.SystemUtil;
import com.quavalio.licheng.utils.ToastUtils;
import com.quavalio.licheng.utils.UIHelper;
import com.umeng.analytics.AnalyticsConfig;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Loginweixinactivity extends BaseActivity<LoginactivityPresenter> implements LoginactivityContract.View, LimitEditText.EnableListener {

    /**
     * Filled by ButterKnife.bind in onCreate; loginPassw holds the SMS code and loginCode the
     * captcha text.
     */
    LimitEditText loginPhone;
    LimitEditText loginPassw;
    TextView phoneTime;
    TextView btReplacementCommit;
    ImageView codeim;
    LimitEditText loginCode;
    /**
     * Set by the phone watcher and combined with both fields' isInput checks to decide whether the
     * commit button is enabled.
     */
    private boolean isPhone = false;
    /**
     * Captcha identification, which is also sent with the SMS request.
     */
    private String imei;


    @Override
    protected int setContentView() {
        return R.layout.activity_loginweixin;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }


    @Override
    protected LoginactivityPresenter initPresenter() {
        return new LoginactivityPresenter(this);
    }

    @Override
    protected void initData() {
        mTitleBar.setVisibility(View.VISIBLE);
        // Registers this activity so that noInput and yesInput drive the commit button's state.
        loginPhone.setEnableListener(this);
        loginPassw.setEnableListener(this);
        // Both branches request a verify code for the chosen imei, and
        // loginverifcodeview ignores the result.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_DENIED) {
            // Reuses Loginactivity's pseudo id, so both screens produce the same id on the same
            // device.
            imei = Loginactivity.getUniquePsuedoID();
            mPresenter.loginverifcode(imei);
        } else {
            imei = SystemUtil.getIMEI(this);
            mPresenter.loginverifcode(imei);
        }
        phoneListener();
        // Clears the previous captcha image before the new one loads.
        codeim.setBackground(null);
        codeim.setImageDrawable(null);
        String url1 = "http://api.example/api/member/verifycode?identification=" + imei;
        // Caching is off so that each load fetches a new captcha for the unchanged URL.
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
        Glide.with(this)
                .load(url1)
                .apply(requestOptions)
                .into(codeim);

    }

    @Override
    public void noInput() {
        // Called when a field reports missing input, and disables the commit button.
        LimitEditText.btEnable(false, btReplacementCommit);
    }

    @Override
    public void yesInput(String phoneNo) {
        // All three conditions must hold to enable the button; otherwise its state is left as it
        // was. For example, with the code filled but the phone empty, isPhone is false and the
        // button stays disabled.
        if (isPhone && loginPhone.isInput() && loginPassw.isInput()) {
            LimitEditText.btEnable(true, btReplacementCommit);
        }
    }

    public void onclickbuttonview(View view) {
        switch (view.getId()) {
            case R.id.phone_time:
                // An empty phone field stops here with a toast; the trimmed number is what gets
                // sent.
                String phone = loginPhone.getText().toString().trim();
                if (TextUtils.isEmpty(loginPhone.getText().toString())) {
                    ToastUtils.showToast(this, "手机号不能为空");
                    return;
                }
                mPresenter.phonecodepresenter(loginCode.getText().toString(), phone, imei);
                break;
            case R.id.bt_replacement_commit:
                // Only the SMS code field is checked before phone, code and stored session are
                // sent; the reply comes back in loginweixinagainview.
                if (TextUtils.isEmpty(loginPassw.getText().toString())) {
                    ToastUtils.showToast(this, "验证码不能为空");
                    return;
                }
                mPresenter.loginweixinagainpresenter(loginPhone.getText().toString(), loginPassw.getText().toString(), SharedPreferencesUtil.getInstance(this).getSession());
                break;
            case R.id.codeim:
                // 刷新图形验证码
                imei = "";
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_DENIED) {
                    imei = Loginactivity.getUniquePsuedoID();
                } else {
                    imei = SystemUtil.getIMEI(this);
                }
                codeim.setBackground(null);
                codeim.setImageDrawable(null);
                String url = "http://api.example/api/member/verifycode?identification=" + imei;
                RequestOptions requestOptions = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true);
                Glide.with(this)
                        .load(url)
                        .apply(requestOptions)
                        .into(codeim);
                break;
        }
    }

    @Override
    public void loginverifcodeview(String verifyCode) {


    }

    @Override
    public void loginviewview(Loginresponse loginresponse) {
        // On code 1001 it stores the token and login flag and opens the main screen; it has no
        // type extra and no attribution report.
        if (loginresponse.getCode() == 1001) {
            SharedPreferencesUtil.getInstance(this).saveUser(loginresponse.getData().getToken());
            SharedPreferencesUtil.getInstance(this).saveLoginState(true);
            ToastUtils.showToast(this, loginresponse.getMsg());
            UIHelper.showMainActivity(this);
            finish();
        } else {
            ToastUtils.showToast(this, loginresponse.getMsg());
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void loginweixinview(String result) {

    }

    @Override
    public void loginweixinagainview(Weixinloginresponse weixinloginresponse) {
        // Code 1001 stores the token and login flag and reports the first-login attribution for
        // channel "9". It then opens the main screen, while any other code only shows the message.
        if (weixinloginresponse.getCode() == 1001) {
            SharedPreferencesUtil.getInstance(this).saveUser(weixinloginresponse.getData().getToken());
            SharedPreferencesUtil.getInstance(this).saveLoginState(true);
            if (weixinloginresponse.getData().isFirstlogin()&&AnalyticsConfig.getChannel(this).equals("9")){
                OpenInstall.reportRegister();
                OpenInstall.reportEffectPoint("20190722005", 1L);
            }
            ToastUtils.showToast(this, weixinloginresponse.getMsg());
            UIHelper.showMainActivity(this);
            finish();
        } else {
            ToastUtils.showToast(this, weixinloginresponse.getMsg());
        }

    }

    @Override
    public void phonecodeview(Logincoderesponse logincoderesponse) {
        if (logincoderesponse.getCode() == 1001) {
            ToastUtils.showToast(this, logincoderesponse.getMsg());
            // Starts the countdown on phone_time only after the SMS request succeeds.
            CountDownUtils.start(phoneTime);
        } else {
            ToastUtils.showToast(this, logincoderesponse.getMsg());
        }


    }

    /**
     * 获取时间
     */
    public static String GetNowTime() {
        // Formats the current time with the default time zone and locale, to the second.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
        String date = df.format(new Date(System.currentTimeMillis()));// 当前系统时间
        return date;
    }

    private void phoneListener() {
        loginPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text enables the button only when both fields also report input. Empty
                // text disables it straight away, whatever the code field holds.
                if (!TextUtils.isEmpty(s.toString())) {
                    isPhone = true;
                    if (isPhone && loginPhone.isInput() && loginPassw.isInput()) {
                        LimitEditText.btEnable(true, btReplacementCommit);

                    }
                } else {
                    isPhone = false;
                    LimitEditText.btEnable(false, btReplacementCommit);

                }

            }
        });
    }
}
