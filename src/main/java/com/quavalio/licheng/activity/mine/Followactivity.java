/*
 * Shows the stored user's saved items in pages of ten and lets several be deleted at once.
 * initData asks the presenter for page 1. Each answer comes back through followview, which reads
 * the JSON code, replaces or appends the page in the adapter for the current mode, and keeps every
 * loaded item in followsall. The title button switches between a plain list and a checkbox list;
 * ticks are recorded by position in stateCheckedMap and as items in followscheck. The delete
 * button sends the ticked pids as one comma-separated string, and donofollowview either empties
 * the screen or reloads from page 1.
 */
package com.quavalio.licheng.activity.mine;

import android.os.Bundle;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavalio.licheng.R;
import com.quavalio.licheng.activity.contract.FollowactivityContract;
import com.quavalio.licheng.activity.presenter.FollowactivityPresenter;
import com.quavalio.licheng.adapter.Followadapter;
import com.quavalio.licheng.adapter.Followdeleteadapter;
import com.quavalio.licheng.base.BaseActivity;
import com.quavalio.licheng.bean.Followresponse;
import com.quavalio.licheng.bean.Homelistresponse;
import com.quavalio.licheng.bean.Minepresonresponse;
import com.quavalio.licheng.utils.GsonUtil;
import com.quavalio.licheng.utils.SharedPreferencesUtil;
import com.quavalio.licheng.utils.ToastUtils;
import com.quavalio.licheng.utils.UIHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的收藏
 */
public class Followactivity extends BaseActivity<FollowactivityPresenter> implements FollowactivityContract.View {

    /**
     * These six views are assigned by Followactivity_ViewBinding when ButterKnife.bind runs in
     * onCreate.
     */
    ListView list;
    SmartRefreshLayout refreshLayout;
    LinearLayout lineNo;
    /**
     * Select-all box in the edit bar; followview gives it the click listener that ticks or clears
     * every loaded item.
     */
    CheckBox checkBox;
    /**
     * Edit bar holding the select-all box and the delete button; it is visible only in edit mode
     * and hidden when the list is empty.
     */
    LinearLayout lineCheck;
    TextView delete;
    /**
     * Starts as the empty list both adapters are built with; each 1001 response rebinds it to that
     * response's page, so afterwards it holds only the newest page.
     */
    private List<Followresponse.DataBean> follows;
    /**
     * Every loaded page, in either mode; select-all and the all-selected test count against this
     * list.
     */
    private List<Followresponse.DataBean> followsall;
    /**
     * Items ticked in edit mode; their pids are what the delete button sends, and select-all
     * replaces its contents with followsall.
     */
    private List<Followresponse.DataBean> followscheck;
    private Followadapter followadapter;
    private Followdeleteadapter followdeleteadapter;
    /**
     * Holds the code of the last 1001 response; onLoadMore stops requesting when it equals 1002.
     */
    private int totalPage;
    /**
     * Reused buffer of pid strings for the delete request, cleared before each fill.
     */
    private List<String> strings = new ArrayList();
    /**
     * Position-to-ticked map shared with the edit-mode adapter; keys are positions in the loaded
     * list.
     */
    private SparseBooleanArray stateCheckedMap = new SparseBooleanArray();
    //用来标记是全选还是全不选
    private boolean isSelectedAll = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through the generated binding, so code touching them must run
        // after this call.
        ButterKnife.bind(this);
    }

    @Override
    protected FollowactivityPresenter initPresenter() {
        // The presenter gets this activity as its contract view, whose followview and
        // donofollowview are overridden below.
        return new FollowactivityPresenter(this);
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_follow;
    }

    @Override
    protected void initData() {
        follows = new ArrayList<>();
        followsall = new ArrayList<>();
        followscheck = new ArrayList<>();
        // Page number and page size go to the presenter as strings: page 1, ten items.
        mPresenter.followpresenter(SharedPreferencesUtil.getInstance(Followactivity.this).getUser(), "1","10");
        mTitleBar.setVisibility(View.VISIBLE);
        mTitleBar.setTitle("我的收藏");
        mTitleBar.setTitleColor(R.color.color_333333);
        mTitleBar.setRightButtonText("编辑");
        mTitleBar.setRightButtonTextColor(R.color.color_333333);
        mTitleBar.setButtonEnable(true, true);
        // Unless the presenter has already answered, follows is still the empty list from above,
        // so the empty view shows first and followview switches to the list once a page has items.
        if (follows.size() == 0 || follows.toString() == null) {
            refreshLayout.setVisibility(View.GONE);
            lineNo.setVisibility(View.VISIBLE);
            lineCheck.setVisibility(View.GONE);
        } else {
            refreshLayout.setVisibility(View.VISIBLE);
            lineNo.setVisibility(View.GONE);
        }
        // The button's own text is the mode flag: "编辑" means the plain list, "完成" means edit mode,
        // and followview reads the same text to pick an adapter.
        mTitleBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Triggers the refresh layout's load-more, which runs onLoadMore below and asks
                // for the next page.
                refreshLayout.autoLoadMore();
                if (mTitleBar.getRightText().equals("完成")) {
                    mTitleBar.setRightButtonText("编辑");
                    lineCheck.setVisibility(View.GONE);
                    list.setAdapter(followadapter);
                } else {
                    mTitleBar.setRightButtonText("完成");
                    lineCheck.setVisibility(View.VISIBLE);
                    list.setAdapter(followdeleteadapter);

                    // Assigned again each time edit mode is entered, replacing the earlier
                    // listener.
                    lineCheck.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            checkBox.setBackground(getResources().getDrawable(R.drawable.followcheck_true));
                        }
                    });

                    delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (followscheck.size() <= 0 || followscheck.toString() == null) {
                                ToastUtils.showToast(Followactivity.this, "请选中要删除的收藏");
                            } else {
                                strings.clear();
                                // Each ticked item adds its pid as text, so pids 12 and 40 become
                                // the request string "12,40".
                                for (int i = 0; i<followscheck.size(); i++) {
                                    strings.add(followscheck.get(i).getPid()+"");
                                }
                                mPresenter.donofollowpresenter(SharedPreferencesUtil.getInstance(Followactivity.this).getUser(), listToString1(strings));
                            }
                        }
                    });
                }
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // totalPage equal to 1002 ends paging locally: no request is sent and the spinner
                // is stopped.
                if (totalPage == 1002) {
                    showToast("已到底");
                    refreshSuccess();
                } else {
                    // Pre-increment makes the first load-more ask for page 2 and stores that
                    // number, so followview appends rather than replaces.
                    mPresenter.followpresenter(SharedPreferencesUtil.getInstance(Followactivity.this).getUser(), String.valueOf(++currentPage), "10");
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to page 1, so the next response clears followsall and resets the adapter
                // instead of appending.
                currentPage = 1;
                mPresenter.followpresenter(SharedPreferencesUtil.getInstance(Followactivity.this).getUser(), String.valueOf(currentPage), "10");
            }
        });
        // followview sets the edit-mode adapter's listener on every page, so it exists from the
        // start. Both adapters share the one list every page goes into, and the title button
        // switches between them.
        followdeleteadapter = new Followdeleteadapter(Followactivity.this, stateCheckedMap, follows);
        // The title was set to "编辑" above, so at this point the first branch runs and the
        // plain-list adapter is shown.
        if (mTitleBar.getRightText().equals("编辑")) {
            followadapter = new Followadapter(Followactivity.this, follows);
            followadapter.setData(follows);
            list.setAdapter(followadapter);
            refreshSuccess();
        } else {
            followdeleteadapter = new Followdeleteadapter(Followactivity.this, stateCheckedMap, follows);
            followdeleteadapter.setData(follows);
            list.setAdapter(followdeleteadapter);
        }
        // A tap on the box counts as a tap on its row: the box has ticked itself, so it is set back
        // and the row's listener ticks it and records the choice.
        followdeleteadapter.setAdapterItemViewClickListenertwo(new Followdeleteadapter.OnAdapterItemViewClickListenertwo() {
            @Override
            public void onItemClick2(View view, int potion, Followresponse.DataBean dataBean) {
                ((CheckBox) view).toggle();
                ((View) view.getParent()).performClick();
            }
        });
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // Stops both spinners so a failed request does not leave refresh or load-more running.
        refreshSuccess();
    }

    /**
     * Page most recently requested; 1 makes followview replace the list, any other value makes it
     * append.
     */
    private int currentPage = 1;

    @Override
    public void followview(String detale) {
        // The code is read with org.json first and only a 1001 body is mapped to Followresponse
        // with Gson; any other code besides 1002 is ignored, and a body that is not JSON only
        // prints a stack trace.
        try {
            JSONObject jsonObject = new JSONObject(detale);
            int code = jsonObject.getInt("code");
            if (code == 1001) {
                Followresponse followresponse = GsonUtil.GsonToBean(detale, Followresponse.class);
                follows = followresponse.getData();
                // Stores the response code for onLoadMore's end-of-list check.
                totalPage = followresponse.getCode();
                if (totalPage == 1002) {
                    showToast("已到底");
                    refreshSuccess();
                } else {
                    Log.d("detaleww", follows.size() + follows.toString());
                    // An empty page switches to the empty view and hides the edit bar.
                    if (follows.size() == 0 || follows.toString() == null) {
                        refreshLayout.setVisibility(View.GONE);
                        lineNo.setVisibility(View.VISIBLE);
                        lineCheck.setVisibility(View.GONE);
                    } else {
                        refreshLayout.setVisibility(View.VISIBLE);
                        lineNo.setVisibility(View.GONE);
                    }
                    // The adapter for the current mode gets the page, in the list both adapters
                    // share; followsall grows in either mode.
                    if (currentPage != 1) {
                        if (mTitleBar.getRightText().equals("编辑")) {
                            followadapter.addPage(follows);
                            followsall.addAll(follows);
                        } else {
                            followdeleteadapter.addPage(follows);
                            followsall.addAll(follows);
                        }
                    } else {
                        // Page 1 starts followsall over: with 25 items loaded, a refresh brings it
                        // back to the 10 of page 1.
                        if (mTitleBar.getRightText().equals("编辑")) {
                            followsall.clear();
                            followadapter.resetData(follows);
                            followsall.addAll(follows);
                        } else {
                            followsall.clear();
                            followdeleteadapter.resetData(follows);
                            followsall.addAll(follows);
                        }
                    }
                    refreshSuccess();
                    // Set again for every page, replacing the earlier listener; a tap copies pid,
                    // id and detail_url into a Homelistresponse.DataBean and passes it to
                    // UIHelper.showGoapplyactivity.
                    followadapter.setAdapterItemViewClickListener(new Followadapter.OnAdapterItemViewClickListener() {
                        @Override
                        public void onItemClick(View view, int position, Followresponse.DataBean data) {
                            Homelistresponse.DataBean dataBean = new Homelistresponse.DataBean();
                            dataBean.setPid(data.getPid());
                            dataBean.setId(data.getId());
                            dataBean.setDetail_url(data.getDetail_url());
                            UIHelper.showGoapplyactivity(Followactivity.this, dataBean);
                        }
                    });

                    followdeleteadapter.setAdapterItemViewClickListener(new Followdeleteadapter.OnAdapterItemViewClickListener() {
                        @Override
                        public void onItemClick(View view, int position, Followresponse.DataBean data) {
                            // The row's tag is the adapter's ViewHolder, which gives this listener
                            // the row's checkbox.
                            Followdeleteadapter.ViewHolder holder = (Followdeleteadapter.ViewHolder) view.getTag();
                            holder.chbSelectWayPoint.toggle();//改变checkbox的状态
                            stateCheckedMap.put(position, holder.chbSelectWayPoint.isChecked());//记录该条目的选中状态
                            if (holder.chbSelectWayPoint.isChecked()==true){
                                followscheck.add(data);
                            }else {
                                followscheck.remove(data);
                            }
                            // The select-all box follows the counts: with 10 loaded and all 10
                            // ticked it is checked, and unticking one (9 ≠ 10) clears it.
                            if (followscheck.size() == followsall.size()) {
                                checkBox.setChecked(true);
                            }else {
                                checkBox.setChecked(false);
                            }
                            followdeleteadapter.notifyDataSetChanged();
                            Log.d("detaleww",String.valueOf(followscheck.size())+followsall.toString());
                        }
                    });
                    // A new page grows followsall, so a complete selection stops being complete:
                    // 10 ticked of 10, then page 2 makes it 10 of 20 and the box clears.
                    if (followscheck.size() == followsall.size()) {
                        checkBox.setChecked(true);
                    }else {
                        checkBox.setChecked(false);
                    }
                    // isSelectedAll alternates on each click of this box; row taps do not change
                    // it.
                    checkBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            followscheck.clear();
                            if (isSelectedAll) {
                                //如果编辑状态里全选，就把stateCheckedMap里的内容全都设为true
                                setStateCheckedMap(true);
                                isSelectedAll = false;
                                followscheck.addAll(followsall);
                            } else {
                                //如果编辑状态里不全选，就把stateCheckedMap里的内容全都设为false
                                followscheck.clear();
                                setStateCheckedMap(false);
                                isSelectedAll = true;
                            }
                            followdeleteadapter.notifyDataSetChanged();
                            Log.d("detaleww",String.valueOf(followscheck.size())+"vvv"+String.valueOf(followsall.size())+"    ");
                        }
                    });
                    // Redraws the edit list so the checked states in stateCheckedMap show on the
                    // new rows.
                    followdeleteadapter.notifyDataSetChanged();
                }
            } else if (code == 1002) {
                // A 1002 response does not touch follows, so the empty view shows only if the last
                // page was empty or none has arrived.
                Log.d("detaleww1002", follows.size() + follows.toString());
                if (follows.size() == 0 || follows.toString() == null) {
                    refreshLayout.setVisibility(View.GONE);
                    lineNo.setVisibility(View.VISIBLE);
                    lineCheck.setVisibility(View.GONE);
                } else {
                    refreshLayout.setVisibility(View.VISIBLE);
                    lineNo.setVisibility(View.GONE);
                }
                // Both branches stop the spinners; only the toast depends on totalPage.
                if (totalPage == 1002) {
                    showToast("已到底");
                    refreshSuccess();
                } else {
                    refreshSuccess();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void donofollowview(Minepresonresponse minepresonresponse) {
        // If every loaded item was deleted, the screen is emptied locally; otherwise the list is
        // loaded again from page 1.
        if (minepresonresponse.getCode() == 1001) {
            // Only the counts are compared: with 10 loaded and all 10 ticked, the screen empties
            // with no request; with 3 of 10 ticked, page 1 is fetched again. Codes other than 1001
            // change nothing and show no toast.
            if (followscheck.size() == followsall.size()) {
                refreshLayout.setVisibility(View.GONE);
                lineNo.setVisibility(View.VISIBLE);
                lineCheck.setVisibility(View.GONE);
                ToastUtils.showToast(Followactivity.this, minepresonresponse.getMsg());
                followscheck.clear();
                follows.clear();
            }else {
                followscheck.clear();
                // Resetting to page 1 makes followview replace the list and followsall with the
                // fresh first page.
                currentPage = 1;
                mPresenter.followpresenter(SharedPreferencesUtil.getInstance(Followactivity.this).getUser(), String.valueOf(currentPage),"10");
                ToastUtils.showToast(Followactivity.this, minepresonresponse.getMsg());
            }
        }
    }

    /**
     * Ends both load-more and refresh, whichever is running; ending one that is not running has no
     * visible effect here.
     */
    public void refreshSuccess() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    //实现全选和全不选的功能
    private void setStateCheckedMap(boolean isChecked) {
        // Sets positions 0 to followsall.size() - 1 both in the map the edit adapter reads and in
        // the ListView's checked state; with 25 loaded, keys 0 to 24 are written.
        for (int i = 0; i < followsall.size(); i++) {
            //设置每一项的选中状态
            stateCheckedMap.put(i, isChecked);
            //列表项设置成对应的选中样式
            list.setItemChecked(i, isChecked);
        }
    }

    /**
     * Joins the strings with commas and no trailing comma, so ["7", "9", "12"] gives "7,9,12"; a
     * null or empty list gives an empty string.
     */
    public static String listToString1(List<String> list) {
        StringBuilder sb = new StringBuilder();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i < list.size() - 1) {
                    sb.append(list.get(i) + ",");
                } else {
                    sb.append(list.get(i));
                }
            }
        }
        return sb.toString();
    }
}
