/*
 * Shows the user's sign-ups in a paged pull-to-refresh list, and lets the user cancel a sign-up or
 * reach its contact. initData asks the presenter for page 1 with 10 items and wires
 * pull-to-refresh and load-more to ask for page 1 again or for the next page. The presenter
 * answers through setorder_listview with the raw JSON. That method switches between the list and
 * the empty placeholder, and fills the adapter: it replaces the data or appends to it depending on
 * currentPage. A confirmed cancel comes back through setbuttonview, which reloads page 1.
 * currentPage and totalPage are shared by all these callbacks.
 */
package com.quavalio.licheng.fragment.applysignup;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fm.openinstall.OpenInstall;
import com.quavalio.licheng.R;
import com.quavalio.licheng.activity.mine.Mineapplysignupactivity;
import com.quavalio.licheng.adapter.AllapplysignipAdapter;
import com.quavalio.licheng.base.BaseFragment;
import com.quavalio.licheng.bean.Allapplysignipresponse;
import com.quavalio.licheng.bean.Minepresonresponse;
import com.quavalio.licheng.fragment.contract.AllapplysignipfragmentContract;
import com.quavalio.licheng.fragment.presenter.AllapplysignipfragmentPresenter;
import com.quavalio.licheng.utils.DialogUtils;
import com.quavalio.licheng.utils.GsonUtil;
import com.quavalio.licheng.utils.MyListView;
import com.quavalio.licheng.utils.SharedPreferencesUtil;
import com.quavalio.licheng.utils.ToastUtils;
import com.quavalio.licheng.utils.Wxqqutils;
import com.quavalio.licheng.view.MyPopWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.AnalyticsConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Allapplysignipfragment extends BaseFragment<AllapplysignipfragmentPresenter> implements AllapplysignipfragmentContract.View {
    /**
     * The list, the refresh layout and the placeholder are package-private so that
     * Allapplysignipfragment_ViewBinding can assign them when onCreateView binds the view.
     */
    MyListView list;
    SmartRefreshLayout refreshLayout;
    LinearLayout lineNo;
    Unbinder unbinder;
    List<String> lists = new ArrayList<>();
    private AllapplysignipAdapter allapplysignipAdapter;
    /**
     * Holds the "code" of the last list reply, not a page count. The load-more handler compares it
     * with 1002 to decide whether to stop.
     */
    private int totalPage;
    /**
     * The 1-based page number of the last list request. It decides whether a 1001 reply appends to
     * the adapter or replaces its data.
     */
    private int currentPage = 1;
    /**
     * Reassigned on every 1001 reply, so it holds only the latest page's items, not everything the
     * adapter shows.
     */
    private List<Allapplysignipresponse.DataBean> allapplist = new ArrayList<>();
    private ClipboardManager clipboardManager;
    private MyPopWindow myPopWindow;

    @Override
    protected AllapplysignipfragmentPresenter initPresenter() {
        return new AllapplysignipfragmentPresenter(this);
    }


    @Override
    public void initData() {
        // Requests the first page of 10 items for the user stored in preferences. The result
        // arrives asynchronously in setorder_listview.
        mPresenter.setorder_listpresenter(SharedPreferencesUtil.getInstance(getActivity()).getUser(), 1, 10,0, 0,0);
        Log.d("merew", getActivity().getIntent().getStringExtra("id"));
        // Gets the clipboard from the static Mineapplysignupactivity instance. The contact dialogs
        // below copy the contact value into it.
        clipboardManager = (ClipboardManager) Mineapplysignupactivity.mineapplysignupactivity.getSystemService(Mineapplysignupactivity.mineapplysignupactivity.CLIPBOARD_SERVICE);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                //底层接口加载更多数据
                //当totalpage为1002 就证明页面加载完毕 没有多余的数据了
                if (totalPage == 1002) {
                    // With a non-null list, this branch ends load-more with no more data and
                    // returns, so no further page is requested after a 1002 reply.
                    if (allapplist != null || allapplist.size() != 0) {
                        refreshlayout.finishLoadMoreWithNoMoreData();
                        return;
                    } else {
                        refreshSuccess();
                    }
                }
                // currentPage is incremented before the request is sent. After page 1 this asks
                // for page 2, and the reply is appended because currentPage > 1.
                mPresenter.setorder_listpresenter(SharedPreferencesUtil.getInstance(getActivity()).getUser(), (currentPage = currentPage + 1), 10,0, 0,0);

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //底层接口刷新数据
                refreshlayout.setNoMoreData(false);
                // Going back to page 1 makes the reply replace the adapter's data. The
                // setNoMoreData(false) call above re-enables load-more after a 1002 reply ended
                // it.
                currentPage = 1;
                mPresenter.setorder_listpresenter(SharedPreferencesUtil.getInstance(getActivity()).getUser(), currentPage, 10,0, 0,0);
            }

        });

        // The adapter starts over the empty initial list. Later data reaches it only through
        // resetData or addPage in setorder_listview.
        allapplysignipAdapter = new AllapplysignipAdapter(getActivity(), allapplist);
        allapplysignipAdapter.setData(allapplist);
        list.setAdapter(allapplysignipAdapter);
        // Ends any refresh or load-more indicator that is already showing before the first reply
        // arrives.
        refreshSuccess();


    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initView() {

    }

    @Override
    public int setContentView() {
        return R.layout.fragment_allapplysignup;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Parses one list reply from the presenter. Code 1001 carries items to show; code 1002 either
     * shows the placeholder or marks the end of paging. Any other code leaves the views and the
     * indicators unchanged.
     */
    @Override
    public void setorder_listview(String string) {

        Log.d("apply全部", currentPage + string.toString());
        try {
            JSONObject jsonObject = new JSONObject(string);

            int code = jsonObject.getInt("code");
            // Stores the reply code itself. A 1002 reply makes the next load-more stop instead of
            // asking for another page.
            totalPage = jsonObject.getInt("code");
            if (code == 1001) {//处理返回来的模块信息
                // Gson maps the whole reply onto Allapplysignipresponse, and only its data list is
                // kept.
                allapplist = GsonUtil.GsonToBean(string, Allapplysignipresponse.class).getData();
                // A page with zero items hides the refresh layout and shows the placeholder. Any
                // non-empty page does the reverse.
                if (allapplist.size() == 0 || allapplist.toString() == null) {
                    lineNo.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    refreshLayout.setVisibility(View.VISIBLE);
                    lineNo.setVisibility(View.GONE);
                }
                // Pages after the first are appended. Page 1 replaces the adapter's data.
                if (currentPage > 1) {
                    allapplysignipAdapter.addPage(allapplist);

                } else {
                    allapplysignipAdapter.resetData(allapplist);
                }

                // The cancel listener receives the item's data string. It opens a confirmation
                // popup anchored to the list; confirming sends that string with the stored user to
                // the presenter, whose answer arrives in setbuttonview.
                allapplysignipAdapter.setAdapterItemViewClickListenertwo(new AllapplysignipAdapter.OnAdapterItemViewClickListenertwo() {

                    @Override
                    public void onItemClick2(View v, int position, final String data) {
                        // Kept in a field so the click handler inside the popup can close it.
                        myPopWindow = new MyPopWindow(getActivity(), list, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                switch (v.getId()) {
                                    case R.id.tv_cancle:
                                        ToastUtils.showToast(getActivity(), "取消");
                                        myPopWindow.Close();
                                        break;
                                    case R.id.tv_confirm:
                                        ToastUtils.showToast(getActivity(), "确定");
                                        mPresenter.setbuttonpresenter(data, SharedPreferencesUtil.getInstance(getActivity()).getUser());
                                        myPopWindow.Close();
                                        break;
                                }
                            }
                        });
                        myPopWindow.showPopwindow("", "确定要取消报名吗？", "我点错了", "确定");
                    }
                });

                allapplysignipAdapter.setAdapterItemViewClickListener(new AllapplysignipAdapter.OnAdapterItemViewClickListener() {

                    @Override
                    public void onItemClick(View v, int position, final Allapplysignipresponse.DataBean dataBean) {
                        if (dataBean.getContact_qq_type() == 1) {
                            Log.d("dialogutils", "1");
                            DialogUtils.showLinkAndEventChangeDialoggoapplytwo(getActivity(), "2", dataBean.getContact_url(), dataBean.getContact_qq(), dataBean.getContact_name(), new DialogUtils.DialogItemListenergoapplytwo() {
                                @Override
                                public void onItemClickgoapplytwo(int position, String data) {
                                    if (!TextUtils.isEmpty(dataBean.getContact_qq())) {
                                        ClipData clipData = ClipData.newPlainText("Label", dataBean.getContact_qq());
                                        clipboardManager.setPrimaryClip(clipData);
                                        // Reports an OpenInstall effect point only when the Umeng
                                        // channel equals "9". It is sent after a successful copy.
                                        if (AnalyticsConfig.getChannel(getActivity()).equals("9")) {
                                            OpenInstall.reportEffectPoint("20190722002", 1L);
                                        }
                                    if (!TextUtils.isEmpty(dataBean.getContact_qq())) {
                                        // Checks that the QQ client is available before launching
                                        // the mqqwpa URI. Otherwise the user gets an install
                                        // prompt instead of a chat.
                                        if (Wxqqutils.isQQClientAvailable(getActivity())) {
                                            showToast("复制成功");
                                            // The contact value becomes the uin parameter, so the
                                            // chat opens directly with that account.
                                            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + dataBean.getContact_qq();
                                            Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                            startActivity(intent2);
                                        } else {
                                            ToastUtils.showToast("请安装QQ");
                                        }
                                    } else {
                                        ToastUtils.showToast("暂无联系方式");
                                    }

                                    } else {
                                        showToast("复制失败");
                                    }

                                }
                            });

                        } else if (dataBean.getContact_qq_type() == 2 || dataBean.getContact_qq_type() == 5) {
                            DialogUtils.showLinkAndEventChangeDialoggoapplytwo(getActivity(), "2", dataBean.getContact_url(), dataBean.getContact_qq(), dataBean.getContact_name(), new DialogUtils.DialogItemListenergoapplytwo() {
                                @Override
                                public void onItemClickgoapplytwo(int position, String data) {
                                    if (!TextUtils.isEmpty(dataBean.getContact_qq())) {
                                        ClipData clipData = ClipData.newPlainText("Label", dataBean.getContact_qq());
                                        clipboardManager.setPrimaryClip(clipData);
                                        if (AnalyticsConfig.getChannel(getActivity()).equals("9")) {
                                            OpenInstall.reportEffectPoint("20190722002", 1L);
                                        }
                                if (!TextUtils.isEmpty(dataBean.getContact_qq())) {
                                    if (Wxqqutils.isWeixinAvilible(getActivity())) {
                                        showToast("复制成功");
                                        Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("weixin://"));
                                        startActivity(intent2);
                                    } else {
                                        ToastUtils.showToast("请安装微信");
                                    }
                                } else {
                                    ToastUtils.showToast("暂无联系方式");
                                }
                                    }else {
                                        showToast("复制失败");
                                    }

                                }
                            });


                        } else if (dataBean.getContact_qq_type() == 3) {
                            DialogUtils.showLinkAndEventChangeDialoggoapplytwo(getActivity(), "2", dataBean.getContact_url(), dataBean.getContact_qq(), dataBean.getContact_name(), new DialogUtils.DialogItemListenergoapplytwo() {
                                @Override
                                public void onItemClickgoapplytwo(int position, String data) {
                                    if (TextUtils.isEmpty(dataBean.getContact_qq())) {
                                        ToastUtils.showToast("暂无联系方式");
                                    } else {
                                        if (!TextUtils.isEmpty(dataBean.getContact_qq())) {
                                            ClipData clipData = ClipData.newPlainText("Label", dataBean.getContact_qq());
                                            clipboardManager.setPrimaryClip(clipData);
                                            showToast("复制成功");
                                            if (AnalyticsConfig.getChannel(getActivity()).equals("9")) {
                                                OpenInstall.reportEffectPoint("20190722002", 1L);
                                            }
                                        } else {
                                            showToast("复制失败");
                                        }
                                        // ACTION_DIAL fills in the number in the dialer without
                                        // placing the call, so no call permission is needed.
                                        Uri uri = Uri.parse("tel:" + dataBean.getContact_qq());
                                        Intent it = new Intent(Intent.ACTION_DIAL, uri);
                                        startActivity(it);
                                    }
                                }
                            });

                        }
                    }
                });
                // Ends both indicators and redraws once the adapter holds the new page.
                refreshSuccess();
                allapplysignipAdapter.notifyDataSetChanged();
            } else if (code == 1002) {//取消底部的刷新和布局默认的值
                // A 1002 reply for a list that is now empty, for example after the last sign-up
                // was cancelled, or to page 1, shows the empty placeholder instead of the list.
                if (currentPage <= 1) {
                    // On page 1 the list is emptied so that the check below shows the placeholder.
                    // On later pages, allapplist still holds the previous reply's items, so the
                    // else branch only marks no more data and the list stays visible.
                    allapplist = new ArrayList<>();
                }
                if (allapplist.size() == 0 || allapplist.toString() == null) {
                    lineNo.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                    refreshSuccess();
                } else {
                    Log.d("totalpage", "2");
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }


            }

        } catch (JSONException e) {
            // A reply that is not valid JSON is printed and otherwise ignored.
            e.printStackTrace();
        }


    }

    @Override
    public void setbuttonview(Minepresonresponse minepresonresponse) {
        // On code 1001, the list is reloaded from page 1 so that the cancelled entry drops out.
        // The reply then resets the adapter, or shows the placeholder when nothing is left.
        if (minepresonresponse.getCode() == 1001) {
            ToastUtils.showToast(getActivity(), minepresonresponse.getMsg());

            if (allapplist.size() == 1) {
                allapplist.clear();
            }

            // Setting currentPage to 1 inside the call both requests page 1 and makes
            // setorder_listview replace the adapter's data rather than append.
            mPresenter.setorder_listpresenter(SharedPreferencesUtil.getInstance(getActivity()).getUser(), currentPage = 1, 10,0, 0,0);
            allapplysignipAdapter.notifyDataSetChanged();

        } else {
            ToastUtils.showToast(getActivity(), minepresonresponse.getMsg());
        }

    }


    @Override
    public void showError(String msg) {
        super.showError(msg);
        // Stops the spinners when a request fails, so the layout does not stay in its refreshing
        // or loading state.
        refreshSuccess();
    }


    /**
     * Called after each list reply that is handled, after errors, and from load-more. It ends both
     * the pull-to-refresh and the load-more indicators.
     */
    public void refreshSuccess() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets paging so that a new view of this fragment starts again from page 1.
        currentPage = 1;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Page 1 is what initData loads, so the next load-more requests page 2 and its reply is
        // appended.
        currentPage = 1;
    }
}
