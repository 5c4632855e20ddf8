/*
 * Splash screen that waits and then opens MainActivity. It waits 3000 ms on the first launch and
 * 2000 ms after that, using a first-launch flag kept in SharedPreferencesUtil. If READ_PHONE_STATE
 * is denied, the delayed navigation is scheduled from onRequestPermissionsResult instead of
 * onCreate. onCreate also reads the analytics channel as an integer and, depending on its range,
 * sends one of three templated GET requests through MaYaHttpApiClient or asks OpenInstall for
 * wake-up data. Static helpers build a device pseudo-ID from Build fields, convert a date to epoch
 * seconds, and read a query parameter from a URL.
 */
package com.quavalio.licheng.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;
import com.quavalio.licheng.R;
import com.quavalio.licheng.application.MyApplication;
import com.quavalio.licheng.base.BaseFragmentActivity;
import com.quavalio.licheng.http.MaYaHttpApiClient;
import com.quavalio.licheng.http.suncriberutls.OrdinarySubscriber2;
import com.quavalio.licheng.utils.SharedPreferencesUtil;
import com.quavalio.licheng.utils.ToastUtils;
import com.umeng.analytics.AnalyticsConfig;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

public class LaunchActivity extends BaseFragmentActivity {

    ImageView launch;
    /**
     * Splash delay in milliseconds. onCreate raises it to 3000 when the first-launch flag is not
     * yet set.
     */
    private int time=2000;
    private String imei;
    private String phone_name;
    /**
     * Receives OpenInstall wake-up data, from onCreate for channel 9 and from onNewIntent. It
     * reads the channel and bound data into locals, but only logs the AppData itself.
     */
    AppWakeUpAdapter wakeUpAdapter = new AppWakeUpAdapter() {
        @Override
        public void onWakeUp(AppData appData) {
            // 获取渠道数据
            String channelCode = appData.getChannel();
            // 获取绑定数据
            String bindData = appData.getData();
            Log.d("OpenInstall", "getWakeUp : wakeupData = " + appData.toString());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        ButterKnife.bind(this);
        // The flag is false on the first launch, so that launch waits 3000 ms. The delayed task
        // then saves true, so later launches keep the 2000 ms default.
        boolean getfirst = SharedPreferencesUtil.getInstance(this).getfirst();
        if(!getfirst){
            time= 3000;
        }
        //判断权限
        if (ContextCompat.checkSelfPermission(MyApplication.getInstance(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_DENIED) {
            //读取手机标示
            initShare();
        } else {
            // Permission is already granted here, so navigation is scheduled now. Both branches
            // open MainActivity and finish this activity, but the first-launch branch also records
            // the flag.
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    boolean getfirst = SharedPreferencesUtil.getInstance(LaunchActivity.this).getfirst();
                    if (getfirst) {
                        Intent intent = new Intent(LaunchActivity.this, com.quavalio.licheng.activity.MainActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        SharedPreferencesUtil.getInstance(LaunchActivity.this).savefirst(true);
                        Intent intent = new Intent(LaunchActivity.this, com.quavalio.licheng.activity.MainActivity.class);
                        startActivity(intent);
                        finish();

                    }
                }
            }, time);
        }
        String channel = AnalyticsConfig.getChannel(this);

        // A non-numeric channel makes parseInt throw NumberFormatException, which ends onCreate at
        // this point. A few traced values: 15 runs qutoutiao, 21 and 60 run jinritoutiao, 40 runs
        // zuiyou, and 9 asks OpenInstall for wake-up data. Values of 8 or less, 10, 32 and 78 or
        // more match no branch and send nothing.
        int channe = Integer.parseInt(channel);
        if (channe > 10 && channe <21)
        {
            qutoutiao();
        }else if(channe==9){
            OpenInstall.getWakeUp(getIntent(), wakeUpAdapter);
        }else if(channe>21&&channe<32){
            qutoutiao();
        }else if (channe>42&&channe<48){
            qutoutiao();
        }else if(channe==21){
            jinritoutiao();
        }else if(channe>32&&channe<43){
            zuiyou();
        }else if(channe>47&&channe<53){
            jinritoutiao();
        }else if(channe>52&&channe<68){
            jinritoutiao();
        } else if(channe>67&&channe<78){
            qutoutiao();
        }

    }

    private void initShare() {
        if (Build.VERSION.SDK_INT >= 23 || Build.VERSION.SDK_INT < 29) {
            ActivityCompat.requestPermissions(LaunchActivity.this, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
        }


    }


    @Override
//权限申请
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                //读取手机标示
                if (ContextCompat.checkSelfPermission(MyApplication.getInstance(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_DENIED) {
                    Log.d("oksuessage", "1");
                    getHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            boolean getfirst = SharedPreferencesUtil.getInstance(LaunchActivity.this).getfirst();
                            if (getfirst) {
                                Intent intent = new Intent(LaunchActivity.this, com.quavalio.licheng.activity.MainActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                SharedPreferencesUtil.getInstance(LaunchActivity.this).savefirst(true);
                                Intent intent = new Intent(LaunchActivity.this, com.quavalio.licheng.activity.MainActivity.class);
                                startActivity(intent);
                                finish();

                            }
                        }
                    }, time);
                } else {
                    Log.d("oksuessage", "2");
                    getHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            boolean getfirst = SharedPreferencesUtil.getInstance(LaunchActivity.this).getfirst();
                            if (getfirst) {
                                Intent intent = new Intent(LaunchActivity.this, com.quavalio.licheng.activity.MainActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                SharedPreferencesUtil.getInstance(LaunchActivity.this).savefirst(true);
                                Intent intent = new Intent(LaunchActivity.this, com.quavalio.licheng.activity.MainActivity.class);
                                startActivity(intent);
                                finish();

                            }
                        }
                    }, time);

                }
                break;
        }


    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    public static String getUniquePsuedoID() {

        // Builds "35" followed by thirteen digits, each the length of one Build field mod 10. For
        // example, a BOARD of "msm8996" has length 7 and adds the digit 7.
        String m_szDevIDShort = "35" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) +
                (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10) + (Build.DISPLAY.length() % 10) +
                (Build.HOST.length() % 10) + (Build.ID.length() % 10) + (Build.MANUFACTURER.length() % 10) +
                (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10) + (Build.TAGS.length() % 10) +
                (Build.TYPE.length() % 10) + (Build.USER.length() % 10);

        String serial = null;

        try {
            // SERIAL is read by reflection. Any exception, such as a missing field or a null value
            // reaching toString, falls back to the literal "serial".
            serial = Build.class.getField("SERIAL").get(null).toString();
            // The ID string's hashCode becomes the UUID's most significant bits and the serial's
            // hashCode its least. The same device fields therefore always give the same UUID
            // string.
            return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();

        } catch (Exception e) {
            serial = "serial";
            return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Unlike onCreate, this hands every new intent to OpenInstall, whatever the channel is.
        OpenInstall.getWakeUp(intent, wakeUpAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the field so it no longer holds the anonymous adapter, which keeps a reference to
        // this activity.
        wakeUpAdapter = null;
    }
    public void qutoutiao(){

        // Only ditch is filled in from the channel. The other parameters keep their
        // double-underscore text as written.
        final String urls="http://job.jobsite.example/api/index/qutoutiao?ditch="+AnalyticsConfig.getChannel(this)+"&cid=__CID__&imei=__IMEI__&idfa=__IDFA__&os=__OS__&plan=__PLAN__&unit=__UNIT__&callback=__CALLBACK_URL__";
        MaYaHttpApiClient.getInstance().aesGet(urls, new OrdinarySubscriber2() {
            @Override
            public void onError(String msg) {
                Log.d("QUTOUTIAOerror", msg.toString());
            }

            @Override
            public void success(String data) {
                Log.d("QUTOUTIAO", data.toString());
                // urls is never rewritten, so this returns the literal callback value written in
                // the string above.
                String dataFromUrl = getDataFromUrl(urls,"callback");
                Log.d("QUTOUTIAO22222", dataFromUrl);


            }
        });
    }
    public void zuiyou(){

        // Same request pattern as qutoutiao but for the zuiyou endpoint. Its callback parameter is
        // named __CALLBACK__, and the success handler reads it back from urls.
        final String urls="http://job.jobsite.example/api/index/zuiyou?ditch="+AnalyticsConfig.getChannel(this)+"&imei=__IMEI__&idfa=__IDFA__&campaigin=__CAMPAIGNID__&creativeid=__CREATIVEID__&os=__OS__&androidid=__ANDROIDID__&callback=__CALLBACK__";

        MaYaHttpApiClient.getInstance().aesGet(urls, new OrdinarySubscriber2() {
            @Override
            public void onError(String msg) {
                Log.d("QUTOUTIAOerror", msg.toString());
            }

            @Override
            public void success(String data) {
                Log.d("QUTOUTIAO", data.toString());
                String dataFromUrl = getDataFromUrl(urls,"callback");
                Log.d("QUTOUTIAO22222", dataFromUrl);


            }
        });
    }


    public void jinritoutiao(){

          // Sent over https, unlike the other two endpoints. The success handler only logs the
          // response and does not read back a callback.
          String url="https://job.jobsite.example/api/index/toutiao?ditch="+AnalyticsConfig.getChannel(this)+"&adid=__AID__&cid=__CID__&imei=__IMEI__&mac=__MAC__&androidid=__ANDROIDID1__&os=__OS__&timestamp=__TS__&callback_url=__CALLBACK_URL__";

        MaYaHttpApiClient.getInstance().aesGet(url, new OrdinarySubscriber2() {
            @Override
            public void onError(String msg) {
                Log.d("QUTOUTIAOerror", msg.toString());
            }

            @Override
            public void success(String data) {

                Log.d("jinritoutiao", data.toString());


            }
        });
    }
    public void jinritoutiao2(){

        Log.d("MEWW",getUniquePsuedoID());
        // Unlike the other URLs, the imei parameter here is filled with getUniquePsuedoID, and the
        // same ID is used for muid below.
        String url="https://jz.jobsite.example/api/index/qutoutiao?ditch="+AnalyticsConfig.getChannel(this)+"&adid=__AID__&cid=__CID__&imei="+getUniquePsuedoID()+"&mac=__MAC__&androidid=__ANDROIDID1__&os=__OS__&timestamp=__TS__&callback_url=__CALLBACK_URL__ ";
        // url is appended as it is, with no encoding, as the callback value of the activate URL.
        String activateUrl="http://ad.toutiao.com/track/activate/?callback="+url+"&muid="+getUniquePsuedoID()+"&os=0&event_type=0";

        MaYaHttpApiClient.getInstance().aesGet(activateUrl, new OrdinarySubscriber2() {
            @Override
            public void onError(String msg) {
                Log.d("QUTOUTIAOerrordata", msg.toString());
                ToastUtils.showToast("2222error"+msg.toString());
            }

            @Override
            public void success(String data) {

                Log.d("jinritoutiaodata", data.toString());


            }
        });
    }



    public static long getSecondsFromDate(String timeText) {
        long timeStamp = 0;
        // Null, empty or whitespace-only input returns 0 without parsing.
        if (timeText == null || timeText.trim().equals(""))
        {
            return timeStamp;
        }

        // Parsed in the default time zone, so the result depends on the device setting. For
        // example, "1970-01-02" in UTC gives 86400.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try
        {
            Date dt = sdf.parse(timeText);
            timeStamp = dt.getTime() / 1000L;
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }
        return timeStamp;
    }


    public String getLocalMaAddress() {
        WifiManager wifi = (WifiManager) getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        // Returns the MAC address from the current Wi-Fi connection info of WIFI_SERVICE.
        return info.getMacAddress();
    }
    public static String getDataFromUrl(String url,String tag) {
        Uri uri = Uri.parse(url);
        String value = uri.getQueryParameter(tag);
        // Both a missing parameter and an empty value come back as "", so callers never receive
        // null.
        if(TextUtils.isEmpty(value)) {
            value = "";
        }
        return value;
    }
    static String getandoridid(){
        // Looks up ANDROID_ID through the application's content resolver, so it does not need an
        // activity instance.
        String mAndroidId = Settings.Secure.getString(MyApplication.getInstance().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        return mAndroidId;
    }


}
