/*
 * Shows the user's messages as a paged list with pull-to-refresh and load-more, and handles three
 * shortcut rows that open message screens. Requests go out through HomemessagefragmentPresenter,
 * and the replies come back as getmessageview for message pages and getnumberview for the number
 * call. Shared state ties these together: currentPage picks between appending and replacing rows,
 * messageIds collects the id of every message received, and type decides whether a successful
 * number reply reloads page 1. Views are bound in onCreateView and released in onDestroyView, so
 * initData and the callbacks need the view to be alive.
 */
package com.quavalio.licheng.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quavalio.licheng.R;
import com.quavalio.licheng.activity.MainActivity;
import com.quavalio.licheng.activity.mine.Loginactivity;
import com.quavalio.licheng.adapter.Homemessageadapter;
import com.quavalio.licheng.application.MyApplication;
import com.quavalio.licheng.base.BaseFragment;
import com.quavalio.licheng.bean.Messageresponse;
import com.quavalio.licheng.bean.Minepresonresponse;
import com.quavalio.licheng.fragment.contract.HomemessagefragmentContract;
import com.quavalio.licheng.fragment.presenter.HomemessagefragmentPresenter;
import com.quavalio.licheng.utils.GsonUtil;
import com.quavalio.licheng.utils.MyListView;
import com.quavalio.licheng.utils.SharedPreferencesUtil;
import com.quavalio.licheng.utils.SystemUtil;
import com.quavalio.licheng.utils.UIHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The package-private view fields are filled by Homemessagefragment_ViewBinding when onCreateView
 * binds the view.
 */
public class Homemessagefragment extends BaseFragment<HomemessagefragmentPresenter> implements HomemessagefragmentContract.View
{
    LinearLayout lineMessWork;
    LinearLayout lineMessKefu;
    LinearLayout lineMessMess;
    TextView newMessage;
    MyListView list;
    SmartRefreshLayout refreshLayout;
    RelativeLayout lin1;

    /**
     * This is the 1-based page last requested. Load-more increments it before sending, and
     * refresh, onResume and onActivityResult set it back to 1.
     */
    private int currentPage = 1;
    /**
     * Holds the code of the last message reply rather than a page count. onLoadMore compares it
     * with 1002.
     */
    private int totalPage;
    private Homemessageadapter homemessageadapter;
    /**
     * Replaced by the data list of each 1001 reply, so after a load-more it holds only the newest
     * page and not every row.
     */
    private List<Messageresponse.DataBean> messageresponseList = new ArrayList<>();
    private List<Messageresponse.DataBean> dataBeans = new ArrayList<>();
    /**
     * Grows by one id for each message in each 1001 reply, and nothing removes duplicates. Refresh
     * joins it with commas and sends it to getnumberpresenter.
     */
    private List<String> messageIds = new ArrayList<>();
    /**
     * Null until onActivityResult sets it to "1". After that, every successful getnumberview
     * reloads page 1.
     */
    private String type;
    private String imei;
    private RelativeLayout relativeLayout;

    public  Homemessagefragment() {
    }
    /**
     * The arguments bundle is empty. No caller reads it here.
     */
    public static Homemessagefragment getInstance(){
        Homemessagefragment newInstance = new Homemessagefragment();
        Bundle args = new Bundle();
        newInstance.setArguments(args);
        return newInstance;
    }

    @Override
    public int setContentView() {
        return R.layout.fragment_homemessage;
    }

    @Override
    public void initView() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
    /**
     * Uses refreshLayout and list, so the view must already be bound when this runs.
     */
    @Override
    public void initData() {


        // Page "1", size "10", then "1" and the stored user. Load-more and refresh use the same
        // size and third argument.
        mPresenter.getmessagepresenter("1","10","1", SharedPreferencesUtil.getInstance(getActivity()).getUser());
        Log.d("damemm", SharedPreferencesUtil.getInstance(getActivity()).getUser());


        // If coarse location is denied, imei is the device's pseudo id rather than the value from
        // SystemUtil, as on the login screens. Either way it goes with every getnumberpresenter call.
        if (ContextCompat.checkSelfPermission(MyApplication.getInstance(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_DENIED) {
            imei = Loginactivity.getUniquePsuedoID();
        } else {
            imei = SystemUtil.getIMEI(MyApplication.getInstance());
        }
        //设置刷新
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // If the last reply was 1002 and rows are still held, load-more is shut off for
                // good. In every other case the next page is requested.
                if (totalPage == 1002){
                    if (messageresponseList != null && messageresponseList.size() != 0 ){
                        refreshlayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                        return;
                    }
                    refreshSuccess();
                }
                // The prefix increment changes the field before sending. With currentPage at 1
                // this requests "2", and a 1001 reply to it then goes through addPage.
                mPresenter.getmessagepresenter(String.valueOf(++currentPage),"10","1",SharedPreferencesUtil.getInstance(getActivity()).getUser());

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clears the no-more-data state that finishLoadMoreWithNoMoreData set, so
                // load-more can fire again after a refresh.
                refreshlayout.setNoMoreData(false);
                currentPage = 1;
                // Example: messageIds ["12","15"] is sent as "12,15" together with the user, the
                // app version name and imei.
                mPresenter.getnumberpresenter(listToString1(messageIds), SharedPreferencesUtil.getInstance(getActivity()).getUser(),MyApplication.getInstance().VERSION_NAME,imei);

                // This only happens when the host is MainActivity. It starts MainActivity again
                // with the extra "main" set to "main".
                if (getActivity() instanceof MainActivity) {
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    intent.putExtra("main", "main");
                    startActivity(intent);
                }

                mPresenter.getmessagepresenter("1","10","1",SharedPreferencesUtil.getInstance(getActivity()).getUser());
            }
        });


        // The adapter starts out with the same, still empty, list object. The first 1001 reply
        // then fills it through resetData.
        homemessageadapter = new Homemessageadapter(getActivity(),messageresponseList,"1");
        homemessageadapter.setData(messageresponseList);

        list.setAdapter(homemessageadapter);

        // Ends any refresh or load-more state before the first reply arrives.
        refreshSuccess();
    }


    @Override
    protected HomemessagefragmentPresenter initPresenter() {
        return new HomemessagefragmentPresenter(this);
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Without this the refresh header or load-more footer would keep spinning after a failed
     * request.
     */
    @Override
    public void showError(String msg) {
        super.showError(msg);
        refreshSuccess();
    }

    public void refreshSuccess() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    /**
     * Only "code" is read by hand. The full reply is parsed with Gson only when the code is 1001.
     */
    @Override
    public void getmessageview(String response) {
        showLoading(false);
        try {
            JSONObject json = new JSONObject(response);
            int code = json.getInt("code");
            totalPage = json.getInt("code");
            if (code == 1001){

                    Messageresponse messageresponse = GsonUtil.GsonToBean(response, Messageresponse.class);
                    messageresponseList = messageresponse.getData();
                    dataBeans  = messageresponse.getData();
                    // Every received message id is recorded for the next refresh's number call,
                    // including ids that were seen before.
                    if (messageresponseList.size()>0){

                        for (int i = 0; i<messageresponseList.size(); i++){

                            messageIds.add(messageresponseList.get(i).getId()+"");

                        }
                    }
                    // Example: a 1001 reply to page 2 appends its rows, while a reply to page 1,
                    // including each onResume request, replaces them.
                    if (currentPage > 1) {
                        homemessageadapter.addPage(messageresponseList);
                    } else {
                        homemessageadapter.resetData(messageresponseList);
                    }
                    refreshSuccess();
                    // The click listener is set again on each 1001 reply. A tapped row opens the
                    // project screen with its resource id, "1" and its message id.
                    homemessageadapter.setAdapterItemViewClickListener(new Homemessageadapter.OnAdapterItemViewClickListener() {
                        @Override
                        public void onItemClick(View view, int position, Messageresponse.DataBean messageresponses) {
                            Log.d("homemessage", messageresponses.getId() +"  "+ messageresponses.getResouce_id());

                            UIHelper.showGoprojectactivityresult(getActivity(),messageresponses.getResouce_id()+"","1",messageresponses.getId()+"");
                        }
                    });

                    homemessageadapter.notifyDataSetChanged();


            }else if (totalPage == 1002){

                Log.d("HOmemess", messageresponseList.size()+"");
                // 1002 to page 1: no messages, the rows go.
                if (currentPage == 1) {
                    messageresponseList = new ArrayList<>();
                    homemessageadapter.resetData(messageresponseList);
                }
                // When page 1 gets 1002 the list was just emptied, so this only fires on a later
                // page. Example: page 2 gets 1002 while the page-1 rows are held, so load-more
                // shows no more data and returns.
                if (messageresponseList != null && messageresponseList.size() != 0 ){
                    refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                    return;
                }
            }
            // Whatever the reply, the refresh or load-more ends.
            refreshSuccess();

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume requests page 1, size 10, through getmessagedonopresenter; its reply
        // replaces the rows.
        currentPage = 1;
        mPresenter.getmessagedonopresenter("1","10","1", SharedPreferencesUtil.getInstance(getActivity()).getUser());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Nothing happens unless the code is 1001 and type is "1". That pair restarts MainActivity,
     * when it is the host, and requests page 1.
     */
    @Override
    public void getnumberview(Minepresonresponse minepresonresponse) {
        if (minepresonresponse.getCode() == 1001){

            if ("1".equals(type)){
                Log.d("homemessage3", "22221");
                if (getActivity() instanceof MainActivity) {
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    intent.putExtra("main", "main");
                    startActivity(intent);
                }
                mPresenter.getmessagepresenter("1","10","1", SharedPreferencesUtil.getInstance(getActivity()).getUser());
            }
        }
    }

    /**
     * Joins the strings with commas and no trailing comma. For example ["5","7"] gives "5,7", and
     * null or an empty list gives "".
     */
    public static String listToString1(List<String> stringList) {
        StringBuilder result = new StringBuilder();
        if (stringList != null && stringList.size() > 0) {
            for (int i = 0; i < stringList.size(); i++) {
                if (i < stringList.size() - 1) {
                    result.append(stringList.get(i) + ",");
                } else {
                    result.append(stringList.get(i));
                }
            }
        }
        return result.toString();
    }

    /**
     * Each row opens the message screen with its own three arguments. Ids that match no row are
     * ignored.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.line_mess_work:
                UIHelper.showMessageactivity(getActivity(),"2","2","1");

                break;
            case R.id.line_mess_kefu:
                UIHelper.showMessageactivity(getActivity(),"1","0","1");
                break;
            case R.id.line_mess_mess:
                UIHelper.showMessageactivity(getActivity(),"2","1","1");
                break;
        }
    }

    /**
     * Results 1 and 2 both read the "id" extra, so data must not be null for them.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                Log.d("homemessage1", data.getStringExtra("id"));
                // Clears messageIds and then adds the returned id twice. Example: id "9" is sent
                // as "9,9".
                messageIds.clear();
                messageIds.add(data.getStringExtra("id"));
                messageIds.add(data.getStringExtra("id"));
                type = "1";
                currentPage = 1;
                mPresenter.getnumberpresenter(listToString1(messageIds), SharedPreferencesUtil.getInstance(getActivity()).getUser(),MyApplication.getInstance().VERSION_NAME,imei);
                break;
            // Sends the returned id directly and leaves messageIds as it is.
            case 2:
                Log.d("homemessage2", data.getStringExtra("id"));
                type = "1";
                currentPage = 1;
                mPresenter.getnumberpresenter(data.getStringExtra("id"), SharedPreferencesUtil.getInstance(getActivity()).getUser(),MyApplication.getInstance().VERSION_NAME,imei);

                break;
        }
    }
}
