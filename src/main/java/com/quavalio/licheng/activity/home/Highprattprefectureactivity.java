/*
 * Shows a paged, pull-to-refresh list of the jobs in one category, whose id arrives as the "id"
 * intent extra. Every request goes through loadPage, which records the page in currentPage. The
 * presenter answers in setlist, which uses that field to replace the list on page 1 and append to
 * it otherwise. Tapping a job opens the apply screen. Replies and errors both stop the refresh and
 * load-more spinners.
 */
package com.quavalio.licheng.activity.home;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.quavalio.licheng.R;
import com.quavalio.licheng.activity.contract.HighprattprefectureactivityContract;
import com.quavalio.licheng.activity.presenter.HighprattprefectureactivityPresenter;
import com.quavalio.licheng.adapter.Highprattprefectureadapter;
import com.quavalio.licheng.base.BaseActivity;
import com.quavalio.licheng.bean.Highprattprefectureresponse;
import com.quavalio.licheng.bean.Homelistresponse;
import com.quavalio.licheng.utils.UIHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

/**
 * 高赏街道详情: the jobs of the category in the "id" extra (api/product/cateListData), paged.
 */
public class Highprattprefectureactivity extends BaseActivity<HighprattprefectureactivityPresenter> implements HighprattprefectureactivityContract.View {
    private SmartRefreshLayout refreshLayout;
    private TextView noText;
    private Highprattprefectureadapter adapter;
    private int currentPage = 1;

    @Override
    protected int setContentView() {
        return R.layout.activity_highprattprefecture;
    }

    @Override
    protected HighprattprefectureactivityPresenter initPresenter() {
        return new HighprattprefectureactivityPresenter(this);
    }

    @Override
    protected void initData() {
        mTitleBar.setVisibility(View.VISIBLE);
        mTitleBar.setTitle("高赏街道详情");
        mTitleBar.setTitleColor(R.color.color_333333);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        noText = (TextView) findViewById(R.id.no_text);
        adapter = new Highprattprefectureadapter(this, null);
        adapter.setData(new ArrayList<Highprattprefectureresponse.DataBean.ProductlistBean>());
        adapter.setAdapterItemViewClickListener(new Highprattprefectureadapter.OnAdapterItemViewClickListener() {
            @Override
            public void onItemClick(View view, int position, String string, Highprattprefectureresponse.DataBean.ProductlistBean dataBean) {
                // The apply screen takes a Homelistresponse.DataBean, so only the pid and detail
                // URL of the tapped product are copied into a fresh one; its other fields stay
                // unset.
                Homelistresponse.DataBean bean = new Homelistresponse.DataBean();
                bean.setPid(dataBean.getPid());
                bean.setDetail_url(dataBean.getDetail_url());
                UIHelper.showGoapplyactivity(Highprattprefectureactivity.this, bean);
            }
        });
        ((ListView) findViewById(R.id.list)).setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadPage(currentPage + 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clears the no-more-data state left by an earlier 1002 reply; otherwise load-more
                // would stay disabled after the refresh.
                refreshlayout.setNoMoreData(false);
                loadPage(1);
            }
        });
        loadPage(1);
    }

    private void loadPage(int page) {
        // currentPage is set before the request goes out because setlist reads it to choose
        // between replacing and appending; for example, onLoadMore on page 2 sets 3, and that
        // reply is appended.
        currentPage = page;
        mPresenter.setlist("10", String.valueOf(page), getIntent().getStringExtra("id"), "");
    }

    @Override
    public void setlist(Highprattprefectureresponse response) {
        refreshSuccess();
        // A 1001 reply carries a page of products; 1002 means there is no further data, which only
        // closes load-more and leaves the list as it is.
        if (response.getCode() == 1001) {
            if (currentPage == 1) {
                adapter.resetData(response.getData().getProductlist());
            } else {
                adapter.addPage(response.getData().getProductlist());
            }
        } else if (response.getCode() == 1002) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The empty-state text follows the adapter's size after every reply, including 1002 and
        // any other code.
        noText.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // Stops both spinners on failure too; otherwise a failed refresh or load-more would keep
        // spinning.
        refreshSuccess();
    }

    public void refreshSuccess() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }
}
