package com.quavalio.licheng.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.ycbjie.ycstatusbarlib.StatusBarUtils;
import cn.ycbjie.ycstatusbarlib.bar.YCAppBar;

import com.quavalio.licheng.R;
import com.quavalio.licheng.activity.mine.Loginactivity;
import com.quavalio.licheng.application.MyApplication;
import com.quavalio.licheng.base.BaseFragmentActivity;
import com.quavalio.licheng.bean.MessagenubResponse;
import com.quavalio.licheng.fragment.Homecheckfragment;
import com.quavalio.licheng.fragment.Homefragment;
import com.quavalio.licheng.fragment.Homemessagefragment;
import com.quavalio.licheng.fragment.Homeminefragment;
import com.quavalio.licheng.http.MaYaHttpApiClient;
import com.quavalio.licheng.http.suncriberutls.OrdinarySubscriber2;
import com.quavalio.licheng.utils.GsonUtil;
import com.quavalio.licheng.utils.SharedPreferencesUtil;
import com.quavalio.licheng.utils.SystemUtil;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseFragmentActivity {

    private RadioGroup mGroup;
    public static MainActivity mainActivityfish = null;
    private ArrayList<Fragment> arr;
    private static Boolean isExit = false;
    private MyApplication application;
    private int position;
    private int recordPosition;
    private static MainActivity mInstance;
    FragmentManager supportFragmentManager;
    private TextView number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        application = (MyApplication) getApplicationContext();
        mGroup = (RadioGroup) findViewById(R.id.tabs_group);
        this.number = (TextView) this.findViewById(R.id.number);
        mainActivityfish = MainActivity.this;
        initFragment();
        initListener();

        goup();
        getmsgnumber();

        if (!TextUtils.isEmpty(getIntent().getStringExtra("main")) && getIntent().getStringExtra("main").equals("main")) {
            getmsgnumber();
        }
    }

    private void initShare() {
        if (Build.VERSION.SDK_INT >= 23) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);

        }
    }

    private void getmsgnumber() {
        TreeMap<String, String> body = new TreeMap<>();
        body.put("token", SharedPreferencesUtil.getInstance(this).getUser());
        MaYaHttpApiClient.getInstance().aesPost("api/member/msgnum", body, new OrdinarySubscriber2() {
            @Override
            public void success(String json) {
                Log.d("mmwwww", json.toString());
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int code = jsonObject.getInt("code");
                    if (code == 1001) {
                        MessagenubResponse gson = GsonUtil.GsonToBean(json, MessagenubResponse.class);
                        if (gson.getData().getMsgnum() > 0) {
                            number.setVisibility(View.VISIBLE);
                            number.setText("" + gson.getData().getMsgnum());
                            Log.d("MESSAGE", "" + gson.getData().getMsgnum());

                        } else {
                            number.setVisibility(View.GONE);
                        }
                    } else {
                        number.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String s) {

            }
        });
    }


    private void initFragment() {
        arr = new ArrayList<>();
        arr.add(Homefragment.getInstance());
        arr.add(Homecheckfragment.getInstance());
        arr.add(Homemessagefragment.getInstance());
        arr.add(Homeminefragment.getInstance());
    }

    private void initListener() {
        mGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                getmsgnumber();
                switch (checkedId) {
                    case R.id.tab_home_page:
                        position = 0;
                        YCAppBar.setStatusBarColor(MainActivity.this, ContextCompat.getColor(MainActivity.this, R.color.colorwrite));
                        StatusBarUtils.StatusBarLightMode(MainActivity.this);
                        break;
                    case R.id.home_check:
                        YCAppBar.setStatusBarColor(MainActivity.this, ContextCompat.getColor(MainActivity.this, R.color.colorwrite));
                        StatusBarUtils.StatusBarLightMode(MainActivity.this);
                        MobclickAgent.onEvent(MainActivity.this, "check_limejob");
                        position = 1;
                        break;
                    case R.id.home_message:
                        position = 2;
                        if (!SharedPreferencesUtil.getInstance(MainActivity.this).getLoginState()) {
                            recordPosition = 2;
                            Loginactivity.startForResult(MainActivity.this, "1");
                            return;
                        }
                        YCAppBar.setStatusBarColor(MainActivity.this, ContextCompat.getColor(MainActivity.this, R.color.color_8BC34A));
                        break;
                    case R.id.home_mine:
                        YCAppBar.setStatusBarColor(MainActivity.this, ContextCompat.getColor(MainActivity.this, R.color.color_8BC34A));
                        position = 3;
                        break;
                }
                recordPosition = 0;
                addFragment(position);
            }
        });
    }

    private void addFragment(int i) {
        supportFragmentManager = getSupportFragmentManager();
        Fragment fragment = supportFragmentManager.findFragmentByTag("" + i);
        hiddenAll();
        if (fragment == null) {
            supportFragmentManager.beginTransaction().add(R.id.main_framelayout, arr.get(i), "" + i).show(arr.get(i)).commitAllowingStateLoss();
        } else {
            supportFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
        }
        Fragment fragment2 = supportFragmentManager.findFragmentByTag("" + i);
        if (fragment2 != null && fragment2.isAdded()) {
            fragment2.onStart();
        }
    }

    private void hiddenAll() {
        List<Fragment> fragments = supportFragmentManager.getFragments();
        if (fragments == null) {
            return;
        }
        int size = fragments.size();
        if (size == 0) {
            return;
        }
        for (int i = 0; i < size; i++) {
            Fragment f = fragments.get(i);
            if (!f.isHidden()) {
                supportFragmentManager.beginTransaction().hide(f).commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getmsgnumber();
        ((RadioButton) mGroup.getChildAt(position)).setChecked(true);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitBy2Click();
        }
        return false;
    }

    private void exitBy2Click() {
        if (!isExit) {
            isExit = true; // 准备退出
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false;
                }
            }, 2000); // 如果2秒钟内没有按下返回键，则启动定时器取消掉刚才执行的任务
        } else {
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        arr.get(position).onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (recordPosition != 0) {
                position = recordPosition;
                recordPosition = 0;
                addFragment(position);
            }
        } else if (recordPosition != 0) {
            recordPosition = 0;
            position = 0;
        }

    }

    private String imei;
    private String phone_name;

    void goup() {
        TreeMap<String, String> body = new TreeMap<>();
        if (!TextUtils.isEmpty(SystemUtil.getDeviceBrand())) {
            phone_name = SystemUtil.getDeviceBrand();
        } else {
            phone_name = "xiaomi";
        }

        if (ContextCompat.checkSelfPermission(MyApplication.getInstance(),
                Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_DENIED) {
            imei = getUniquePsuedoID();
        } else {


            imei = SystemUtil.getIMEI(MyApplication.getInstance());

        }


        Log.d("memewww", imei);
        body.put("idfa", getUniquePsuedoID());
        body.put("os", MyApplication.getInstance().VERSION_NAME);
        body.put("model", phone_name + "-" + AnalyticsConfig.getChannel(this));
        body.put("appid", "11111111111");
        body.put("ditch", AnalyticsConfig.getChannel(this));
        Log.d("uuid", getUniquePsuedoID() + "    " + AnalyticsConfig.getChannel(this));
        MaYaHttpApiClient.getInstance().aesPost("api/index/useridfacheck", body, new OrdinarySubscriber2() {


            @Override
            public void onError(String message) {
                Log.d("dataerror", message.toString());
            }

            @Override
            public void success(String data) {
                Log.d("data11111111", data.toString());

            }
        });


    }


    // Builds a device id from the lengths of Build fields combined with the serial number.
    public static String getUniquePsuedoID() {
        String m_szDevIDShort = "35" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) + (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10) + (Build.DISPLAY.length() % 10) + (Build.HOST.length() % 10) + (Build.ID.length() % 10) + (Build.MANUFACTURER.length() % 10) + (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10) + (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10) + (Build.USER.length() % 10);
        String serial;

        try {
            serial = android.os.Build.class.getField("SERIAL").get(null).toString();
            return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();


        } catch (Exception e) {

            serial = "serial";

            return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();


        }
    }


}
