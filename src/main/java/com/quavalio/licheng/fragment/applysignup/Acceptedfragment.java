/*
 * Shows a paged list of accepted sign-up entries that the presenter fetches, with pull-to-refresh
 * and load-more handled by SmartRefreshLayout. initData requests page 1, wires the refresh
 * listeners and installs the adapter. Each reply comes back to setorder_listview as a JSON string,
 * and its code field picks the outcome: 1001 parses the entries and then replaces or appends
 * adapter rows, and 1002 marks the end of the data or an empty list. currentPage is state shared
 * by the listeners, onResume, onDestroy and the reply handler, so it must be set before a request
 * whose reply should replace rather than append. Item clicks open a contact dialog chosen by the
 * entry's contact type.
 */
package com.quavalio.licheng.fragment.applysignup;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quavalio.licheng.R;
import com.quavalio.licheng.activity.mine.Mineapplysignupactivity;
import com.quavalio.licheng.adapter.Okallsignupadapter;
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

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/*
已经录用*/
public class Acceptedfragment extends BaseFragment<AllapplysignipfragmentPresenter> implements AllapplysignipfragmentContract.View {


    /**
     * ButterKnife fills these view fields in onCreateView and sets them back to null in
     * onDestroyView, so they are only usable between those two calls.
     */
    @BindView(R.id.list)
    MyListView list;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.line_no)
    LinearLayout lineNo;
    /**
     * Made visible by a 1001 reply and hidden when a 1002 reply leaves the list empty.
     */
    @BindView(R.id.view)
    View view;
    Unbinder unbinder;
    List<String> lists = new ArrayList<>();
    private Okallsignupadapter okallsignupadapter;
    /**
     * Reassigned to the entries of each 1001 reply, so it holds the latest page only; the adapter
     * keeps the accumulated rows.
     */
    private List<Allapplysignipresponse.DataBean> allapplist = new ArrayList<>();
    /**
     * Page number of the latest request; setorder_listview appends the reply when this is above 1
     * and replaces the rows otherwise.
     */
    private int currentPage;
    /**
     * Holds the code field of the last reply, not a page count; onLoadMore compares it with 1002.
     */
    private int totalPage;
    private MyPopWindow myPopWindow;
    /**
     * Set in initData and used by the item click handlers to copy the contact string.
     */
    private ClipboardManager clipboardManager;

    @Override
    protected AllapplysignipfragmentPresenter initPresenter() {
        // The presenter gets this view, so its replies arrive in setorder_listview and
        // setbuttonview.
        return new AllapplysignipfragmentPresenter(this);
    }

    @Override
    public void initData() {

        // First request for page 1; the result is handled in setorder_listview.
        mPresenter.setorder_listpresenter(SharedPreferencesUtil.getInstance(getActivity()).getUser(), 1, 10, 0, 0, 3);
        Log.d("merew",getActivity().getIntent().getStringExtra("id"));
        // The clipboard service comes from the activity's static instance field, and the click
        // handlers depend on it being set here.
        clipboardManager = (ClipboardManager) Mineapplysignupactivity.mineapplysignupactivity.getSystemService(Context.CLIPBOARD_SERVICE);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // If the previous reply was 1002, the load-more indicator is finished here, but
                // the request below is still sent.
                if (totalPage == 1002) {
                    if (allapplist == null && allapplist.size() == 0) {
                        refreshSuccess();
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }

                // Pre-increment: after onResume or a refresh sets 1, the first load-more asks for
                // page 2.
                mPresenter.setorder_listpresenter(SharedPreferencesUtil.getInstance(getActivity()).getUser(), ++currentPage, 10, 0, 0, 3);

            }



                @Override
                public void onRefresh (RefreshLayout refreshLayout){
                    // Clears the no-more-data state left by finishLoadMoreWithNoMoreData, so
                    // load-more works again after a refresh.
                    refreshLayout.setNoMoreData(false);
                    // Resetting to 1 makes the reply replace the adapter rows instead of appending
                    // to them.
                    currentPage = 1;
                    mPresenter.setorder_listpresenter(SharedPreferencesUtil.getInstance(getActivity()).getUser(), 1, 10, 0, 0, 3);
                }

            });

            // The adapter starts with the same empty list; later pages reach it through addPage or
            // resetData, not through this reference.
            okallsignupadapter = new Okallsignupadapter(getActivity(), allapplist);
            okallsignupadapter.setData(allapplist);
            list.setAdapter(okallsignupadapter);

            // Finishes any refresh or load-more animation that is still running.
            refreshSuccess();
        }


        @Override
        public void initView () {

        }


    @Override
    public void onResume() {
        super.onResume();
        // Back to page 1, the page initData loads, on every resume. Page responses with
        // currentPage of 0 or 1 replace the adapter data, larger values append.
        currentPage=1;
    }

    @Override
    public int setContentView () {
        // The layout whose ids the @BindView fields and Acceptedfragment_ViewBinding look up.
        return R.layout.fragment_allapplysignup;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after super has produced the view; the returned Unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, and a second unbind throws IllegalStateException.
        unbinder.unbind();
    }

    //获取全部
    @Override
    public void setorder_listview(String orderbean) {
        Log.d("apply全部", currentPage + orderbean.toString());
        try {
            JSONObject orderjson = new JSONObject(orderbean);
            int code = orderjson.getInt("code");
            // Stores the reply code so the next onLoadMore can see whether the server reported
            // 1002.
            totalPage = orderjson.getInt("code");
            if (code == 1001) {
                view.setVisibility(View.VISIBLE);
                // The same JSON string is parsed a second time with Gson, and its data list
                // becomes the current page.
                allapplist = GsonUtil.GsonToBean(orderbean, Allapplysignipresponse.class).getData();
                // An empty page hides the refresh layout and shows the line_no placeholder.
                if (allapplist.size() == 0 || allapplist.toString() == null) {
                    refreshLayout.setVisibility(View.GONE);
                    lineNo.setVisibility(View.VISIBLE);

                } else {
                    refreshLayout.setVisibility(View.VISIBLE);
                    lineNo.setVisibility(View.GONE);
                }

                // For example, currentPage 1 calls resetData and the list shows 10 rows;
                // currentPage 3 calls addPage and the new rows go after the existing ones.
                if (currentPage > 1) {
                    okallsignupadapter.addPage(allapplist);
                } else {
                    okallsignupadapter.resetData(allapplist);
                }

                // The listener is set again on each 1001 reply. A click branches on
                // getContact_qq_type: 1, 2 and 3 each open a dialog, and any other value does
                // nothing.
                okallsignupadapter.setAdapterItemViewClickListener(new Okallsignupadapter.OnAdapterItemViewClickListener() {
                    @Override
                    public void onItemClick(View view, int position, Allapplysignipresponse.DataBean dataBean) {

                        // Type 1: on confirm, the contact is copied and a QQ chat is opened
                        // through the mqqwpa scheme with the contact as uin.
                        if (dataBean.getContact_qq_type() == 1) {
                            DialogUtils.showLinkAndEventChangeDialoggoapplytwo(getActivity(), "2", dataBean.getContact_qq_type() + "", dataBean.getContact_qq(), "复制QQ号并打开", new DialogUtils.DialogItemListenergoapplytwo() {
                                @Override
                                public void onItemClickgoapplytwo(int which, String text) {

                                    if (!TextUtils.isEmpty(dataBean.getContact_qq())) {
                                        ClipData clipData = ClipData.newPlainText("Label", dataBean.getContact_qq());
                                        clipboardManager.setPrimaryClip(clipData);
                                        showToast("复制成功");

                                    } else {
                                        showToast("复制失败");
                                    }

                                    // When the QQ client check fails, the copy still happens but
                                    // nothing is opened.
                                    if (Wxqqutils.isQQClientAvailable(getActivity())) {
                                        String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + dataBean.getContact_qq();
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                                    }
                                }

                            });
                        } else if (dataBean.getContact_qq_type() == 2) {
                            DialogUtils.showLinkAndEventChangeDialoggoapplytwo(getActivity(), "2", dataBean.getContact_qq_type() + "", dataBean.getContact_qq(), "复制微信号并打开", new DialogUtils.DialogItemListenergoapplytwo() {
                                @Override
                                public void onItemClickgoapplytwo(int which, String text) {
                                    if (!TextUtils.isEmpty(dataBean.getContact_qq())) {
                                        ClipData clipData = ClipData.newPlainText("Label", dataBean.getContact_qq());
                                        clipboardManager.setPrimaryClip(clipData);
                                        showToast("复制成功");
                                    } else {
                                        showToast("复制失败");
                                    }
                                    if (Wxqqutils.isWeixinAvilible(getActivity())) {
                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("weixin://"));
                                        startActivity(intent);
                                    }
                                }
                            });
                        } else if (dataBean.getContact_qq_type() == 3) {
                            // Type 3 copies the number as soon as the item is tapped, before the
                            // dialog appears; the dialog's confirm then opens the dialer.
                            if (!TextUtils.isEmpty(dataBean.getContact_qq())) {
                                ClipData clipData = ClipData.newPlainText("Label", dataBean.getContact_qq());
                                clipboardManager.setPrimaryClip(clipData);
                                showToast("复制成功");
                            } else {
                                showToast("复制失败");
                            }
                            DialogUtils.showLinkAndEventChangeDialoggoapplytwo(getActivity(), "2", dataBean.getContact_qq_type() + "", "企业电话:" + dataBean.getContact_qq(), "复制电话并打开", new DialogUtils.DialogItemListenergoapplytwo() {
                                @Override
                                public void onItemClickgoapplytwo(int which, String text) {
                                    if (TextUtils.isEmpty(dataBean.getContact_qq())) {
                                        ToastUtils.showToast("暂无联系方式");
                                    } else {
                                        Uri uri = Uri.parse("tel:" + dataBean.getContact_qq());
                                        // ACTION_DIAL fills in the number in the dialer without
                                        // placing the call, so no call permission is used.
                                        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                                        startActivity(intent);
                                    }
                                }
                            });
                        }
                    }


                });
                // Finishes the refresh or load-more animation once the page has been applied.
                refreshSuccess();
            } else if (code == 1002) {
                // A 1002 reply to page 1 means nothing is left. For a later page allapplist is not
                // reassigned, so this checks the last page that was loaded.
                if (currentPage <= 1) {
                    allapplist = new ArrayList<>();
                }
                // Example: a 1002 reply to page 1 empties the list and shows the placeholder; a
                // 1002 reply to page 3 keeps the rows and only ends load-more.
                if (allapplist.size() == 0 || allapplist.toString() == null) {
                    refreshLayout.setVisibility(View.GONE);
                    lineNo.setVisibility(View.VISIBLE);
                    view.setVisibility(View.GONE);
                    refreshSuccess();
                } else {
                    Log.d("totalpage", "2");
                    view.setVisibility(View.VISIBLE);
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        } catch (JSONException e) {
            // A reply that is not valid JSON is only logged here.
            e.printStackTrace();
        }

    }


    @Override
    public void setbuttonview(Minepresonresponse response) {

        // On success the toast is followed by a reload of page 1 with the same arguments as
        // initData; either way the server message is shown.
        if (response.getCode() == 1001) {
            ToastUtils.showToast(getActivity(), response.getMsg());
            mPresenter.setorder_listpresenter(SharedPreferencesUtil.getInstance(getActivity()).getUser(), 1, 10, 0, 0, 3);
        } else {
            ToastUtils.showToast(getActivity(), response.getMsg());
        }
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // Finishes both animations so a failed request does not leave the list in a loading state.
        refreshSuccess();
    }

    /**
     * Finishes both load-more and refresh together, whichever one is active.
     */
    public void refreshSuccess() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Puts paging back to page 1 when the fragment is destroyed.
        currentPage = 1;
    }
}
