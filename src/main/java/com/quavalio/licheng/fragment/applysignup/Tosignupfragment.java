/*
 * Shows the signed-in user's paged list of sign-up records and lets the user reach each record's
 * contact. initData asks the presenter for page 1 with ten rows and the fixed arguments 0, 0, 2,
 * and the presenter answers through setorder_listview with raw JSON whose code field decides the
 * outcome: 1001 fills the adapter, and 1002 ends paging or shows the empty layout. Pull-to-refresh
 * resets currentPage to 1 and load-more pre-increments it, so currentPage must match the page last
 * requested for setorder_listview to choose correctly between replacing and appending rows. The
 * list, refresh layout, empty layout and view fields are injected by the ButterKnife binding in
 * onCreateView and cleared in onDestroyView.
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

public class Tosignupfragment extends BaseFragment<AllapplysignipfragmentPresenter> implements AllapplysignipfragmentContract.View {


    /**
     * Reassigned to the newest page's rows on each 1001 reply, so it holds one page at a time
     * rather than every row on screen.
     */
    private List<Allapplysignipresponse.DataBean> allapplist = new ArrayList<>();
    private Okallsignupadapter okallsignupadapter;
    /**
     * Page number of the most recent request; set to 1 by onResume, refresh and onDestroy, and
     * raised by one on every load-more.
     */
    private int currentPage;
    /**
     * Not a page count: it stores the last reply's code, which onLoadMore compares with 1002.
     */
    private int totalPage;
    /**
     * These four fields are filled by Tosignupfragment_ViewBinding and are null before
     * onCreateView binds them and after onDestroyView unbinds them.
     */
    View view;
    SmartRefreshLayout refreshLayout;
    MyListView list;
    LinearLayout lineNo;
    private MyPopWindow myPopWindow;
    /**
     * Obtained in initData and used by the item dialogs to copy a record's contact text.
     */
    private ClipboardManager clipboardManager;

    @Override
    public int setContentView() {
        return R.layout.fragment_allapplysignup;
    }


    @Override
    protected AllapplysignipfragmentPresenter initPresenter() {
        return new AllapplysignipfragmentPresenter(this);
    }

    /**
     * Resetting to 1, the page initData loads, makes the next load-more request page 2, because
     * onLoadMore pre-increments the page before sending.
     */
    @Override
    public void onResume() {
        super.onResume();
        currentPage = 1;
    }


    @Override
    public void initView() {

    }

    /**
     * Kept from ButterKnife.bind so onDestroyView can clear the injected views.
     */
    Unbinder unbinder;
    List<String> lists = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow the base class's inflation, because the injected views are looked up
        // inside the view it returns.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void initData() {
        // Page 1 with ten rows per page; refresh, load-more and setbuttonview send the same
        // arguments apart from the page.
        mPresenter.setorder_listpresenter(SharedPreferencesUtil.getInstance(getActivity()).getUser(), 1, 10, 0, 0, 2);
        Log.d("merew", getActivity().getIntent().getStringExtra("id"));
        // The clipboard service is fetched through Mineapplysignupactivity's static instance, so
        // that activity must already exist when this runs.
        clipboardManager = (ClipboardManager) Mineapplysignupactivity.mineapplysignupactivity
                .getSystemService(getActivity().CLIPBOARD_SERVICE);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // totalPage holds the last reply code, so 1002 here means the previous request
                // found no further rows; the request below is still sent in either case.
                if (totalPage == 1002) {
                    if (allapplist == null && allapplist.size() == 0) {
                        Tosignupfragment.this.refreshSuccess();
                    } else {
                        refreshlayout.finishLoadMoreWithNoMoreData();
                    }
                }
                // Pre-increment: with currentPage at 1 this requests page 2, and setorder_listview
                // then sees currentPage > 1 and appends.
                mPresenter.setorder_listpresenter(SharedPreferencesUtil.getInstance(getActivity()).getUser(), ++currentPage, 10, 0, 0, 2);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears an earlier no-more-data state so load-more works again after a refresh.
                refreshLayout.setNoMoreData(false);
                currentPage = 1;
                mPresenter.setorder_listpresenter(SharedPreferencesUtil.getInstance(getActivity()).getUser(), 1, 10, 0, 0, 2);
            }
        });
        // The adapter starts with the empty list; rows arrive later through resetData or addPage.
        okallsignupadapter = new Okallsignupadapter(getActivity(), allapplist);
        okallsignupadapter.setData(allapplist);
        list.setAdapter(okallsignupadapter);
        Tosignupfragment.this.refreshSuccess();

    }

    /**
     * Handles the presenter's raw JSON reply by reading the code field and copying it into
     * totalPage. Code 1001 parses the data array with GsonUtil, switches between the list and the
     * empty layout, then replaces or appends rows. Code 1002 shows the empty layout or stops
     * load-more. Other codes change nothing, and malformed JSON is only logged.
     */
    @Override
    public void setorder_listview(String allapplysignip) {
        Log.d("apply全部", currentPage + "" + allapplysignip.toString());
        try {
            JSONObject jsonObject = new JSONObject(allapplysignip);
            int code = jsonObject.getInt("code");
            totalPage = jsonObject.getInt("code");
            if (code == 1001) {
                view.setVisibility(View.VISIBLE);
                allapplist = GsonUtil.GsonToBean(allapplysignip, Allapplysignipresponse.class).getData();
                // Empty rows switch to the empty layout; otherwise the list is shown and the empty
                // layout hidden.
                if (allapplist.size() == 0 || allapplist.toString() == null) {
                    lineNo.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    refreshLayout.setVisibility(View.VISIBLE);
                    lineNo.setVisibility(View.GONE);
                }
                // Example: a refresh sets currentPage to 1, so resetData replaces the rows; a
                // load-more that sent page 3 leaves currentPage at 3, so addPage appends.
                if (currentPage > 1) {
                    okallsignupadapter.addPage(allapplist);
                } else {
                    okallsignupadapter.resetData(allapplist);
                }
                // The listener is set again on every 1001 reply, and each click reads the contact
                // from the clicked row's bean.
                okallsignupadapter.setAdapterItemViewClickListener(new Okallsignupadapter.OnAdapterItemViewClickListener() {
                    @Override
                    public void onItemClick(View view, int position, Allapplysignipresponse.DataBean dataBean) {
                        if (dataBean.getContact_qq_type() == 1) {
                            DialogUtils.showLinkAndEventChangeDialoggoapplytwo(getActivity(), "2", dataBean.getContact_qq_type() + "", dataBean.getContact_qq(), "复制QQ号并打开", new DialogUtils.DialogItemListenergoapplytwo() {
                                @Override
                                public void onItemClickgoapplytwo(int position, String content) {
                                    if (!TextUtils.isEmpty(dataBean.getContact_qq())) {

                                        ClipData clip = ClipData.newPlainText("Label", dataBean.getContact_qq());
                                        clipboardManager.setPrimaryClip(clip);
                                        showToast("复制成功");
                                    } else {
                                        showToast("复制失败");
                                    }
                                    // The copy happens first, so the contact stays on the
                                    // clipboard even when the client is absent and nothing opens.
                                    if (Wxqqutils.isQQClientAvailable(getActivity())) {
                                        final String qqUrl = "mqqwpa://im/chat?chat_type=wpa&uin=" + dataBean.getContact_qq();
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(qqUrl)));
                                    }
                                }
                            });

                        } else if (dataBean.getContact_qq_type() == 2) {
                            DialogUtils.showLinkAndEventChangeDialoggoapplytwo(getActivity(), "2", dataBean.getContact_qq_type() + "", dataBean.getContact_qq(), "复制微信号并打开", new DialogUtils.DialogItemListenergoapplytwo() {
                                @Override
                                public void onItemClickgoapplytwo(int position, String content) {
                                    if (!TextUtils.isEmpty(dataBean.getContact_qq())) {
                                        ClipData clip = ClipData.newPlainText("Label", dataBean.getContact_qq());
                                        clipboardManager.setPrimaryClip(clip);
                                        showToast("复制成功");
                                    } else {
                                        showToast("复制失败");
                                    }
                                    if (Wxqqutils.isWeixinAvilible(getActivity())) {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("weixin://")));
                                    }

                                }
                            });
                        } else if (dataBean.getContact_qq_type() == 3) {
                            // Unlike types 1 and 2, the copy runs before the dialog appears, and
                            // the dialog's action dials instead of opening an app.
                            if (!TextUtils.isEmpty(dataBean.getContact_qq())) {
                                ClipData clip = ClipData.newPlainText("Label", dataBean.getContact_qq());
                                clipboardManager.setPrimaryClip(clip);
                                showToast("复制成功");
                            } else {
                                showToast("复制失败");
                            }
                            DialogUtils.showLinkAndEventChangeDialoggoapplytwo(getActivity(), "2", dataBean.getContact_qq_type() + "", dataBean.getContact_qq(), "复制电话并打开", new DialogUtils.DialogItemListenergoapplytwo() {
                                @Override
                                public void onItemClickgoapplytwo(int position, String content) {
                                    if (!TextUtils.isEmpty(dataBean.getContact_qq())) {
                                        Uri uri = Uri.parse("tel:" + dataBean.getContact_qq());
                                        // ACTION_DIAL opens the dialer with the number filled in
                                        // without placing the call.
                                        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                                        startActivity(intent);
                                    } else {
                                        ToastUtils.showToast("暂无联系方式");

                                    }
                                }
                            });
                        }
                    }
                });
                // Ends whichever refresh or load-more spinner triggered this request.
                Tosignupfragment.this.refreshSuccess();
            } else if (code == 1002) {
                // A 1002 reply to page 1 means nothing is left.
                if (currentPage <= 1) {
                    // On later pages allapplist still holds the previous 1001 page, so a non-empty
                    // list means rows are already on screen.
                    allapplist = new ArrayList<>();
                }
                if (allapplist.size() == 0 || allapplist.toString() == null) {
                    refreshLayout.setVisibility(View.GONE);
                    lineNo.setVisibility(View.VISIBLE);
                    view.setVisibility(View.GONE);
                    refreshSuccess();
                } else {
                    Log.d("totalpage", "2");
                    view.setVisibility(View.VISIBLE);
                    // Marks paging as finished; the next load-more then sees totalPage equal to
                    // 1002.
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reply to a button action: both outcomes show the server message, and only 1001 reloads the
     * list from page 1.
     */
    @Override
    public void setbuttonview(Minepresonresponse minepresonresponse) {
        if (minepresonresponse.getCode() == 1001) {
            ToastUtils.showToast(getActivity(), minepresonresponse.getMsg());
            mPresenter.setorder_listpresenter(SharedPreferencesUtil.getInstance(getActivity()).getUser(), 1, 10, 0, 0, 2);
        } else {
            ToastUtils.showToast(getActivity(), minepresonresponse.getMsg());
        }
    }

    /**
     * 异常处理
     *
     * @param e
     */
    @Override
    public void showError(String e) {
        super.showError(e);
        // Stops the spinners so a failed request does not leave the refresh layout stuck.
        refreshSuccess();
    }

    /**
     * 刷新成功
     */
    public void refreshSuccess() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets paging to page 1, as onResume does.
        currentPage = 1;

    }
}
