/*
 * Shows the user's saved items in a paged, pull-to-refresh list. initData requests page 1. A
 * refresh goes back to page 1 and a load-more moves currentPage forward. Every reply arrives as
 * raw JSON in myfollowview: code 1001 replaces the adapter's rows when currentPage is 1 and
 * appends them otherwise, and code 1002 shows the empty layout or marks the end of the data. An
 * unfollow from the adapter's second click listener goes to nofollowpresenter, and a 1001 reply to
 * it reloads from page 1.
 */
package com.quavalio.licheng.activity.mine;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.quavalio.licheng.R;
import com.quavalio.licheng.activity.contract.MyfollowContract;
import com.quavalio.licheng.activity.presenter.MyfollowPresenter;
import com.quavalio.licheng.adapter.MyfolllowAdapter;
import com.quavalio.licheng.base.BaseActivity;
import com.quavalio.licheng.bean.Minepresonresponse;
import com.quavalio.licheng.bean.Myfollowresponse;
import com.quavalio.licheng.utils.GsonUtil;
import com.quavalio.licheng.utils.SharedPreferencesUtil;
import com.quavalio.licheng.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyfollowActivity extends BaseActivity<MyfollowPresenter> implements MyfollowContract.View {
    ListView list;
    SmartRefreshLayout refreshLayout;
    LinearLayout lineNo;
    private MyfolllowAdapter myfolllowAdapter;
    /**
     * Starts as the list the adapter is built with; after that each 1001 reply replaces it with
     * only that reply's page, so it holds the latest page and not the whole list.
     */
    private List<Myfollowresponse.DataBean> dataBeans = new ArrayList<>();
    /**
     * Page numbers start at 1. Page 1 replies reset the adapter and later pages are appended.
     */
    private int currentPage=1;
    /**
     * Assigned only in the 1001 branch of myfollowview, from the reply's code field.
     */
    private int totalPage;
    @Override
    protected void initData() {
        mTitleBar.setVisibility(View.VISIBLE);
        mTitleBar.setTitle("我的收藏");
        mTitleBar.setTitleColor(R.color.color_333333);
        // Every request sends the page, the fixed "2" and two empty strings, and the user stored
        // in SharedPreferencesUtil.
        mPresenter.myfollowpresenter("1","2","","", SharedPreferencesUtil.getInstance(this).getUser());
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (totalPage==1002){

                    if (dataBeans==null&&dataBeans.size()==0){

                       refreshSuccess();
                    }else{
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        Log.d("totalpage","1");
                    }

                }
                // Each load-more moves the counter forward and asks for that page; the reply then
                // decides whether rows are appended (1001) or paging ends (1002).
                currentPage++;
                mPresenter.myfollowpresenter(String.valueOf(currentPage),"2","","", SharedPreferencesUtil.getInstance(MyfollowActivity.this).getUser());

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Turns load-more back on in case an earlier 1002 reply left the layout in the
                // no-more-data state.
                refreshLayout.setNoMoreData(false);
                currentPage = 1;
                mPresenter.myfollowpresenter("1","2","","", SharedPreferencesUtil.getInstance(MyfollowActivity.this).getUser());
            }
        });
        myfolllowAdapter = new MyfolllowAdapter(this, dataBeans);
        myfolllowAdapter.setData(dataBeans);
        list.setAdapter(myfolllowAdapter);
        // Stops any indicator the layout may have started before the first reply arrives.
        refreshSuccess();

    }

    @Override
    protected MyfollowPresenter initPresenter() {
        return new MyfollowPresenter(this);
    }

    @Override
    public void myfollowview(String result) {
        try {
            JSONObject jo=new JSONObject(result);
            // The code decides the branch: 1001 carries rows and 1002 means none. A missing code
            // or bad JSON throws and is caught, and in that case no indicator is finished here.
            int code=jo.getInt("code");
            if (code==1001) {
                Myfollowresponse myfollowresponse = GsonUtil.GsonToBean(result, Myfollowresponse.class);
                dataBeans = myfollowresponse.getData();
                Log.d("MYFOLLOW", dataBeans.size() + "  " + dataBeans.toString());
                totalPage = myfollowresponse.getCode();
                // Example: after a pull-to-refresh currentPage is 1, so resetData swaps in the new
                // rows; after two load-mores it is 3, so addPage appends page 3's rows.
                if (currentPage == 1) {
                    myfolllowAdapter.resetData(dataBeans);
                } else {
                    myfolllowAdapter.addPage(dataBeans);
                }
                // Both listeners are set again on every 1001 reply. The first one does nothing on
                // a row click.
                myfolllowAdapter.setAdapterItemViewClickListener(new MyfolllowAdapter.OnAdapterItemViewClickListener() {
                    @Override
                    public void onItemClick(View view, int pos, Myfollowresponse.DataBean data) {

                    }
                });
                myfolllowAdapter.setAdapterItemViewClickListenertwo(new MyfolllowAdapter.OnAdapterItemViewClickListenertwo() {
                    @Override
                    public void onItemClick2(View view, int pos, String type) {
                        // The type string from the adapter is passed along as the item to
                        // unfollow, together with the stored user.
                        mPresenter.nofollowpresenter(type,SharedPreferencesUtil.getInstance(MyfollowActivity.this).getUser());
                    }

                });
              refreshSuccess();
                myfolllowAdapter.notifyDataSetChanged();
            }else if (code==1002){
                // dataBeans here still holds the last 1001 page, or the empty starting list.
                // Example: a first request that returns 1002 finds size 0 and shows lineNo; a
                // load-more past the last page finds the earlier page's rows and only marks no
                // more data.
                if (dataBeans.size() == 0|| dataBeans.toString()==null) {
                    refreshLayout.setVisibility(View.GONE);
                    lineNo.setVisibility(View.VISIBLE);
                } else{
                    Log.d("totalpage","2");
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void nofollowview(Minepresonresponse minepresonresponse) {
        if (minepresonresponse.getCode()==1001){
            ToastUtils.showToast("取消成功");
            // When the single remaining row was unfollowed, emptying the list means a 1002 answer
            // to the reload passes the size check in myfollowview and shows the empty layout
            // instead of the stale row.
            if (dataBeans.size()==1){
                dataBeans.clear();
            }
            currentPage = 1;
            mPresenter.myfollowpresenter(currentPage+"","2","","", SharedPreferencesUtil.getInstance(this).getUser());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind( this );

    }

    @Override
    protected int setContentView() {
        return R.layout.activity_myfollow;
    }

    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
        refreshSuccess();
    }
    /**
     * Finishes both load-more and refresh at once, since callers don't track which of the two
     * started the request.
     */
    public void refreshSuccess() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

}
