/*
 * Shows a paged list of entries that the presenter fetches for the "type" extra, with the "id"
 * extra as the title. initData requests page 1 and installs pull-to-refresh and load-more
 * handlers, which request page 1 or the next page. The presenter replies through homeview, which
 * parses the JSON code and then fills the adapter, stops further paging, or shows the empty view.
 * currentPage and totalPage are the state these callbacks share, and refreshSuccess ends any
 * running refresh or load animation.
 */
package com.quavalio.licheng.activity.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavalio.licheng.R;
import com.quavalio.licheng.activity.contract.NearparttimeactivityContract;
import com.quavalio.licheng.activity.presenter.NearparttimeactivityPresenter;
import com.quavalio.licheng.adapter.Homelistadapter;
import com.quavalio.licheng.application.MyApplication;
import com.quavalio.licheng.base.BaseActivity;
import com.quavalio.licheng.bean.Homelistresponse;
import com.quavalio.licheng.utils.GsonUtil;
import com.quavalio.licheng.utils.UIHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Nearparttimeactivity extends BaseActivity<NearparttimeactivityPresenter> implements NearparttimeactivityContract.View{

    /**
     * Holds the most recently received page, which each successful response replaces; it is not
     * the full accumulated list.
     */
    private List<Homelistresponse.DataBean> dataBeans = new ArrayList<>();

    private Homelistadapter homelistadapter;

    /**
     * 1-based page index: load-more pre-increments it before requesting, and refresh resets it to
     * 1.
     */
    private int currentPage = 1;

    /**
     * Package-private so Nearparttimeactivity_ViewBinding can assign it; this field and the views
     * below are set when ButterKnife.bind runs in onCreate.
     */
    ListView list;

    SmartRefreshLayout refreshLayout;


    LinearLayout lineNo;

    ImageView noIm;

    TextView noText;

    /**
     * Despite its name, this holds the code value of the last response; onLoadMore checks it for
     * 1002 to stop paging.
     */
    private int totalPage;

    @Override
    protected int setContentView() {
        return R.layout.activtiy_nearparttime;
    }

    @Override
    protected void initData() {
        mTitleBar.setVisibility(View.VISIBLE);
        mTitleBar.setTitle(getIntent().getStringExtra("id"));
        mTitleBar.setTitleColor(R.color.color_333333);
        mPresenter.homepresenter(getIntent().getStringExtra("type"), "20",
                "1","","");

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // After a 1002 response with a non-null list, load-more finishes with no more data
                // and returns without sending a request.
                if (totalPage == 1002) {//没有更多数据了
                    if (dataBeans!=null || dataBeans.size() != 0){
                        refreshlayout.finishLoadMoreWithNoMoreData();
                        return;
                    }else {
                        refreshSuccess();
                    }
                }
                // ++currentPage advances before the call, so from page 1 this requests "2"; the
                // other arguments match the initial request.
                mPresenter.homepresenter(getIntent().getStringExtra("type"), "20",
                        String.valueOf(++currentPage),"","");
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // Clears an earlier no-more-data state so load-more works again after a refresh.
                refreshlayout.setNoMoreData(false);

                currentPage = 1;//刷新一页
                mPresenter.homepresenter(getIntent().getStringExtra("type"), "20",
                        "1","","");
            }
        });
        homelistadapter = new Homelistadapter(Nearparttimeactivity.this, dataBeans);

        homelistadapter.setData(dataBeans);

        list.setAdapter(homelistadapter);

        refreshSuccess();
    }


    /**
     * 没有网络时显示无网络提示
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // When the app is offline at creation, the list is hidden and the empty layout shows a
        // no-network message; no other check is made here.
        if (MyApplication.getInstance().currentNetStatus == false){
            refreshLayout.setVisibility(View.GONE);
            lineNo.setVisibility(View.VISIBLE);
            noText.setText("暂无网络");
        }
    }

    @Override
    protected NearparttimeactivityPresenter initPresenter() {
        return new NearparttimeactivityPresenter(this);
    }

    @Override
    public void homeview(String data) {

            try {
                JSONObject jsonObject = new JSONObject(data);
                int code = jsonObject.getInt("code");
                totalPage = jsonObject.getInt("code");
                // Code 1001 carries data: page 1 replaces the adapter contents, and later pages
                // are appended to them.
                if (code == 1001) {
                    dataBeans = GsonUtil.GsonToBean(data, Homelistresponse.class).getData();
                    if (currentPage != 1) {
                        homelistadapter.addPage(dataBeans);
                    } else {
                        homelistadapter.resetData(dataBeans);
                    }
                    refreshSuccess();

                    // The click listener is reinstalled after every successful response; each tap
                    // opens the apply screen with the tapped item.
                    homelistadapter.setAdapterItemViewClickListener(new Homelistadapter.OnAdapterItemViewClickListener() {
                        @Override
                        public void onItemClick(View itemView, int position, final Homelistresponse.DataBean dataBean) {
                            UIHelper.showGoapplyactivity(Nearparttimeactivity.this, dataBean);


                        }
                    });

                } else if (totalPage == 1002){
                    // For 1002, a list that already has items only stops load-more, while an empty
                    // one hides the refresh layout and shows the empty view.
                    if (dataBeans!=null && dataBeans.size() != 0){
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }else {
                        refreshLayout.setVisibility(View.GONE);
                        lineNo.setVisibility(View.VISIBLE);
                    }
                }

            } catch (JSONException e) {

                e.printStackTrace();
            }
    }


    @Override
    public void showError(String msg) {
        super.showError(msg);
        // Ends the spinner so that a failed request does not leave refresh or load-more running.
        refreshSuccess();
    }

    /**
     * 刷新结束
     */
    public void refreshSuccess() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

}
