/*
 * Shows a read-only preview of the current user's resume. initData makes the title bar visible,
 * styles it and passes the stored user value from SharedPreferencesUtil to the presenter. The
 * presenter replies through getdataview with a raw JSON string. getdataview reads its "data"
 * object and writes the fields into the views that ButterKnife.bind filled in onCreate. The
 * wordTime through wordContent1 views and linePositionPost are bound but not written here.
 */
package com.quavalio.licheng.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavalio.licheng.R;
import com.quavalio.licheng.activity.contract.MineresunmepreviewactivityContract;
import com.quavalio.licheng.activity.presenter.MineresunmepreviewactivityPresenter;
import com.quavalio.licheng.base.BaseActivity;
import com.quavalio.licheng.utils.Glideutils;
import com.quavalio.licheng.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Mineresunmepreviewactivity extends BaseActivity<MineresunmepreviewactivityPresenter> implements MineresunmepreviewactivityContract.View {
    TextView name;
    LinearLayout linePositionPost;
    ImageView heardIm;
    TextView yearsType;
    TextView schoolType;
    TextView positionPostType;
    TextView positionPostTime;
    TextView wordTime;
    TextView wordCompany;
    TextView wordType;
    TextView wordContent;
    TextView wordTime1;
    TextView wordCompany1;
    TextView wordType1;
    TextView wordContent1;
    TextView textMe;
    ImageView heardSex;
    TextView workjob;

    @Override
    protected MineresunmepreviewactivityPresenter initPresenter() {
        // Passes this activity as the contract view; getdataview is the callback that receives the
        // result.
        return new MineresunmepreviewactivityPresenter(this);
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_mineresunmepreview;
    }

    @Override
    protected void initData() {
        mTitleBar.setVisibility(View.VISIBLE);
        mTitleBar.setTitle("我的简历");
        mTitleBar.setTitleColor(R.color.color_333333);
        mTitleBar.setRightButtonTextColor(R.color.color_333333);
        //请求数据
        mPresenter.getdatapresenter(SharedPreferencesUtil.getInstance(this).getUser());

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void getdataview(String data) {
        try {
            // getJSONObject, getString and getJSONArray throw JSONException on a missing key. The
            // catch below only prints the trace, so one missing key leaves every view after that
            // point unfilled.
            JSONObject jsonObject = new JSONObject(data).getJSONObject("data");
            Glideutils.photoLoadyuan(this, jsonObject.getString("user_head"), heardIm);


            // An 11-character user_phone is split 3-4-4, e.g. "13800001111" shows as
            // "138 0000 1111"; a shorter one is shown as it is.
            String phone = jsonObject.getString("user_phone");
            // With age "25", education "X" and phone "13800001111", this shows "25岁 |  X |  138
            // 0000 1111". A phone longer than 11 characters keeps only its first 11, because the
            // last substring ends at index 11.
            yearsType.setText(jsonObject.getString("age") + "岁" + " |  " + jsonObject.getString("education") + " |  " + (phone.length() < 11 ? phone : phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7, 11)));
            // School name and major are joined by a single space.
            schoolType.setText(jsonObject.getString("school_name") + " " +jsonObject.getString("school_major"));

            //预览简历名字
            if (!TextUtils.isEmpty(jsonObject.getString("real_name"))) {
                name.setText(jsonObject.getString("real_name"));
            }
            //预览性别图标
            if (!TextUtils.isEmpty(jsonObject.getString("sex"))) {
                // A sex value of "2" picks the resunmpreview_man icon and "1" picks
                // resunmpreview_girl. Any other value leaves heardSex showing whatever the layout
                // set.
                if(jsonObject.getString("sex").equals("2")){
                    heardSex.setImageResource(R.mipmap.resunmpreview_man);
                }else if (jsonObject.getString("sex").equals("1")){
                    heardSex.setImageResource(R.mipmap.resunmpreview_girl);
                }
            }
            //预览工作时间
            if (!TextUtils.isEmpty(jsonObject.getString("work_cycle").toString())) {
                StringBuffer stringBuffer = new StringBuffer();
                JSONArray jsonArray = jsonObject.getJSONArray("work_cycle");
                List<String> list = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    list.add(jsonArray.get(i).toString());
                }
                for (String s : list) {
                    stringBuffer.append(s);
                }
                positionPostTime.setText(stringBuffer);
            }


            //预览工作岗位
            if (!TextUtils.isEmpty(jsonObject.getString("work_expect").toString())) {
               // Same concatenation as above, applied to work_expect and written into
               // positionPostType.
               JSONArray jsonArray = jsonObject.getJSONArray("work_expect");
               StringBuffer stringBuffer=new StringBuffer();
               List<String>list=new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    list.add(jsonArray.get(i).toString());
                }
              for(String s:list){
                  stringBuffer.append(s);
              }
                positionPostType.setText(stringBuffer);
            }
            //预览从业时长
            if (!TextUtils.isEmpty(jsonObject.getString("job_time"))){
                workjob.setText(jsonObject.getString("job_time"));
            }
            //预览内容
            if (!TextUtils.isEmpty(jsonObject.getString("contents"))){
                textMe.setText(jsonObject.getString("contents"));
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
