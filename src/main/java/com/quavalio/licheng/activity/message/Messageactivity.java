/*
 * Lists either system messages or work invitations in pages of ten, with pull-to-refresh and
 * load-more. For the online-service entry it shows only an empty placeholder. The "id" extra picks
 * the mode, and when it is "2" the "message" extra picks which list HomemessagefragmentPresenter
 * fetches. Each raw JSON reply reaches getmessageview, which keeps its code in totalPage and then
 * replaces or appends adapter rows depending on currentPage; showError rolls a failed page back.
 * An id returned through onActivityResult is passed back to the caller when the screen is left by
 * the title bar or by Back.
 */
package com.quavalio.licheng.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.quavalio.licheng.R;
import com.quavalio.licheng.adapter.Homemessageadapter;
import com.quavalio.licheng.base.BaseActivity;
import com.quavalio.licheng.bean.Messageresponse;
import com.quavalio.licheng.bean.Minepresonresponse;
import com.quavalio.licheng.fragment.contract.HomemessagefragmentContract;
import com.quavalio.licheng.fragment.presenter.HomemessagefragmentPresenter;
import com.quavalio.licheng.utils.GsonUtil;
import com.quavalio.licheng.utils.SharedPreferencesUtil;
import com.quavalio.licheng.utils.UIHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The bound view fields are package-private so Messageactivity_ViewBinding can set them.
 */
public class Messageactivity extends BaseActivity<HomemessagefragmentPresenter> implements HomemessagefragmentContract.View {
    ListView list;
    SmartRefreshLayout refreshLayout;
    LinearLayout lineNo;
    private Homemessageadapter homemessageadapter;
    /**
     * Page last requested. It starts at 1, is raised before each load-more request, and is lowered
     * again by showError.
     */
    private int currentPage = 1;
    /**
     * It starts at 0, so before the first reply no load-more is cut short by the 1002 check.
     */
    private int totalPage;
    /**
     * Latest id from onActivityResult. When the result is sent back, an empty or null value is
     * replaced by "1".
     */
    private String id;
    //----------------------------数据处理----------------------------
    private List<Messageresponse.DataBean> messageresponseList = new ArrayList<>();

    @Override
    protected void initData() {
        //标题栏
        mTitleBar.setVisibility(View.VISIBLE);
        mTitleBar.setTitleColor(R.color.color_333333);
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a "type" extra the screen returns RESULT_OK and an id, using "1" when no id
                // has come back yet. That fallback is also written into the field.
                if ((!TextUtils.isEmpty(getIntent().getStringExtra("type")))){
                    Intent intent = new Intent();
                    if(!TextUtils.isEmpty(id)){
                        intent.putExtra("id",id);
                    }else {
                        id="1";
                        intent.putExtra("id",id);
                    }

                    setResult(RESULT_OK,intent);
                    finish();
                }else {
                    finish();
                }
            }
        });
        //判断类型
            if(getIntent().getStringExtra("id").equals("1")){
                // Id "1" loads nothing: it shows the placeholder and hides the list. Ids other
                // than "1" and "2" set no title and send no request.
                mTitleBar.setTitle("在线客服");
                lineNo.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }else if(getIntent().getStringExtra("id").equals("2")){
                //第一次进入系统信息
                if(getIntent().getStringExtra("message").equals("1")){
                    // The first request asks for page 1, ten rows, of kind "1", for the stored
                    // user.
                    mPresenter.getmessagepresenter("1","10","1",SharedPreferencesUtil.getInstance(this).getUser());
                    mTitleBar.setTitle("系统消息");
                }else if(getIntent().getStringExtra("message").equals("2")){
                    mTitleBar.setTitle("工作邀约");
                    mPresenter.getmessagepresenter("1","10","2",SharedPreferencesUtil.getInstance(this).getUser());
                }
                //下拉刷新 上拉加载
                refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshlayout) {
                        // totalPage holds the last response code, not a page count. After a 1002
                        // response with rows shown, load-more is marked as having no more data and
                        // no request is sent.
                        if(totalPage==1002){
                            // messageresponseList holds only the latest page's rows, because
                            // getmessageview replaces it on each 1001 reply. If that list is
                            // empty, the indicators are stopped here and the request below is
                            // still sent.
                            if((messageresponseList != null)&&(messageresponseList.size()!=0)){
                                refreshlayout.finishLoadMoreWithNoMoreData();
                                return;
                            }
                            refreshSuccess();
                        }
                        //系统信息
                        if(getIntent().getStringExtra("message").equals("1")){
                            // Example: with page 2 shown, currentPage becomes 3 and page 3 is
                            // requested. If that request fails, showError sets it back to 2.
                            currentPage += 1;
                            mPresenter.getmessagepresenter(String.valueOf(currentPage),"10","1",SharedPreferencesUtil.getInstance(Messageactivity.this).getUser());
                        }
                        //工作邀约
                        else if(getIntent().getStringExtra("message").equals("2")){
                            currentPage += 1;
                            mPresenter.getmessagepresenter(String.valueOf(currentPage),"10","2",SharedPreferencesUtil.getInstance(Messageactivity.this).getUser());
                        }
                    }

                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        refreshLayout.setNoMoreData(false);//恢复上拉状态
                        // Refresh always restarts from page 1, so its reply goes to resetData
                        // instead of being appended.
                        currentPage = 1;
                        //系统信息
                        if(getIntent().getStringExtra("message").equals("1")){
                            mPresenter.getmessagepresenter(""+currentPage,"10","1",SharedPreferencesUtil.getInstance(Messageactivity.this).getUser());
                        }else if(getIntent().getStringExtra("message").equals("2")){
                            mPresenter.getmessagepresenter(""+currentPage,"10","2",SharedPreferencesUtil.getInstance(Messageactivity.this).getUser());
                        }
                    }
                });
                //适配
                homemessageadapter = new Homemessageadapter(Messageactivity.this,messageresponseList,"1");
                homemessageadapter.setData(messageresponseList);
                list.setAdapter(homemessageadapter);
                //停止上拉下拉
                refreshSuccess();
        }


    }
    @Override
    protected HomemessagefragmentPresenter initPresenter() {
        return new HomemessagefragmentPresenter(this);
    }

    @Override
    public void getmessageview(String messageresponse) {
        try {
            JSONObject object = new JSONObject(messageresponse);
            // A body that is not JSON, or that has no integer code, throws here. The catch only
            // logs it, so neither indicator is stopped.
            int code = object.getInt("code");

            totalPage = object.getInt("code");
            if(code == 1001) {
                Messageresponse messageresponses = GsonUtil.GsonToBean(messageresponse, Messageresponse.class);
                // The field now refers to this page's rows only, not to everything the list shows.
                messageresponseList = messageresponses.getData();
                // Page 1, from the first load or a refresh, goes to resetData. Any later page goes
                // to addPage.
                if (currentPage != 1) {
                    homemessageadapter.addPage(messageresponseList);
                } else {
                    homemessageadapter.resetData(messageresponseList);
                }
                refreshSuccess();
                //点击事件
                homemessageadapter.setAdapterItemViewClickListener(new Homemessageadapter.OnAdapterItemViewClickListener() {
                    @Override
                    public void onItemClick(View view, int position, Messageresponse.DataBean data) {
                        UIHelper.showGoprojectactivityresult(Messageactivity.this,data.getResouce_id()+"","22",data.getId()+"");
                    }
                });
            }else {
                // For any other code: if the latest page had no rows, the list is swapped for the
                // placeholder. Otherwise load-more is marked as finished with no more data.
                if((messageresponseList.size()==0)||(messageresponseList.toString()==null)){
                    refreshLayout.setVisibility(View.GONE);
                    lineNo.setVisibility(View.VISIBLE);
                }else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    @Override
    public void getnumberview(Minepresonresponse minepresonresponse) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_message;
    }

    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
        // A failed load-more gives its page back, so the next one asks for it again.
        if (currentPage > 1) {
            currentPage -= 1;
        }
        refreshSuccess();
    }

    /**
     * 停止刷新和加载更多
     */
    public void refreshSuccess(){
        // Both are stopped together, so one call covers whichever of refresh or load-more is
        // running.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }
    /**
     * Back follows the title-bar rule, including the "1" fallback. Other keys go on to the default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode==KeyEvent.KEYCODE_BACK){
            if ((!TextUtils.isEmpty(getIntent().getStringExtra("type")))){
                Intent intent = new Intent();
                if(!TextUtils.isEmpty(id)){
                    intent.putExtra("id",id);
                }else {
                    id="1";
                    intent.putExtra("id",id);
                }

                setResult(RESULT_OK,intent);
                finish();
            }else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is handled. Its returned "id" replaces the stored id, or "1" is used
        // when that extra is empty. Other request codes leave id as it was.
        switch (requestCode){
            case 1:
                if(!TextUtils.isEmpty(data.getStringExtra("id"))){
                    Log.d("messageactivity",data.getStringExtra("id"));
                    id=data.getStringExtra("id");
                }else {
                    id="1";
                }
                break;
        }
    }
}
