/*
 * Shows pages of Homelistresponse.DataBean items in a ListView wrapped in a SmartRefreshLayout.
 * Each page is fetched through MatchprattimefragmentPresenter.homepresenter with the same
 * arguments apart from the page number. initData, pull-to-refresh, load-more and the refresh text
 * all send requests. Replies come back through homeview, which reads code and msg with JSONObject
 * and maps a 1001 reply with GsonUtil. Page 1 replaces the adapter's items and later pages append,
 * so currentPage must still name the requested page when its reply arrives.
 */
package com.quavalio.licheng.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quavalio.licheng.R;
import com.quavalio.licheng.adapter.Homecheckadapter;
import com.quavalio.licheng.base.BaseFragment;
import com.quavalio.licheng.bean.Homelistresponse;
import com.quavalio.licheng.bean.Serchlistresponse;
import com.quavalio.licheng.fragment.contract.MatchprattimefragmentContract;
import com.quavalio.licheng.fragment.presenter.MatchprattimefragmentPresenter;
import com.quavalio.licheng.utils.GsonUtil;
import com.quavalio.licheng.utils.UIHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Homecheckfragment extends BaseFragment<MatchprattimefragmentPresenter> implements MatchprattimefragmentContract.View{


    /**
     * Filled by Homecheckfragment_ViewBinding, hence package-private and non-final, and set back
     * to null when onDestroyView unbinds.
     */
    ListView list;
    SmartRefreshLayout refreshLayout;
    TextView refresh;
    LinearLayout lineNo;
    /**
     * Replaced each time the refresh button is pressed; homeview attaches its item click listener
     * again on every 1001 reply.
     */
    private Homecheckadapter homelistadapter;
    Unbinder unbinder;
    /**
     * The page last asked for: initData and onRefresh set it to 1, load-more and the refresh button
     * count it up; the refresh button sets 1 again once the empty view shows.
     */
    private int currentPage;
    /**
     * Handed to each new adapter; after homeview runs it refers only to the last reply's page, not
     * to every item shown.
     */
    private List<Homelistresponse.DataBean> dataBeans;
    // holds the server's last "msg", which doubles as the paging state
    private String totalPage = "s";

    public Homecheckfragment() {
        // Starts empty so the adapter built in initData never receives null.
        dataBeans = new ArrayList<>();
    }

    public static Homecheckfragment getInstance() {
        Homecheckfragment sf = new Homecheckfragment();
        sf.setArguments(new Bundle());
        return sf;
    }

    @Override
    public int setContentView() {
        return R.layout.fragment_homecheck;
    }

    @Override
    protected MatchprattimefragmentPresenter initPresenter() {
        return new MatchprattimefragmentPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void initData() {

        // The assignment inside the argument resets currentPage and passes "1" in the same step.
        mPresenter.homepresenter("", "5", String.valueOf(currentPage = 1), "","1","","","","","","","","");
        //刷新数据

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                // The exact msg text from the last reply picks the branch. One value closes
                // load-more with a toast, another only stops the spinner, and anything else
                // requests the next page.
                if (totalPage.equals("该页暂无数据")) {
                    showToast("已到底");
                    refreshlayout.finishLoadMoreWithNoMoreData();
                } else if (totalPage.equals("暂无数据")) {
                    refreshSuccess();
                }else{
                    // Incremented before the request so homeview sees currentPage != 1 and appends
                    // the reply.
                    currentPage++;
                    mPresenter.homepresenter("", "5", String.valueOf(currentPage), "","1","","","","","","","","");
                }
            }
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reopens load-more, which finishLoadMoreWithNoMoreData may have closed on an
                // earlier page.
                refreshlayout.setNoMoreData(false);
                currentPage = 1;
                mPresenter.homepresenter("", "5", String.valueOf(currentPage), "","1","","","","","","","","");

            }
        });

        refreshSuccess();
        homelistadapter = new Homecheckadapter(getActivity(), dataBeans);
        homelistadapter.setData(dataBeans);
        list.setAdapter(homelistadapter);

        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empties the shared list before a new adapter is built over it, and asks for the
                // next batch, or for page 1 again once the empty view shows.
                dataBeans.clear();
                currentPage = lineNo.getVisibility() == View.VISIBLE ? 1 : currentPage + 1;
                mPresenter.homepresenter("", "5", String.valueOf(currentPage), "","1","","","","","","","","");
                // Built over the cleared list, so the view shows nothing until the reply's items
                // arrive.
                homelistadapter = new Homecheckadapter(getActivity(), dataBeans);
                homelistadapter.setData(dataBeans);
                list.setAdapter(homelistadapter);
            }
        });
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // Stops both spinners so a failed request does not leave refresh or load-more animating.
        refreshSuccess();
    }

    /**
     * Ends refresh and load-more together, since no field records which one started the request.
     */
    public void refreshSuccess() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void initView() {

    }

    @Override
    public void hometypeview(String hometypelistresponse) {

    }

    @Override
    public void homeview(String homelistresponse) {
        Log.d("serch_eeee",homelistresponse.toString());
        try {
            JSONObject jsonObject = new JSONObject(homelistresponse);
            // getInt and getString throw JSONException when code or msg is missing. That skips
            // everything below and leaves totalPage as it was.
            int code = jsonObject.getInt("code");
            // Saved before the code check so load-more can test it on its next call, whatever code
            // came back.
            totalPage = jsonObject.getString("msg");
            if (code == 1001) {
                Homelistresponse homelistresponse1 = GsonUtil.GsonToBean(homelistresponse, Homelistresponse.class);
                Log.d("home",""+homelistresponse1.getData().size());
                Log.d("home",""+homelistresponse1.toString());
                dataBeans = homelistresponse1.getData();
                // A page after an empty reply brings the list back.
                refreshLayout.setVisibility(View.VISIBLE);
                lineNo.setVisibility(View.GONE);
                // Example: after two load-mores currentPage is 3, so page 3 is appended; after a
                // pull-to-refresh it is 1 and replaces the items.
                if (currentPage != 1) {
                    homelistadapter.addPage(dataBeans);
                } else {
                    homelistadapter.resetData(dataBeans);
                }
                refreshSuccess();
                homelistadapter.setAdapterItemViewClickListener(new Homecheckadapter.OnAdapterItemViewClickListener() {
                    @Override
                    public void onItemClick(View view, int position, Homelistresponse.DataBean dataBean) {
                        MobclickAgent.onEvent(getActivity(), "check_limejob");

                        UIHelper.showGoapplyactivity(getActivity(), dataBean);
                    }
                });
            } else if (code == 1002) {
                // A 1002 reply to page 1, or with nothing loaded, swaps the list for the empty view
                // lineNo. Otherwise load-more is closed until the next refresh.
                if (currentPage == 1) {
                    dataBeans = new ArrayList<>();
                }
                // Example: page 3 answers 1002 after page 2 brought five items. dataBeans still
                // holds those five, so the else branch closes load-more instead.
                if (dataBeans.size() == 0 || dataBeans.toString() == null) {
                    refreshLayout.setVisibility(View.GONE);
                    lineNo.setVisibility(View.VISIBLE);
                    refreshSuccess();
                } else {
                    Log.d("totalpage","2");
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getlistview(Serchlistresponse serchlistresponse) {

    }
}
