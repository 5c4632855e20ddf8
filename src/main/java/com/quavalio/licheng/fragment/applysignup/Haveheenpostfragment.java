/*
 * Shows a paged, pull-to-refresh list of sign-up entries, loaded ten at a time through the
 * presenter with the fixed trailing values 0, 0, 4. initData sends the first request and wires the
 * refresh and load-more listeners. Each reply reaches setorder_listview as a raw JSON string, and
 * its numeric code picks the path: 1001 fills the adapter, 1002 shows the empty panel or ends
 * load-more. The listeners and the reply handler share currentPage, so page 1 replaces the adapter
 * contents and every later page appends. Tapping a row copies its contact value and opens QQ,
 * WeChat or the dialer, depending on the row's contact type.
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

public class Haveheenpostfragment extends BaseFragment<AllapplysignipfragmentPresenter>
        implements AllapplysignipfragmentContract.View {

    /**
     * Set by ButterKnife in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Filled by Haveheenpostfragment_ViewBinding, and like refreshLayout and lineNo it is null
     * before binding and after onDestroyView.
     */
    MyListView list;
    SmartRefreshLayout refreshLayout;
    LinearLayout lineNo;
    private MyPopWindow myPopWindow;



    List<String> lists = new ArrayList<>();
    /**
     * Page of the most recent request: set to 1 by onRefresh and onResume, and raised before each
     * load-more request, so the sequence runs 1, 2, 3.
     */
    private int currentPage;
    private Okallsignupadapter okallsignupadapter;
    /**
     * Starts as the same list object handed to the adapter, then is replaced by the data of each
     * 1001 reply.
     */
    private List<Allapplysignipresponse.DataBean> allapplist= new ArrayList<>();
    /**
     * Holds the last reply's code rather than a page count; onLoadMore compares it with 1002.
     */
    private int totalPage;
    /**
     * Obtained from the host activity's static instance and reused by every row's copy action.
     */
    private ClipboardManager clipboardManager;


    @Override
    public int setContentView() {
        return R.layout.fragment_allapplysignup;
    }

    @Override
    public void initView() {

    }


    @Override
    public void initData() {
        // Sends the user from preferences, page 1 and 10 rows, followed by the same 0, 0, 4 that
        // every request in this class sends.
        mPresenter.setorder_listpresenter(SharedPreferencesUtil.getInstance(getActivity()).getUser(), 1, 10, 0, 0, 4);
        Log.d("merew",getActivity().getIntent().getStringExtra("id"));

        // Uses the static activity instance rather than getActivity() to reach the clipboard
        // service.
        clipboardManager = (ClipboardManager) Mineapplysignupactivity.mineapplysignupactivity.getSystemService(Context.CLIPBOARD_SERVICE);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A previous 1002 reply marks the end of the data, so the footer is told there is
                // no more to load.
                if (totalPage == 1002) {
                    if (allapplist==null&&allapplist.size()==0){
                        Haveheenpostfragment.this.refreshSuccess();
                    }else {
                        refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件

                    }

                }


                // Runs after the check above in every case; the pre-increment means page 2 is
                // requested after page 1.
                mPresenter.setorder_listpresenter(SharedPreferencesUtil.getInstance(getActivity()).getUser(), ++currentPage, 10, 0, 0, 4);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the no-more-data state left by finishLoadMoreWithNoMoreData, so load-more
                // fires again after a refresh.
                refreshLayout.setNoMoreData(false);
                currentPage = 1;
                mPresenter.setorder_listpresenter(SharedPreferencesUtil.getInstance(getActivity()).getUser(), 1, 10, 0, 0, 4);
            }
        });
        // The constructor and setData both receive the same list object.
        okallsignupadapter =new Okallsignupadapter(getActivity(),allapplist);
        //创建适配器并把数据传进去
        okallsignupadapter.setData(allapplist);
        list.setAdapter(okallsignupadapter);

        // Stops any refresh or load-more animation before the first reply arrives.
        refreshSuccess();
    }

    @Override
    protected AllapplysignipfragmentPresenter initPresenter() {
        return new AllapplysignipfragmentPresenter(this);
    }

    /**
     * Resets paging to page 1, the page initData loads, on each return, so the next load-more asks
     * for page 2.
     */
    @Override
    public void onResume() {
        super.onResume();
        //重新进来的时候 全部恢复默认值
        currentPage = 1;

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Runs after the base class has inflated the view, and only from here are list,
        // refreshLayout and lineNo usable.
        unbinder=ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the three bound views back to null through the ViewBinding.
        unbinder.unbind();
    }

    @Override
    public void setorder_listview(String allapplysignipresponse) {
        Log.d("apply全部",currentPage+allapplysignipresponse.toString());
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(allapplysignipresponse);
            // getInt throws JSONException when code is missing or not numeric; the catch below
            // then only prints the error.
            int code = jsonObject.getInt("code");
            // The same code value is kept in totalPage so onLoadMore can test for 1002.
            totalPage = jsonObject.getInt("code");
            if (code == 1001) {

                // The same string is parsed again by Gson into the typed bean.
                 // From here allapplist holds only this page, not everything the adapter shows.
                 allapplist = GsonUtil.GsonToBean(allapplysignipresponse, Allapplysignipresponse.class).getData();
                // An empty page, whether first or later, hides the list and shows the lineNo
                // panel.
                if (allapplist.size() == 0|| allapplist.toString() == null) {
                    lineNo.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    refreshLayout.setVisibility(View.VISIBLE);
                    lineNo.setVisibility(View.GONE);
                }

                // currentPage is 1 after initData, onResume or onRefresh, so that reply resets the
                // adapter and later pages append; for example, a refresh followed by two
                // load-mores asks for pages 1, 2, 3 and, with 10 rows each, leaves 30 rows.
                if (currentPage != 1) {
                    okallsignupadapter.addPage(allapplist);
                } else {
                    okallsignupadapter.resetData(allapplist);
                }

                // A new listener is installed on each 1001 reply.
                okallsignupadapter.setAdapterItemViewClickListener(new Okallsignupadapter.OnAdapterItemViewClickListener() {
                    @Override
                    public void onItemClick(View view, int position, Allapplysignipresponse.DataBean dataBean) {
                        // Contact type 1 is treated as QQ: the dialog copies the value and, when a
                        // QQ client is present, opens a chat with that number through the mqqwpa
                        // scheme.
                        if (dataBean.getContact_qq_type()==1){
                            DialogUtils.showLinkAndEventChangeDialoggoapplytwo(getActivity(), "2", dataBean.getContact_qq_type()+"", "企业QQ:"+dataBean.getContact_qq(), "复制QQ号并打开", new DialogUtils.DialogItemListenergoapplytwo() {
                                @Override
                                public void onItemClickgoapplytwo(int position, String items) {
                                    //QQ
                                    if (!TextUtils.isEmpty(dataBean.getContact_qq())) {
                                        //创建普通字符型ClipData
                                        ClipData mClipData = ClipData.newPlainText("Label", dataBean.getContact_qq());
                                        // 将ClipData内容放到系统剪贴板里。
                                        clipboardManager.setPrimaryClip(mClipData);
                                        showToast("复制成功");
                                    } else {
                                        showToast("复制失败");
                                    }
                                    // The chat is opened whether or not the copy above succeeded.
                                    if (Wxqqutils.isQQClientAvailable(getActivity())) {
                                        String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + dataBean.getContact_qq();
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                                    }
                                }
                            });
                        }else if (dataBean.getContact_qq_type()==2){
                            DialogUtils.showLinkAndEventChangeDialoggoapplytwo(getActivity(), "2", dataBean.getContact_qq_type()+"", "企业微信:"+dataBean.getContact_qq(), "复制微信号并打开", new DialogUtils.DialogItemListenergoapplytwo() {
                                @Override
                                public void onItemClickgoapplytwo(int position, String items) {
                                    //微信
                                    if (!TextUtils.isEmpty(dataBean.getContact_qq())) {

                                        //创建普通字符型ClipData
                                        ClipData mClipData = ClipData.newPlainText("Label", dataBean.getContact_qq());
                                        // 将ClipData内容放到系统剪贴板里。
                                        clipboardManager.setPrimaryClip(mClipData);
                                        showToast("复制成功");
                                    } else {
                                        showToast("复制失败");
                                    }
                                    if (Wxqqutils.isWeixinAvilible(getActivity())) {

                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("weixin://")));
                                    }

                                }
                            });
                        }else if (dataBean.getContact_qq_type()==3){
                            //电话
                            if (!TextUtils.isEmpty(dataBean.getContact_qq())) {

                                //创建普通字符型ClipData
                                ClipData mClipData = ClipData.newPlainText("Label", dataBean.getContact_qq());
                                // 将ClipData内容放到系统剪贴板里。
                                clipboardManager.setPrimaryClip(mClipData);
                                showToast("复制成功");
                            } else {
                                showToast("复制失败");
                            }
                            // Contact type 3 copies the number before the dialog appears, unlike
                            // types 1 and 2, and confirming opens the dialer prefilled through
                            // tel:; any other type does nothing.
                            DialogUtils.showLinkAndEventChangeDialoggoapplytwo(getActivity(), "2", dataBean.getContact_qq_type()+"", "企业电话:"+dataBean.getContact_qq(), "复制电话并打开", new DialogUtils.DialogItemListenergoapplytwo() {
                                @Override
                                public void onItemClickgoapplytwo(int position, String items) {
                                    if (TextUtils.isEmpty(dataBean.getContact_qq())) {
                                        ToastUtils.showToast("暂无联系方式");
                                    } else {
                                        // ACTION_DIAL only fills in the dialer and places no call,
                                        // so no call permission is involved.
                                        Uri uri = Uri.parse("tel:" + dataBean.getContact_qq());
                                        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                                        startActivity(intent);
                                    }

                                }
                            });
                        }



                    }
                });

                // Ends the spinners once a page with data has been handled.
                refreshSuccess();
            } else if (code == 1002) {
                //只要没有数据 就不让加载更多了
                // A 1002 reply to page 1 means nothing is left.
                if (currentPage == 1) {
                    // Clearing only for page 1 means a 1002 on a later page keeps the previous
                    // page's rows; for example, if page 3 gets 1002, the 10 rows of page 2 remain
                    // and the else branch marks the end.
                    allapplist = new ArrayList<>();
                }
                if (allapplist.size() == 0||allapplist.toString()==null) {
                    refreshLayout.setVisibility(View.GONE);
                    lineNo.setVisibility(View.VISIBLE);
                    refreshSuccess();
                } else {
                    Log.d("totalpage", 2 + "");
                    // The rows already shown stay visible and the footer switches to its
                    // no-more-data state.
                    refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                    return;
                }
            }
        } catch (JSONException e) {
            // Parse errors are only printed, and refreshSuccess is not called on this path.
            e.printStackTrace();
        }

    }

    @Override
    public void setbuttonview(Minepresonresponse minepresonresponse) {
        // Code 1001 shows the message and reloads page 1; any other code only shows the message.
        if (minepresonresponse.getCode() == 1001) {
            ToastUtils.showToast(getActivity(), minepresonresponse.getMsg());
            mPresenter.setorder_listpresenter(SharedPreferencesUtil.getInstance(getActivity()).getUser(), 1, 10, 0, 0, 4);
        } else {
            ToastUtils.showToast(getActivity(), minepresonresponse.getMsg());
        }
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // Stops both spinners so a failed request does not leave the list showing its loading
        // state.
        refreshSuccess();
    }

    /**
     * Shared by initData, the listeners, the reply handler and showError to end both the footer
     * and the header animation.
     */
    public void refreshSuccess() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The page counter drops to 0 when the fragment is destroyed, and onResume sets it back to
        // 1.
        currentPage = 0;


    }


}
