/*
 * Shows a paged ranking list chosen by the "id" extra, loading it through WeeklistPresenter and
 * showing the rows with WeeklistAdapter. initData sets up the title bar and sends the first
 * request for page 1. It then wires pull-to-refresh and load-more to further presenter calls and
 * attaches the adapter to the list. The presenter answers through weeklistview with raw JSON, or
 * through showError, and those handlers stop the spinners with refreshSuccess. currentPage and
 * totalPage are shared between the gesture listener and the response handler, so whether a
 * response replaces or extends the list depends on currentPage when it arrives.
 */
package com.quavalio.licheng.activity.message;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalio.licheng.R;
import com.quavalio.licheng.activity.contract.WeeklistContract;
import com.quavalio.licheng.activity.presenter.WeeklistPresenter;
import com.quavalio.licheng.adapter.WeeklistAdapter;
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

public class WeeklistActivity extends BaseActivity<WeeklistPresenter> implements WeeklistContract.View {


    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.line_no)
    LinearLayout lineNo;
    private WeeklistAdapter weeklistAdapter;
    /**
     * The adapter is built with this list, but weeklistview reassigns the field to each response's
     * rows. After a response it therefore refers to that response's page, not to the list the
     * adapter was built with.
     */
    private List<Homelistresponse.DataBean> dataBeans = new ArrayList<>();
    /**
     * Holds the 1-based page last requested: load-more pre-increments it, refresh sets it to 1,
     * and showError steps it back.
     */
    private int currentPage = 1;
    /**
     * Holds the last response code rather than a page count; the load-more handler compares it
     * with 1002, the code weeklistview treats as "no rows".
     */
    private int totalPage;

    @Override
    protected int setContentView() {
        return R.layout.activity_weeklist;
    }

    @Override
    protected WeeklistPresenter initPresenter() {
        return new WeeklistPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        mTitleBar.setVisibility(View.VISIBLE);
        // The same "id" extra is both the title and the selector between the two ranking modes
        // below; if the extra is missing, the equals calls throw NullPointerException.
        mTitleBar.setTitle(getIntent().getStringExtra("id"));
        mTitleBar.setTitleColor(R.color.color_333333);
        // If the id matches neither label, no request is sent here or from the listeners, and the
        // list stays empty.
        if (getIntent().getStringExtra("id").equals("周热度排行")) {
            // The first load takes "type" from the intent. Refresh and load-more instead send
            // fixed types "1" or "2". Every request asks for pages of 20.
            mPresenter.weeklistpresenter(getIntent().getStringExtra("type"), "20", "1", "", "");
        } else if (getIntent().getStringExtra("id").equals("月热度排行")) {
            mPresenter.weeklistpresenter(getIntent().getStringExtra("type"), "20", "1", "", "");
        }
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // After a 1002 response there are two cases. If rows are already held, load-more
                // ends with the no-more-data footer and sends nothing. If none are held, the
                // spinner is stopped and a request is still sent below.
                if (totalPage == 1002) {
                    if (dataBeans != null && dataBeans.size() != 0) {
                        refreshlayout.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    refreshSuccess();
                }
                if (getIntent().getStringExtra("id").equals("周热度排行")) {
                    // The pre-increment requests the next page. showError gives it back if that
                    // request fails.
                    mPresenter.weeklistpresenter("1", "20", String.valueOf(++currentPage), "", "");
                } else if (getIntent().getStringExtra("id").equals("月热度排行")) {
                    mPresenter.weeklistpresenter("2", "20", String.valueOf(++currentPage), "", "");
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clears any no-more-data state that an earlier 1002 set, so load-more can run
                // again after a refresh.
                refreshlayout.setNoMoreData(false);
                currentPage = 1;
                if (getIntent().getStringExtra("id").equals("周热度排行")) {
                    mPresenter.weeklistpresenter("1", "20", "1", "", "");
                } else if (getIntent().getStringExtra("id").equals("月热度排行")) {
                    mPresenter.weeklistpresenter("2", "20", "1", "", "");
                }
            }
        });
        weeklistAdapter = new WeeklistAdapter(WeeklistActivity.this, dataBeans);
        weeklistAdapter.setData(dataBeans);
        list.setAdapter(weeklistAdapter);
        // Stops any indicator before the first response arrives.
        refreshSuccess();
    }

    @Override
    public void weeklistview(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            int code = jsonObject.getInt("code");
            totalPage = jsonObject.getInt("code");
            // Code 1001 carries rows. Page 1 (first load or refresh) replaces the adapter
            // contents, and later pages are appended; for example, after two load-mores
            // currentPage is 3 and the rows go through addPage.
            if (code == 1001) {
                Homelistresponse homelistresponse = GsonUtil.GsonToBean(response, Homelistresponse.class);
                dataBeans = homelistresponse.getData();
                if (currentPage != 1) {
                    weeklistAdapter.addPage(dataBeans);
                } else {
                    weeklistAdapter.resetData(dataBeans);
                }
                refreshSuccess();
                // The click listener is installed again on each successful response; a tap opens
                // the apply screen with the tapped row's bean.
                weeklistAdapter.setAdapterItemViewClickListener(new WeeklistAdapter.OnAdapterItemViewClickListener() {
                    @Override
                    public void onItemClick(View view, int position, Homelistresponse.DataBean dataBean) {
                        UIHelper.showGoapplyactivity(WeeklistActivity.this, dataBean);
                    }
                });
            } else if (totalPage == 1002) {
                if (dataBeans != null && dataBeans.size() != 0) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                refreshLayout.setVisibility(View.GONE);
                lineNo.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showError(String error) {
        super.showError(error);
        // The guard keeps the page at 1 or above. A failed refresh leaves it at 1, and a failed
        // load of page 3 returns it to 2, so the next load-more asks for page 3 again.
        if (currentPage > 1) {
            currentPage -= 1;
        }
        refreshSuccess();
    }

    /**
     * Ends both the load-more and the refresh indicators, because callers do not track which
     * gesture started the request.
     */
    public void refreshSuccess() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }
}
