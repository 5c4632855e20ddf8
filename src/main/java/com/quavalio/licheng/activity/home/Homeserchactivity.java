/*
 * Search screen for job listings: the user taps one of six fixed tags, or types a query and taps
 * the search icon, and the results are paged into a pull-to-refresh list. Both paths clear the
 * previous results, request page 1 through the presenter, install refresh and load-more handlers
 * that reread the search box, and attach a fresh Homelistadapter to list. homeview takes a page
 * response and either resets or extends that adapter according to currentPage, or shows the empty
 * view. homeserchview fills a second list, listserch, and hides the paged one. refreshSuccess
 * stops both refresh animations after responses, errors and new queries.
 */
package com.quavalio.licheng.activity.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavalio.licheng.R;
import com.quavalio.licheng.activity.contract.HomeserchContract;
import com.quavalio.licheng.activity.presenter.HomeserchPresenter;
import com.quavalio.licheng.adapter.Homelistadapter;
import com.quavalio.licheng.base.BaseActivity;
import com.quavalio.licheng.bean.Homelistresponse;
import com.quavalio.licheng.utils.GsonUtil;
import com.quavalio.licheng.utils.ToastUtils;
import com.quavalio.licheng.utils.UIHelper;
import com.quavalio.licheng.view.BaseFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Homeserchactivity extends BaseActivity<HomeserchPresenter> implements HomeserchContract.View {
    /**
     * The view fields below are assigned by Homeserchactivity_ViewBinding when ButterKnife.bind
     * runs in onCreate.
     */
    EditText homeSerch;
    LinearLayout lineSerch;
    TextView move;
    BaseFlowLayout newsTopTitleBaseFlowlayout;
    ImageView homeSerchIm;
    LinearLayout lineSerchText;
    ListView list;
    SmartRefreshLayout refreshLayout;
    LinearLayout lineNo;
    ListView listserch;
    /**
     * Labels for the tag buttons built in initData; a tapped tag's text becomes the search query.
     */
    List<String> strings = new ArrayList<>();
    /**
     * Page number sent with each search. A new search and pull-to-refresh set it to 1, load-more
     * raises it. homeview treats page 1 as a reset and any other page as an append.
     */
    private int currentPage;
    /**
     * Adapter of the paged results list; a new one is made for every query, and homeview resets or
     * appends to whichever is current.
     */
    private Homelistadapter homelistadapter;
    /**
     * Separate adapter for listserch, built anew each time homeserchview gets a success response.
     */
    private Homelistadapter homelistadapterserch;
    /**
     * The last page handed to homeview, or an emptied list right after a new query starts;
     * onLoadMore and the 1002 branch both decide by its size.
     */
    private List<Homelistresponse.DataBean> dataBeans = new ArrayList<>();
    private List<Homelistresponse.DataBean> dataBeanserch = new ArrayList<>();
    private int totalPage;

    @Override
    protected int setContentView() {
        return R.layout.activity_homeserch;
    }

    @Override
    protected void initData() {
        // Request sent when the screen starts, with fixed arguments and page 1; it goes through
        // homeserchpresenter, not homepresenter.
        mPresenter.homeserchpresenter("", "4", "1", "", "");
        strings.add("学生");
        strings.add("在家可做");
        strings.add("服务员");
        strings.add("暑假工");
        strings.add("临时工");
        strings.add("双休");
        // Cleared first so the flow layout holds only the tag views built below.
        newsTopTitleBaseFlowlayout.removeAllViews();
        final TextView[] tv_TopNewTitle = new TextView[strings.size()];//动态生成的TextView必须为final的，否则OnClick函数无法获得
        for (int i = 0; i < strings.size(); i++) {
            final TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.item_homeserch,
                    newsTopTitleBaseFlowlayout, false);
            tv_TopNewTitle[i] = tv;
            tv_TopNewTitle[i].setTextColor(Color.parseColor("#040404"));
            tv_TopNewTitle[i].setText(strings.get(i));//title
            // The tag stores the index into strings, but the click handler reads the text straight
            // from tv.
            tv_TopNewTitle[i].setTag(Integer.valueOf(i));
            newsTopTitleBaseFlowlayout.addView(tv_TopNewTitle[i]);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MobclickAgent.onEvent(Homeserchactivity.this,"home_serch");
                    // Emptying dataBeans here means a 1002 reply to the new query shows the empty
                    // view rather than ending paging on the old list, and load-more stays off
                    // until a page arrives.
                    dataBeans.clear();
                    lineSerchText.setVisibility(View.GONE);
                    listserch.setVisibility(View.GONE);
                    homeSerch.getText().clear();
                    // The tag text replaces whatever was typed, so later refresh and load-more
                    // calls, which read homeSerch, keep searching for this tag until the text
                    // changes.
                    homeSerch.getText().append(tv.getText());
                    // A new query starts again at page 1.
                    mPresenter.homepresenter("", "10", String.valueOf(currentPage = 1), homeSerch.getText().toString(), "");
                    Log.d("mmeeew0",homeSerch.getText().toString());
                    // A new listener is installed on every tap and replaces the previous one;
                    // every paging request asks for 10 items.
                    refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                        @Override
                        public void onLoadMore(RefreshLayout refreshlayout) {
                            // Loads more only while the last page received had items: after page 2
                            // came back with entries this requests page 3, while an empty
                            // dataBeans ends paging at once.
                            if (dataBeans != null && dataBeans.size() != 0) {
                                // Called before the request as well, so the load-more indicator
                                // ends as the next page is requested.
                                refreshSuccess();
                                mPresenter.homepresenter("", "10", String.valueOf(currentPage = currentPage + 1), homeSerch.getText().toString(), "");
                                Log.d("mmeeew1",homeSerch.getText().toString());
                            } else {
                                refreshlayout.finishLoadMoreWithNoMoreData();
                            }


                        }

                        @Override
                        public void onRefresh(RefreshLayout refreshlayout) {
                            // Resetting currentPage makes homeview replace the adapter contents
                            // instead of appending.
                            currentPage = 1;
                            mPresenter.homepresenter("", "10", 1 + "", homeSerch.getText().toString(), "");
                            Log.d("mmeeew2",homeSerch.getText().toString());

                        }
                    });
                    // Stops any refresh or load-more animation still running from the previous
                    // query, and clears its end of paging.
                    refreshLayout.setNoMoreData(false);
                    refreshSuccess();
                    // A new adapter is attached on every query; homeview later calls resetData or
                    // addPage on it.
                    homelistadapter = new Homelistadapter(Homeserchactivity.this, dataBeans);
                    homelistadapter.setData(dataBeans);
                    list.setAdapter(homelistadapter);
                }
            });
        }

        homeSerchIm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(Homeserchactivity.this,"home_serch");
                dataBeans.clear();
                lineSerchText.setVisibility(View.GONE);
                listserch.setVisibility(View.GONE);
                // An empty box, or one holding the fixed prompt string, only gets a toast: no
                // request is sent, and the results cleared above stay cleared.
                if (TextUtils.isEmpty(homeSerch.getText().toString()) || homeSerch.getText().toString().equals("搜索你想要的兼职")){
                    ToastUtils.showToast(Homeserchactivity.this,"请输入你想要的兼职");
                }else {
                    // Hides the soft keyboard before searching, using the window of the view that
                    // currently has focus.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // As on the tag path, a new query starts again at page 1.
                    mPresenter.homepresenter("", "10", (currentPage = 1) + "", homeSerch.getText().toString(), "");
                    Log.d("mmeeew5",homeSerch.getText().toString());
                    // Same refresh and load-more handling as the tag path, again reading the query
                    // from homeSerch on each call.
                    refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                        @Override
                        public void onLoadMore(RefreshLayout refreshlayout) {
                            if (dataBeans != null && dataBeans.size() != 0) {
                                refreshSuccess();
                                mPresenter.homepresenter("", "10", String.valueOf(currentPage = currentPage + 1), homeSerch.getText().toString(), "");
                                Log.d("mmeeew3",homeSerch.getText().toString());
                            } else {
                                refreshlayout.finishLoadMoreWithNoMoreData();
                            }


                        }

                        @Override
                        public void onRefresh(RefreshLayout refreshlayout) {
                            currentPage = 1;
                            mPresenter.homepresenter("", "10", 1 + "", homeSerch.getText().toString(), "");
                            Log.d("mmeeew4",homeSerch.getText().toString());

                        }
                    });
                    refreshLayout.setNoMoreData(false);
                    refreshSuccess();
                    homelistadapter = new Homelistadapter(Homeserchactivity.this, dataBeans);
                    homelistadapter.setData(dataBeans);
                    list.setAdapter(homelistadapter);
                }
            }
        });
        // move closes the screen.
        move.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected HomeserchPresenter initPresenter() {
        return new HomeserchPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields that initData and the response callbacks use.
        ButterKnife.bind(this);

    }

    @Override
    public void homeview(String json) {
        Log.d("serch_eeee", json.toString());
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
            int code = jsonObject.getInt("code");
            totalPage  = jsonObject.getInt("code");
            if (code == 1001) {  //判断状态码
                lineNo.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                Homelistresponse homelistresponse = GsonUtil.GsonToBean(json, Homelistresponse.class);
                Log.d("home","" +  homelistresponse.getData().size());
                Log.d("home","" + homelistresponse.toString());
                // dataBeans now holds this page only, which is what onLoadMore checks for
                // emptiness.
                dataBeans = homelistresponse.getData();
                // currentPage decides the merge: page 1, from a new query or a pull-down, replaces
                // the list, while page 3 from load-more is appended after pages 1 and 2.
                if (currentPage != 1) {
                    homelistadapter.addPage(dataBeans);
                } else {
                    homelistadapter.resetData(dataBeans);
                }
                refreshSuccess();
                // The listener is set again on each response; a tapped row's bean goes to
                // UIHelper.showGoapplyactivity.
                homelistadapter.setAdapterItemViewClickListener(new Homelistadapter.OnAdapterItemViewClickListener() {
                    @Override
                    public void onItemClick(View view, int position, Homelistresponse.DataBean bean) {
                        UIHelper.showGoapplyactivity(Homeserchactivity.this, bean);
                    }
                });
            } else if (code == 1002) {
                lineSerchText.setVisibility(View.GONE);
                listserch.setVisibility(View.GONE);
                if (totalPage == 1002){
                    Log.d("homeserchda",dataBeans.toString() + "  ");
                    // An empty dataBeans means no page of this query has arrived yet, so the list
                    // is hidden and lineNo shown; otherwise earlier pages exist and only further
                    // loading stops. A first search answered with 1002 shows lineNo, while a 1002
                    // answer to a load-more for page 4 keeps pages 1 to 3 on screen.
                    if (dataBeans==null || dataBeans.size() == 0)
                    {
                        refreshLayout.setVisibility(View.GONE);
                        lineNo.setVisibility(View.VISIBLE);
                    }else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void homeserchview(String json) {
        Log.d("home","" + json.toString());
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
            int code = jsonObject.getInt("code");
            if (code==1001){
                lineSerchText.setVisibility(View.VISIBLE);
                listserch.setVisibility(View.VISIBLE);
                // Keeps only one result list on screen; homeview's 1001 branch shows refreshLayout
                // again, and new queries hide listserch.
                refreshLayout.setVisibility(View.GONE);
                Homelistresponse homelistresponse = GsonUtil.GsonToBean(json, Homelistresponse.class);
                dataBeanserch = homelistresponse.getData();
                homelistadapterserch = new Homelistadapter(this, dataBeanserch);
                listserch.setAdapter(homelistadapterserch);
                homelistadapterserch.setAdapterItemViewClickListener(new Homelistadapter.OnAdapterItemViewClickListener() {
                    @Override
                    public void onItemClick(View view, int position, Homelistresponse.DataBean bean) {
                        UIHelper.showGoapplyactivity(Homeserchactivity.this, bean);
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showError(String s) {
        super.showError(s);
        refreshSuccess();
    }

    /**
     * Ends both the pull-to-refresh and load-more animations; called after each successful page,
     * after errors, when a new query starts and just before each load-more request.
     */
    public void refreshSuccess() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }
}
