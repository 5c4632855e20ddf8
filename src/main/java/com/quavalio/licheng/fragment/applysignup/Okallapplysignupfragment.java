/*
 * Shows a paged, pull-to-refresh list through TosignupfragmentPresenter, sending the fixed value
 * "5" and 10 rows per request, with every argument passed as a string. The reply's msg text, kept
 * in totalPage, steers paging: exact end or no-data messages stop loading, and a 1001 code fills
 * the adapter, with page 1 replacing the contents and later pages appending. Row clicks route by
 * the row's type either to a UIHelper screen or to a button request whose success reloads page 1.
 * Returning from request code 8 also reloads page 1.
 */
package com.quavalio.licheng.fragment.applysignup;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quavalio.licheng.R;
import com.quavalio.licheng.adapter.Signupadapter;
import com.quavalio.licheng.base.BaseFragment;
import com.quavalio.licheng.bean.Allapplysignipresponse;
import com.quavalio.licheng.bean.Minepresonresponse;
import com.quavalio.licheng.fragment.contract.TosignupfragmentContract;
import com.quavalio.licheng.fragment.presenter.TosignupfragmentPresenter;
import com.quavalio.licheng.utils.GsonUtil;
import com.quavalio.licheng.utils.MyListView;
import com.quavalio.licheng.utils.SharedPreferencesUtil;
import com.quavalio.licheng.utils.ToastUtils;
import com.quavalio.licheng.utils.UIHelper;
import com.quavalio.licheng.view.MyPopWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Okallapplysignupfragment extends BaseFragment<TosignupfragmentPresenter>
        implements TosignupfragmentContract.View {

    Unbinder unbinder;
    MyListView list;
    SmartRefreshLayout refreshLayout;
    LinearLayout lineNo;
    private MyPopWindow myPopWindow;


    List<String> lists = new ArrayList<>();
    /**
     * Page of the most recent request; "1" is sent after initData, onRefresh, onResume, a
     * successful button action or request code 8.
     */
    private int currentPage;
    private Signupadapter signupadapter;
    /**
     * Holds the msg text of the last reply, and its start value "s" matches none of the end checks
     * before the first reply.
     */
    private String totalPage ="s";
    /**
     * Starts as the list object given to the adapter and is replaced by each 1001 reply's data.
     */
    private List<Allapplysignipresponse.DataBean> allapplist= new ArrayList<>();


    @Override
    public int setContentView() {
        return R.layout.fragment_tosignup;
    }

    @Override
    public void initView() {

    }


    @Override
    public void initData() {
        // Sends the user, "5", page "1" and "10", the same argument order that load-more uses.
        mPresenter.setorder_listpresenter(SharedPreferencesUtil.getInstance(getActivity()).getUser(), "5", "1", "10");

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Only an exact msg match stops the request here; any other text, including the
                // initial "s", lets the next page be requested.
                if (totalPage.equals("该页暂无数据")){
                    showToast("已到底");
                    Okallapplysignupfragment.this.refreshSuccess();
                    return;
                }
                if (totalPage.equals("暂无数据")){
                    Okallapplysignupfragment.this.refreshSuccess();
                    return;
                }
                // String.valueOf(++currentPage) sends "2" after page 1.
                mPresenter.setorder_listpresenter(SharedPreferencesUtil.getInstance(getActivity()).getUser(), "5", String.valueOf(++currentPage), "10");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, so its reply resets the adapter.
                currentPage = 1;
                mPresenter.setorder_listpresenter(SharedPreferencesUtil.getInstance(getActivity()).getUser(), "5", "1", "10");
            }
        });
        signupadapter = new Signupadapter(getActivity(), allapplist);
        //创建适配器并把数据传进去
        signupadapter.setData(allapplist);
        list.setAdapter(signupadapter);

        refreshSuccess();
    }

    @Override
    protected TosignupfragmentPresenter initPresenter() {
        return new TosignupfragmentPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        //重新进来的时候 全部恢复默认值
        currentPage = 1;

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void setorder_listview(String allapplysignipresponse) {
        Log.d("apply已完成", currentPage + allapplysignipresponse.toString());
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(allapplysignipresponse);
            int code = jsonObject.getInt("code");
            // getString throws JSONException if msg is absent, and the catch below only prints it.
            totalPage = jsonObject.getString("msg");
            if (code == 1001) {

                allapplist = GsonUtil.GsonToBean(allapplysignipresponse, Allapplysignipresponse.class).getData();
                // A 1001 reply carrying the end message returns before the adapter is touched, so
                // any rows in that reply are not added.
                if (totalPage.equals("没有更多数据了")){
                    showToast("已到底");
                    Okallapplysignupfragment.this.refreshSuccess();
                    return;
                }
                if (totalPage.equals("暂无数据")){
                    Okallapplysignupfragment.this.refreshSuccess();
                    return;
                }
                // An empty page hides the list and shows the lineNo panel.
                if (allapplist.size() == 0 || allapplist.toString() == null) {

                    lineNo.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    refreshLayout.setVisibility(View.VISIBLE);
                    lineNo.setVisibility(View.GONE);
                }

                // Page 1 replaces the list; later pages append.
                if (currentPage > 1) {
                    signupadapter.addPage(allapplist);
                } else {
                    signupadapter.resetData(allapplist);
                }

                signupadapter.setAdapterItemViewClickListener(new Signupadapter.OnAdapterItemViewClickListener() {
                    @Override
                    public void onItemClick(View view, int position, String id,String type,String name,String phone) {
                        if (type.equals("5")) {
                         UIHelper.showEvalutionlevelactivityagaingo(getActivity(),id,"1");
                        }else if (type.equals("6")){
                            UIHelper.showEvalutionlevelactivity(getActivity(),id,"2",name,phone);
                        }

                    }
                });
                signupadapter.setAdapterItemViewClickListenertwo(new Signupadapter.OnAdapterItemViewClickListenertwo() {
                    @Override
                    public void onItemClick2(View view, int position, String id, String type, Allapplysignipresponse.DataBean covinfoBean) {
                        // Only type "2" sends setbuttonpresenter, with the row id, "3" and the
                        // user from preferences.
                        if (type.equals("2")) {
                            mPresenter.setbuttonpresenter(id,"3",SharedPreferencesUtil.getInstance(getActivity()).getUser());
                        }
                    }
                });
                refreshSuccess();
            }  else {
                // For any code other than 1001 only msg is checked: the end message stops loading
                // and the no-data message shows the empty panel.
                if (totalPage.equals("没有更多数据了")){
                    showToast("已到底");
                    Okallapplysignupfragment.this.refreshSuccess();
                    return;
                }
                if (totalPage.equals("暂无数据")){
                    lineNo.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                    Okallapplysignupfragment.this.refreshSuccess();
                    return;
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setbuttonview(Minepresonresponse minepresonresponse) {
        if (minepresonresponse.getCode()==1001){
            ToastUtils.showToast(getActivity(), minepresonresponse.getMsg());
            // Assigning currentPage = 1 inside String.valueOf both resets the counter and sends
            // "1", so the reply replaces the adapter contents.
            mPresenter.setorder_listpresenter(SharedPreferencesUtil.getInstance(getActivity()).getUser(), "5", String.valueOf(currentPage = 1), "10");
        }else {
            ToastUtils.showToast(getActivity(), minepresonresponse.getMsg());
        }
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        Okallapplysignupfragment.this.refreshSuccess();
    }

    public void refreshSuccess() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 8 reloads page 1 the same way; the result code and data are not checked.
        if (requestCode==8){
            mPresenter.setorder_listpresenter(SharedPreferencesUtil.getInstance(getActivity()).getUser(), "5", String.valueOf(currentPage = 1), "10");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The page counter drops to 0 on destroy, and onResume sets it back to 1.
        currentPage = 0;

    }





}
