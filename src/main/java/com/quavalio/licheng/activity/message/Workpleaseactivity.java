/*
 * Shows the current user's work-invitation messages in a pull-to-refresh list that loads ten per
 * page through WorkpleasePresenter. initData sets the title, requests page 1 for the stored user,
 * wires refresh and load-more, and attaches Workpleaseadapter. Responses come back as raw JSON
 * through getmessageview, which replaces or appends rows according to currentPage and makes a
 * tapped row open the detail screen. currentPage and totalPage are shared between the gesture
 * listener and that handler.
 */
package com.quavalio.licheng.activity.message;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalio.licheng.R;
import com.quavalio.licheng.activity.contract.WorkpleaseContract;
import com.quavalio.licheng.activity.presenter.WorkpleasePresenter;
import com.quavalio.licheng.adapter.Workpleaseadapter;
import com.quavalio.licheng.base.BaseActivity;
import com.quavalio.licheng.bean.Messageresponse;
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

public class Workpleaseactivity extends BaseActivity<WorkpleasePresenter> implements WorkpleaseContract.View {

    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.line_no)
    LinearLayout lineNo;
    private List<Messageresponse.DataBean> messageresponseList = new ArrayList<>();
    private Workpleaseadapter workpleaseadapter;
    private int currentPage = 1;
    private int totalPage;

    @Override
    protected int setContentView() {
        return R.layout.activity_workplease;
    }

    @Override
    protected WorkpleasePresenter initPresenter() {
        return new WorkpleasePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        mTitleBar.setVisibility(View.VISIBLE);
        mTitleBar.setTitle("工作邀约");
        mTitleBar.setTitleColor(R.color.color_333333);
        // The arguments are the stored user, page "1", page size "10" and a fixed "2"; every
        // request from this screen passes the same size and the same "2".
        mPresenter.getmessagepresenter(SharedPreferencesUtil.getInstance(Workpleaseactivity.this).getUser(), "1", "10", "2");
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // After a 1002 response, a non-null list makes load-more finish with the
                // no-more-data footer and send no request.
                if (totalPage == 1002) {
                    if (messageresponseList != null || messageresponseList.size() != 0) {
                        refreshlayout.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    refreshSuccess();
                }
                // Pre-increments currentPage to request the next page. showError here does not
                // step it back, so after a failure the next load-more asks for the page after the
                // failed one.
                mPresenter.getmessagepresenter(SharedPreferencesUtil.getInstance(Workpleaseactivity.this).getUser(), String.valueOf(++currentPage), "10", "2");
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resets to page 1; the no-more-data state from an earlier 1002 is not cleared
                // here.
                currentPage = 1;
                mPresenter.getmessagepresenter(SharedPreferencesUtil.getInstance(Workpleaseactivity.this).getUser(), currentPage + "", "10", "2");
            }
        });
        workpleaseadapter = new Workpleaseadapter(Workpleaseactivity.this, messageresponseList);
        workpleaseadapter.setData(messageresponseList);
        list.setAdapter(workpleaseadapter);
        refreshSuccess();
    }

    @Override
    public void showError(String error) {
        super.showError(error);
        // Stops both indicators so a failed request does not leave the spinner running.
        refreshSuccess();
    }

    /**
     * Ends both indicators, since the caller does not know whether a refresh or a load-more
     * started the request.
     */
    public void refreshSuccess() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void getmessageview(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            int code = jsonObject.getInt("code");
            // totalPage stores the response code, which onLoadMore tests for 1002.
            totalPage = jsonObject.getInt("code");
            // Code 1001 carries rows. Page 1 replaces the adapter contents and later pages are
            // appended; for example, the second load-more (currentPage 3) goes through addPage.
            if (code == 1001) {

                Messageresponse messageresponse = GsonUtil.GsonToBean(json, Messageresponse.class);
                // From here on the field refers to this response's rows, and the 1002 branch below
                // tests that list for emptiness.
                messageresponseList = messageresponse.getData();
                if (currentPage != 1) {
                    workpleaseadapter.addPage(messageresponseList);
                } else {
                    workpleaseadapter.resetData(messageresponseList);
                }
                refreshSuccess();
                workpleaseadapter.setAdapterItemViewClickListener(new Workpleaseadapter.OnAdapterItemViewClickListener() {
                    @Override
                    public void onItemClick(View view, int position, Messageresponse.DataBean dataBean) {
                        // The detail screen receives the tapped row's bean.
                        UIHelper.showWorkpleasenameactivity(Workpleaseactivity.this, dataBean);
                    }
                });
            } else if (code == 1002) {
                // If the last received list is empty, the list is hidden and the empty-state
                // layout is shown; otherwise load-more is ended with no more data.
                if (messageresponseList.size() == 0 || messageresponseList.toString() == null) {
                    refreshLayout.setVisibility(View.GONE);
                    lineNo.setVisibility(View.VISIBLE);
                } else {
                    Log.d("totalpage", "2");
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

        } catch (JSONException e) {
            // Malformed JSON is only logged; this path does not call refreshSuccess.
            e.printStackTrace();
        }
    }
}
