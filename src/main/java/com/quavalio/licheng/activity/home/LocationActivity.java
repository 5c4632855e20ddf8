/*
 * Records location fixes as timestamped text in a scrollable view. onCreate wires three buttons
 * and builds one LocationListener that appends latitude, longitude and provider to a shared
 * StringBuilder and then redisplays it. The Start button registers that listener with both the GPS
 * and network providers once location permissions are granted; End and onDestroy unregister it,
 * and Clean empties the builder. getAddress reverse-geocodes a coordinate pair into at most two
 * address lines, and getLocation posts a fixed geocoder request through the app's HTTP client.
 */
package com.quavalio.licheng.activity.home;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.quavalio.licheng.R;
import com.quavalio.licheng.http.MaYaHttpApiClient;
import com.quavalio.licheng.http.suncriberutls.OrdinarySubscriber2;
import com.quavalio.licheng.utils.ToastUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Logs location fixes into a scrolling text view. Start registers for updates, End (or leaving
 * the screen) removes them, Clean empties the log.
 */
public class LocationActivity extends Activity implements View.OnClickListener{
    private static final String TAG = LocationActivity.class.getSimpleName();
    private TextView tv;

    private Button btnStart;
    private Button btnEnd;
    private Button btnClean;

    /**
     * Single log buffer shared by the listener and every button handler; the whole buffer is
     * pushed to tv after each change, so it keeps growing until Clean is pressed.
     */
    private StringBuilder stringBuilder = new StringBuilder();

    private LocationManager locationManager;
    private LocationListener locationListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
        setTitle("原生定位");
        tv = (TextView) findViewById(R.id.tv);
        btnStart = (Button) findViewById(R.id.btnStart);
        btnEnd = (Button) findViewById(R.id.btnEnd);
        btnClean = (Button) findViewById(R.id.btnClean);
        btnStart.setOnClickListener(this);
        btnEnd.setOnClickListener(this);
        btnClean.setOnClickListener(this);

        tv.setMovementMethod(ScrollingMovementMethod.getInstance());//设置滚动
        //获取定位管理类
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        //实例化一个定位监听器
        locationListener = new LocationListener() {
            //定位信息发生变化时更新位置
            @Override
            public void onLocationChanged(Location location) {
                // Each fix adds four lines: a timestamp header, then latitude, longitude and
                // provider name. The provider is logged because GPS and network fixes arrive
                // through this same listener and interleave in the log.
                stringBuilder.append(getTime()).append("\t定位信息：\n");
                stringBuilder.append("\t").append(location.getLatitude()).append("\n");
                stringBuilder.append("\t").append(location.getLongitude()).append("\n");
                stringBuilder.append("\t").append(location.getProvider()).append("\n");
                tv.setText(stringBuilder);
                Log.d("eeww",location.getLongitude()+"   "+location.getLatitude());
            }

            //当提供者状态发生变化时
            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {

            }

            //当用户开启定位时
            @Override
            public void onProviderEnabled(String provider) {

            }

            //当用户关闭定位时
            @Override
            public void onProviderDisabled(String provider) {

            }
        };
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.btnStart:
                // The start entry is appended before the permission checks, so it appears even
                // when no updates end up being requested.
                stringBuilder.append(getTime()).append("\t开始定位\n");
                tv.setText(stringBuilder);

                // Coarse is checked first, then fine. If either is denied, the handler returns
                // without requesting updates and without asking for the permission, so Start does
                // nothing further.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_DENIED) {


                    return;
                } else {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_DENIED) {

                        return;
                    }
                }
                //设备：有GPS_PROVIDER和NETWORK_PROVIDER两种
                //位置变化最小距离：当位置距离变化超过此值时，将更新位置信息
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);
                // The arguments 0, 0 are the minimum time in milliseconds and the minimum distance
                // in metres, so every fix either provider produces is delivered. Both
                // registrations use the same listener, so the single removeUpdates call in End or
                // onDestroy detaches both.
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListener);
                break;
            case R.id.btnEnd:
                //移除监听器
                locationManager.removeUpdates(locationListener);
                stringBuilder.append(getTime()).append("\t结束定位\n\n");
                tv.setText(stringBuilder);
                break;
            case R.id.btnClean:
                // Deleting from 0 to length empties the buffer in place, keeping the same instance
                // that the listener appends to.
                stringBuilder.delete(0, stringBuilder.length());
                tv.setText(stringBuilder);
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //离开页面时移除监听器
        locationManager.removeUpdates(locationListener);
    }
    /**
     * 获取系统时间
     */
    private String getTime() {
        // A new formatter is built on each call, using the device's default locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.getDefault());
        String time = format.format(new Date(System.currentTimeMillis()));
        return time;
    }

      public String getAddress(double longitudeU, double latitudeU){//经纬度转换成中文地址

          Geocoder geocoder=new Geocoder(this, Locale.getDefault());
          Log.e("thistt", "the falg is " + geocoder.isPresent());
          List<Address> addresses=null;
          StringBuilder result = new StringBuilder();
          try {
              addresses=geocoder.getFromLocation(latitudeU, longitudeU,1);
              if(addresses != null && addresses.size()>0){
                  Address  address=addresses.get(0);
                  // The loop breaks at index 1, so lines past the second are ignored even when
                  // getMaxAddressLineIndex is larger.
                  for(int i=0; i<=address.getMaxAddressLineIndex(); i++) {
                      if(i==0) {
                          result.append(address.getAddressLine(i));
                          result.append("-");
                      }
                      if(i==1) {
                          result.append(address.getAddressLine(i));
                          break;
                      }
                  }
                  Log.d("thistt","地址信息--->"+result);
              }
          } catch (IOException e) {
              Toast.makeText(LocationActivity.this, "报错", Toast.LENGTH_LONG).show();
              e.printStackTrace();
          }
          return result.toString();
      }

    /**
     * Sends a fixed reverse-geocoding request through aesPost. Errors are shown as a toast, and a
     * successful response body is only logged.
     */
    private void getLocation() throws Exception {

        String url = String.format("http://api.map.baidu.com/geocoder?output=json&location=39.913542,116.379763&ak=YOUR_BAIDU_AK");

        Log.i("URL", url);

        MaYaHttpApiClient.getInstance().aesPost(url, new OrdinarySubscriber2() {
            @Override
            public void onError(String msg) {
                ToastUtils.showToast(LocationActivity.this, msg);

            }

            @Override
            public void success(String data) {
                Log.d("weweeww",data.toString());
            }
        });

    }
}
