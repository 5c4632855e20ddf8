/*
 * Shows the detail of one item linked from a message and offers a single contact action for it.
 * initData sends the stored user and the "id" extra to GoprojectPresenter, and getdataview is the
 * view callback that fills the bound views when the response code is 1001. The contact type picks
 * one of three click actions for lineType: a QQ chat, a WeChat open after copying the contact, or
 * the dialer. Any other type shows goproject instead. The "mes" extra is kept in id and handed
 * back as the activity result by both the title-bar back button and the Back key, but only when a
 * "type" extra is present.
 */
package com.quavalio.licheng.activity.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fm.openinstall.OpenInstall;
import com.quavalio.licheng.R;
import com.quavalio.licheng.activity.contract.GoprojectContract;
import com.quavalio.licheng.activity.presenter.GoprojectPresenter;
import com.quavalio.licheng.base.BaseActivity;
import com.quavalio.licheng.bean.Goprojectresponse;
import com.quavalio.licheng.utils.Glideutils;
import com.quavalio.licheng.utils.SharedPreferencesUtil;
import com.quavalio.licheng.utils.ToastUtils;
import com.quavalio.licheng.utils.Wxqqutils;
import com.umeng.analytics.AnalyticsConfig;

/**
 * The view fields are package-private so Goprojectactivity_ViewBinding, in the same package, can
 * assign them. They are null until ButterKnife.bind runs in onCreate, and null again after unbind.
 */
public class Goprojectactivity extends BaseActivity<GoprojectPresenter> implements GoprojectContract.View {
    ImageView image;
    TextView titles;
    TextView number;
    TextView numberType;
    TextView type;
    TextView goproject;
    ImageView typeIm;
    LinearLayout lineType;
    TextView jobContext;
    TextView typeImText;
    /**
     * Value of the "mes" extra, returned under "id" in the result intent. It is null if that extra
     * is absent.
     */
    private String id;

    @Override
    protected void initData() {
        // getdataview is the view callback that receives the answer to this request, so the views
        // are filled there rather than here.
        mPresenter.getdatapresenter(SharedPreferencesUtil.getInstance(this).getUser(), getIntent().getStringExtra("id"));
        //标题栏
        mTitleBar.setVisibility(View.VISIBLE);
        id = getIntent().getStringExtra("mes");
        mTitleBar.setTitleColor(R.color.color_333333);
        mTitleBar.setTitle("消息详情");
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // RESULT_OK is set, with the "mes" value under "id", only when the "type" extra is
                // non-empty. Otherwise finish leaves the result unset, which a caller using
                // startActivityForResult receives as RESULT_CANCELED.
                if ((!TextUtils.isEmpty(getIntent().getStringExtra("type")))){
                    Intent intent = new Intent();
                    intent.putExtra("id",id);
                    setResult(RESULT_OK,intent);
                    finish();
                }else {
                    finish();
                }
            }
        });
    }

    @Override
    protected GoprojectPresenter initPresenter() {
        return new GoprojectPresenter(this);
    }

    @Override
    public void getdataview(Goprojectresponse goprojectresponse) {
            // A code other than 1001 leaves every view unchanged and sets no click listener on the
            // contact row.
            if(goprojectresponse.getCode()==1001){
            //头像
                if(!TextUtils.isEmpty(goprojectresponse.getData().getCompany_logo())){
                    // A non-empty logo URL is loaded through Glideutils. An empty or null one
                    // falls back to a bundled placeholder image.
                    Glideutils.photoLoadyuan(this,goprojectresponse.getData().getCompany_logo(),image);
                }else {
                    image.setImageResource(R.mipmap.mine_no_heard_);
                }
                    jobContext.setText(goprojectresponse.getData().getDescription());
                //标题
                titles.setText(goprojectresponse.getData().getProduct_name());
                //薪资
                number.setText(goprojectresponse.getData().getRemuneration());
                //薪资类型
                numberType.setText(goprojectresponse.getData().getRemuneration_type());
                //结算，招聘，性别
                if((TextUtils.isEmpty(goprojectresponse.getData().getSettlement()))&&(TextUtils.isEmpty(goprojectresponse.getData().getRecruitment()))&&(TextUtils.isEmpty(goprojectresponse.getData().getSex()))){
                    // Reached only when all three values are empty, so no separator is added.
                    type.setText(goprojectresponse.getData().getSettlement()+""+goprojectresponse.getData().getRecruitment()+""+goprojectresponse.getData().getSex());
                }else {
                    // Otherwise the three values are joined with "|", empty ones included. For
                    // example, settlement "daily", recruitment "" and sex "any" give "daily||any".
                    type.setText(goprojectresponse.getData().getSettlement()+"|"+goprojectresponse.getData().getRecruitment()+"|"+goprojectresponse.getData().getSex());
                }
                //暂无通信方式
                if((goprojectresponse.getData().getContact_qq_type()!=1)&&(goprojectresponse.getData().getContact_qq_type()!=2)&&(goprojectresponse.getData().getContact_qq_type()!=3)&&(goprojectresponse.getData().getContact_qq_type()!=5)){
                    // Contact types outside 1, 2, 3 and 5 hide the contact row and show goproject
                    // instead. Types 0 and 4, for example, both land here.
                    goproject.setVisibility(View.VISIBLE);
                    lineType.setVisibility(View.GONE);
                }else {
                    // For types 1, 2, 3 and 5 the row is shown, and exactly one branch below sets
                    // its icon, its label and its click listener.
                    lineType.setVisibility(View.VISIBLE);
                    goproject.setVisibility(View.GONE);
                    //QQ聊天
                    if((goprojectresponse.getData().getContact_qq_type()==1)){
                        typeIm.setImageResource(R.mipmap.message_qq);
                        typeImText.setText("复制QQ并打开QQ");
                        // The checks run at click time against the response this listener
                        // captured. An empty contact or a missing QQ client only shows a toast.
                        lineType.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if(!TextUtils.isEmpty(goprojectresponse.getData().getContact_qq())){
                                    if (Wxqqutils.isQQClientAvailable(Goprojectactivity.this)) {

                                        // The effect point is reported only when the analytics
                                        // channel is "9", and it is reported before the chat is
                                        // opened.
                                        if(AnalyticsConfig.getChannel(Goprojectactivity.this).equals("9")){
                                            //自定义积分
                                            OpenInstall.reportEffectPoint("20190722002", 1L);
                                        }


                                        // The contact value becomes the uin parameter of a mqqwpa
                                        // chat URI, which is opened with ACTION_VIEW. Nothing is
                                        // copied to the clipboard in this branch.
                                        String qqUrl = "mqqwpa://im/chat?chat_type=wpa&uin=" + goprojectresponse.getData().getContact_qq();
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(qqUrl)));
                                    } else {
                                        ToastUtils.showToast("请安装QQ");
                                    }
                                }else {
                                    ToastUtils.showToast("暂无联系方式");
                                }
                            }
                        });
                    }
                    //微信联系
                    else if((goprojectresponse.getData().getContact_qq_type()==2) || goprojectresponse.getData().getContact_qq_type()==5){
                        // Types 2 and 5 share this branch and behave the same.
                        typeIm.setImageResource(R.mipmap.message_weixin);
                        typeImText.setText("复制微信并打开微信");
                        lineType.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The contact is copied to the clipboard before the WeChat check,
                                // so it stays copied even when WeChat is missing and only the
                                // install toast appears.
                                if(!TextUtils.isEmpty(goprojectresponse.getData().getContact_qq())){
                                ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Label", goprojectresponse.getData().getContact_qq()));
                                if (Wxqqutils.isWeixinAvilible(Goprojectactivity.this)) {
                                    ToastUtils.showToast("复制成功");

                                    if(AnalyticsConfig.getChannel(Goprojectactivity.this).equals("9")){
                                        //自定义积分
                                        OpenInstall.reportEffectPoint("20190722002", 1L);
                                    }

                                    Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse("weixin://"));
                                    startActivity(intent);
                                } else {
                                    ToastUtils.showToast("请安装微信");
                                }}else {
                                    ToastUtils.showToast("暂无联系方式");
                                }
                            }
                        });
                    }
                    //电话联系
                    else if((goprojectresponse.getData().getContact_qq_type()==3)){
                        typeIm.setImageResource(R.mipmap.message_callphone);
                        typeImText.setText("电话立即联系");
                        // For type 3 the empty check runs once, when the listener is chosen,
                        // rather than on each click.
                        if(TextUtils.isEmpty(goprojectresponse.getData().getContact_qq())){
                            lineType.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ToastUtils.showToast("暂无联系方式");
                                }
                            });
                        }else {
                            lineType.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {


                                    if(AnalyticsConfig.getChannel(Goprojectactivity.this).equals("9")){
                                        //自定义积分
                                        OpenInstall.reportEffectPoint("20190722002", 1L);
                                    }

                                    // ACTION_DIAL opens the dialer with the number filled in and
                                    // does not place the call itself, so no CALL_PHONE permission
                                    // is involved.
                                    Uri uri = Uri.parse("tel:" + goprojectresponse.getData().getContact_qq());
                                    Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                                    startActivity(intent);
                                }
                            });
                        }
                    }

                }
            }
    }
    /**
     * Back follows the same result rule as the title bar. Other keys go on to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode==KeyEvent.KEYCODE_BACK){
            if ((!TextUtils.isEmpty(getIntent().getStringExtra("type")))){
                Intent intent = new Intent();
                intent.putExtra("id",id);
                setResult(RESULT_OK,intent);
                finish();
            }else {
                finish();
            }
            // Returning true stops the default Back handling from running after this finish.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the view fields declared above through Goprojectactivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_goproject;
    }
}
