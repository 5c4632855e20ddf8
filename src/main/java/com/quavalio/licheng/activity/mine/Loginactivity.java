/*
 * Phone login screen. It derives a device id (the IMEI, or a pseudo id built from Build fields),
 * loads a captcha image for that id, and sends the typed captcha and phone number to request an
 * SMS code. It then submits the phone number and SMS code to log in. Every server call goes
 * through LoginactivityPresenter, which reports back through the view callbacks below, and the
 * imei field must be set in initData before the SMS button is used. A successful login stores the
 * token and then either returns RESULT_OK to the caller or opens the main screen, while the WeChat
 * button sends an auth request and closes the screen.
 */
package com.quavalio.licheng.activity.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.quavalio.licheng.params.Config;
import com.quavalio.licheng.utils.CountDownUtils;
import com.quavalio.licheng.utils.LimitEditText;
import com.quavalio.licheng.utils.SharedPreferencesUtil;
import com.quavalio.licheng.utils.SystemUtil;
import com.quavalio.licheng.utils.ToastUtils;
import com.quavalio.licheng.utils.UIHelper;
import com.quavalio.licheng.view.TitleBar;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.AnalyticsConfig;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

/**
 * Serves as the presenter's view, with results arriving in loginviewview, phonecodeview and the
 * other callbacks. It is also the LimitEditText enable listener, although its noInput and yesInput
 * hooks do nothing.
 */
public class Loginactivity extends BaseActivity<LoginactivityPresenter> implements LoginactivityContract.View, LimitEditText.EnableListener {

    /**
     * These are filled by the generated binding when ButterKnife.bind runs in onCreate. loginPassw
     * carries the SMS code submitted at login, and loginCode carries the captcha text sent with
     * the SMS request.
     */
    LimitEditText loginPhone;
    LimitEditText loginPassw;
    TextView phoneTime;
    TextView btReplacementCommit;
    TextView loginWeixin;
    TitleBar titleBar;
    TextView threeText;
    LinearLayout lineUserText;
    ImageView codeim;
    TextView agreement;
    LimitEditText loginCode;
    /**
     * True while the phone field is non-empty; only the phoneListener watcher writes it.
     */
    private boolean isPhone = false;
    /**
     * Device id used as the captcha identification; it is recomputed on each captcha refresh and
     * passed unchanged to the SMS request.
     */
    private String imei;
    /**
     * Created and registered in initData and null before that, which the login_weixin branch
     * checks.
     */
    private IWXAPI wxAPI;
    /**
     * Request code given to startActivityForResult; callers match it in onActivityResult to pick
     * up the RESULT_OK set after a successful login with type "1".
     */
    public static final int LOGIN_REQUEST_CODE = 110;

    /**
     * 这里设置登录的跳转
     */
    public static void startForResult(Activity activity, String type) {
        // The type extra decides what loginviewview does on success, and SINGLE_TOP reuses an
        // instance already on top instead of stacking a second login screen.
        Intent intent = new Intent(activity, Loginactivity.class);
        intent.putExtra("type", type);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivityForResult(intent, LOGIN_REQUEST_CODE);
        // Plays the open animation for the entering screen and none for the leaving one; the close
        // animation is applied on the finish paths.
        activity.overridePendingTransition(R.anim.activity_open, 0);
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Fills the view fields and wires the five click handlers through
        // Loginactivity_ViewBinding, after super.onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    // 根据设备信息生成固定的伪唯一 id
    public static String getUniquePsuedoID() {
        String serial = null;
        // Builds "35" followed by 13 digits, each being the length of one Build string modulo 10,
        // so the string is always 15 characters. For example, a 12-character BOARD contributes 2
        // and a 7-character BRAND contributes 7.
        String m_szDevIDShort = "35" +
                (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) + (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10) + (Build.DISPLAY.length() % 10) + (Build.HOST.length() % 10) + (Build.ID.length() % 10) + (Build.MANUFACTURER.length() % 10) + (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10) + (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10) + (Build.USER.length() % 10);
        try {
            // SERIAL is read by reflection. Any failure, including a missing field or a null value
            // whose toString throws, lands in the catch and falls back to the literal "serial".
            serial = android.os.Build.class.getField("SERIAL").get(null).toString();
            // The two String hash codes become the UUID's high and low 64 bits after int-to-long
            // sign extension, so the same Build values always give the same id string.
            return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
        } catch (Exception exception) {
            serial = "serial";
        }
        // Reached only after the reflection failed, so the id then depends on the Build digits
        // alone.
        return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
    }

    /**
     * Enable-listener hook left empty, so input changes reported by LimitEditText do not alter the
     * login button here.
     */
    @Override
    public void noInput() {
    }


    @Override
    protected LoginactivityPresenter initPresenter() {
        return new LoginactivityPresenter(this);
    }

    @Override
    protected void initData() {
        mTitleBar.setVisibility(View.VISIBLE);
        // Registers this activity for both fields' enable callbacks, which are empty in this
        // class.
        loginPhone.setEnableListener(this);
        loginPassw.setEnableListener(this);

        // The third argument asks the SDK to check the app signature; registration has to happen
        // before sendReq in the WeChat branch.
        wxAPI = WXAPIFactory.createWXAPI(this, Config.WECHAT_APPID, true);
        wxAPI.registerApp(Config.WECHAT_APPID);
        // Without the permission, the pseudo id is used in place of the
        // IMEI.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_DENIED) {
            imei = Loginactivity.getUniquePsuedoID();//生成固定的唯一字符串用作设备id
        } else {
            imei = SystemUtil.getIMEI(this);
        }
        phoneListener();
        // Clearing both background and drawable removes the previous captcha while the new one
        // loads.
        codeim.setBackground(null);
        codeim.setImageDrawable(null);
        String url1 = "http://api.example/api/member/verifycode?identification=" + imei;
        // Both caches are bypassed because the URL stays the same for a device; a cached result
        // would show the old captcha instead of a fresh one.
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
        Glide.with(this)
                .load(url1)
                .apply(requestOptions)
                .into(codeim);

    }

    @Override
    public void yesInput(String phoneNo) {
    }

    /**
     * Single click handler for the five views wired in Loginactivity_ViewBinding, dispatched by
     * view id.
     */
    public void onclickbuttonview(View view) {
        switch (view.getId()) {
            case R.id.phone_time:
                // An empty phone field stops here with a toast; the number that is sent is the
                // trimmed text.
                String phone = loginPhone.getText().toString().trim();
                if (TextUtils.isEmpty(loginPhone.getText().toString())) {
                    ToastUtils.showToast(this, "手机号不能为空");
                    return;
                }
                // The typed captcha goes with the SMS request. imei must match the one used to load
                // the captcha image.
                mPresenter.phonecodepresenter(loginCode.getText().toString(), phone, imei);
                Log.d("logincode", loginCode.getText().toString() + "     " + imei);

                break;
            case R.id.bt_replacement_commit:
                // Only the SMS code field is checked; the phone text goes to loginpresenter as
                // typed, and the reply arrives in loginviewview.
                if (TextUtils.isEmpty(loginPassw.getText().toString())) {
                    ToastUtils.showToast(this, "验证码不能为空");
                    return;
                }
                mPresenter.loginpresenter(loginPhone.getText().toString(), loginPassw.getText().toString());
                break;
            case R.id.login_weixin:
                WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true).registerApp("YOUR_WECHAT_APP_ID");
                // Falls back to a toast when the handle is null or the WeChat app is not
                // installed.
                if (wxAPI != null && wxAPI.isWXAppInstalled()) {
                    SendAuth.Req req = new SendAuth.Req();
                    // The state string travels with the request and is echoed back in WeChat's
                    // response.
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    wxAPI.sendReq(req);
                    // The screen closes right after sending, so this activity does not handle the
                    // auth reply, and loginweixinview stays empty.
                    finish();
                } else {
                    Toast.makeText(Loginactivity.this, "用户未安装微信", Toast.LENGTH_SHORT).show();
                }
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
                // Same uncached load as in initData, so each tap fetches a new image.
                Glide.with(this)
                        .load(url)
                        .apply(requestOptions)
                        .into(codeim);
                break;

            case R.id.agreement:
                // Opens the user agreement page through UIHelper.
                UIHelper.showProjectinfoactivity(this, "http://api.example/api/index/agreement?type=user", "2");
                break;
        }
    }

    @Override
    public void loginverifcodeview(String verifyCode) {

    }

    @Override
    public void loginviewview(Loginresponse loginresponse) {

        Log.d("phone_login", loginresponse.toString());
        // Only code 1001 counts as success; any other code just shows the server message.
        if (loginresponse.getCode() == 1001) {
            // The token and login flag are stored before any navigation or finish below.
            SharedPreferencesUtil.getInstance(this).saveUser(loginresponse.getData().getToken());
            SharedPreferencesUtil.getInstance(this).saveLoginState(true);
            ToastUtils.showToast(this, loginresponse.getMsg());
            // The install-attribution events are reported only for a first login on analytics
            // channel "9".
            if (loginresponse.getData().isFirstlogin() && AnalyticsConfig.getChannel(this).equals("9")) {
                OpenInstall.reportRegister();
                OpenInstall.reportEffectPoint("20190722005", 1L);
            }
            // With type "1" the caller gets RESULT_OK and the screen closes with the close
            // animation. Any other non-empty type leaves the screen open after the toast, and a
            // missing or empty type opens the main screen instead.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
                if (getIntent().getStringExtra("type").equals("1")) {
                    setResult(RESULT_OK);
                    finish();
                    overridePendingTransition(0, R.anim.activity_close);
                }
            } else {
                UIHelper.showMainActivity(this);
                finish();
            }
        } else {
            ToastUtils.showToast(this, loginresponse.getMsg());
        }
    }

    @Override
    public void loginweixinview(String result) {

    }

    @Override
    public void loginweixinagainview(Weixinloginresponse weixinloginresponse) {

    }

    @Override
    public void phonecodeview(Logincoderesponse logincoderesponse) {

        // On success the phone_time view starts a countdown through CountDownUtils; a failure only
        // shows the message.
        if (logincoderesponse.getCode() == 1001) {
            ToastUtils.showToast(this, logincoderesponse.getMsg());
            CountDownUtils.start(phoneTime);
        } else {
            ToastUtils.showToast(this, logincoderesponse.getMsg());
        }
    }

    /**
     * 获取时间
     */
    public static String GetNowTime() {
        // Formats the current time with the device's default time zone and locale, as
        // year-month-day and 24-hour time to the second.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
        String date = df.format(new Date(System.currentTimeMillis()));// 当前系统时间
        return date;
    }

    private void phoneListener() {
        // Only afterTextChanged acts, setting isPhone after every change to the phone text.
        loginPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    isPhone = true;
                } else {
                    isPhone = false;
                }

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按下的如果是BACK
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The close animation is set here, and the key event is still passed on to super
            // afterwards.
            finish();
            overridePendingTransition(0, R.anim.activity_close);
        }

        return super.onKeyDown(keyCode, event);
    }
}
