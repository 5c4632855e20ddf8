/*
 * Builds the high-salary screen: a rotating banner with page dots, six category rows, and a paged
 * job list requested with the "工资最高" sort term. initData wires the list and the refresh callbacks,
 * then asks the presenter for the banner and page 1. Replies come back in bannerview and homeview.
 * currentPage is the state shared between loadPage and homeview, while homebanner, pointList and
 * lastPosition are shared by the banner callbacks.
 */
package com.quavalio.licheng.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavalio.licheng.R;
import com.quavalio.licheng.activity.contract.HighsalarriseparttimeactivityContract;
import com.quavalio.licheng.activity.presenter.HighsalarriseparttimeactivityPresenter;
import com.quavalio.licheng.adapter.Home;
import com.quavalio.licheng.base.BaseActivity;
import com.quavalio.licheng.bean.Homebannerresponse;
import com.quavalio.licheng.bean.Homelistresponse;
import com.quavalio.licheng.utils.GsonUtil;
import com.quavalio.licheng.utils.MyListView;
import com.quavalio.licheng.utils.UIHelper;
import com.quavalio.licheng.view.RollViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 高薪资: the category banner, six category rows that open their zone (Highprattprefectureactivity
 * with the category id, the last one all categories), and the jobs by highest pay, paged.
 */
public class Highsalarriseparttimeactivity extends BaseActivity<HighsalarriseparttimeactivityPresenter> implements HighsalarriseparttimeactivityContract.View {
    /**
     * These view fields are not assigned in this class; initData expects ButterKnife to fill them,
     * and BaseActivity.onCreate runs that binding before calling initData.
     */
    LinearLayout topNewsViewpagerLl;
    LinearLayout pointLinearLayout;
    LinearLayout ui1;
    LinearLayout lineHighUi;
    LinearLayout highProgramanger;
    LinearLayout lineHighProgramanger;
    TextView video;
    LinearLayout lineVideo;
    TextView videoimage;
    LinearLayout lineVideoimage;
    TextView teacher;
    LinearLayout lineTeacher;
    TextView intener;
    LinearLayout lineIntener;
    MyListView list;
    SmartRefreshLayout refreshLayout;

    private Home home;
    /**
     * Banner items from the latest reply; the pager callbacks read it at scroll or tap time, so
     * its size must match pointList.
     */
    private List<Homebannerresponse.DataBean> homebanner = new ArrayList<>();
    private List<ImageView> pointList = new ArrayList<>();
    /**
     * Index of the dot currently drawn as selected, so the next page change can switch it back
     * off.
     */
    private int lastPosition = 0;
    private int currentPage = 1;

    @Override
    protected int setContentView() {
        return R.layout.activity_highsalarriseparttime;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected HighsalarriseparttimeactivityPresenter initPresenter() {
        return new HighsalarriseparttimeactivityPresenter(this);
    }

    @Override
    protected void initData() {
        mTitleBar.setVisibility(View.VISIBLE);
        mTitleBar.setTitle("高薪资");
        mTitleBar.setTitleColor(R.color.color_333333);
        home = new Home(this, new ArrayList<Homelistresponse.DataBean>());
        home.setData(new ArrayList<Homelistresponse.DataBean>());
        home.setAdapterItemViewClickListener(new Home.OnAdapterItemViewClickListener() {
            @Override
            public void onItemClick(View view, int position, Homelistresponse.DataBean bean) {
                UIHelper.showGoapplyactivity(Highsalarriseparttimeactivity.this, bean);
            }
        });
        list.setAdapter(home);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadPage(currentPage + 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.setNoMoreData(false);
                loadPage(1);
            }
        });
        mPresenter.bannerpresenter();
        loadPage(1);
    }

    private void loadPage(int page) {
        currentPage = page;
        // Only the second, third and ninth arguments are filled: "10", the page number and the
        // sort term; the rest are empty strings. currentPage is updated first because homeview
        // reads it when the reply arrives.
        mPresenter.homepresenter("", "10", String.valueOf(page), "", "", "", "", "", "工资最高", "", "", "", "");
    }

    /**
     * Each category row opens the zone screen with its category id, 1 to 5, and the last row
     * passes an empty id; clicks from views with other ids are ignored.
     */
    public void onclickbuttonview(View view) {
        switch (view.getId()) {
            case R.id.line_high_ui:
                UIHelper.showHighprattprefectureactivity(this, "1");
                break;
            case R.id.line_high_programanger:
                UIHelper.showHighprattprefectureactivity(this, "2");
                break;
            case R.id.line_video:
                UIHelper.showHighprattprefectureactivity(this, "3");
                break;
            case R.id.line_videoimage:
                UIHelper.showHighprattprefectureactivity(this, "4");
                break;
            case R.id.line_teacher:
                UIHelper.showHighprattprefectureactivity(this, "5");
                break;
            case R.id.line_intener:
                UIHelper.showHighprattprefectureactivity(this, "");
                break;
        }
    }

    @Override
    public void homeview(String data) {
        // Spinners are stopped before parsing, so they end even when the code is neither 1001 nor
        // 1002 or the body is malformed.
        refreshSuccess();
        try {
            // The reply is a raw string: the code is read first with JSONObject, and Gson parses
            // the whole body into Homelistresponse only when the code is 1001.
            int code = new JSONObject(data).getInt("code");
            if (code == 1001) {
                List<Homelistresponse.DataBean> page = GsonUtil.GsonToBean(data, Homelistresponse.class).getData();
                // Page 1, from the first load or a refresh, replaces the list; later pages are
                // appended. A 1002 reply means there is nothing more to load.
                if (currentPage == 1) {
                    home.resetData(page);
                } else {
                    home.addPage(page);
                }
            } else if (code == 1002) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } catch (JSONException e) {
            // A malformed reply is only logged, and the list keeps its previous contents.
            e.printStackTrace();
        }
    }

    @Override
    public void bannerview(Homebannerresponse homebannerresponse) {
        homebanner = homebannerresponse.getData();
        // An empty or missing banner list leaves the previous banner and dots untouched.
        if (homebanner == null || homebanner.isEmpty()) {
            return;
        }
        List<String> imgUrlArray = new ArrayList<>();
        // Dots are rebuilt from scratch, one per banner item, all starting unselected with a
        // 36-pixel left margin.
        pointList.clear();
        pointLinearLayout.removeAllViews();
        for (Homebannerresponse.DataBean bean : homebanner) {
            imgUrlArray.add(bean.getThumb());
            ImageView point = new ImageView(this);
            point.setImageResource(R.mipmap.banner_false);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = 36;
            pointLinearLayout.addView(point, layoutParams);
            pointList.add(point);
        }
        RollViewPager adView = new RollViewPager(this);
        topNewsViewpagerLl.addView(adView);
        // The pager gets every thumb URL in banner order; its page indexes run past the list size,
        // which is why both listeners below take them modulo homebanner.size().
        adView.setImageUrls(imgUrlArray, this);
        adView.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // Maps the pager index to a banner item; for example, with 3 banners, page 49
                // becomes dot 1. The old dot is switched off before the new one lights.
                int position = i % homebanner.size();
                pointList.get(lastPosition).setImageResource(R.mipmap.banner_false);
                pointList.get(position).setImageResource(R.mipmap.banner_true);
                lastPosition = position;
            }
        });
        adView.setOnItemClickListener(new RollViewPager.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only banners with a non-empty link open the web screen, which gets the link as
                // "url" and "1" as "type".
                String url = homebanner.get(position % homebanner.size()).getLink_url();
                if (!TextUtils.isEmpty(url)) {
                    Intent intent = new Intent(Highsalarriseparttimeactivity.this, Homewebactivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                }
            }
        });
        // Starts near index 50 on a multiple of the banner count, so the first banner shows: with
        // 3 items, 50 % 3 = 2, and the pager starts at 48.
        adView.setCurrentItem(50 - 50 % imgUrlArray.size());
        adView.startRoll();
    }

    @Override
    public void showError(String msg) {
        // Shows the toast through BaseActivity, then ends both spinners so refresh and load-more
        // can be tried again.
        super.showError(msg);
        refreshSuccess();
    }

    public void refreshSuccess() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }
}
