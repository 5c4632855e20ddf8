/*
 * Lets a user pick job preferences from two groups of toggleable entries, then either returns the
 * picks to the caller or saves them. initData asks the presenter for category groups, adds a local
 * 热门兼职 group to jobGroups, and shows a fixed duration group (短期, 长期, 周末) in linegride. getlistview
 * appends the server groups and only then fills itemView1. Each pick lives in the selected flag of
 * a Hignmode, which setonclick reads later. When the check extra is "check", the picks go back as
 * the one and two extras; otherwise they are sent with the stored user, and setbuttonview opens
 * the main screen on code 1001 or shows the server message.
 */
package com.quavalio.licheng.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.quavalio.licheng.R;
import com.quavalio.licheng.activity.contract.CheckjobsactivityContract;
import com.quavalio.licheng.activity.presenter.CheckjobsactivityPresenter;
import com.quavalio.licheng.adapter.CheckjobsAdapter;
import com.quavalio.licheng.adapter.Checkjobstwoadapter;
import com.quavalio.licheng.adapter.tab_bar.ManagertypeSearchProjectsAdapter;
import com.quavalio.licheng.base.BaseActivity;
import com.quavalio.licheng.bean.Hignmode;
import com.quavalio.licheng.bean.Matchbean;
import com.quavalio.licheng.bean.Minepresonresponse;
import com.quavalio.licheng.bean.Serchlistresponse;
import com.quavalio.licheng.utils.LineGridView;
import com.quavalio.licheng.utils.MyListView;
import com.quavalio.licheng.utils.SharedPreferencesUtil;
import com.quavalio.licheng.utils.ToastUtils;
import com.quavalio.licheng.utils.UIHelper;
import com.quavalio.licheng.view.tab_bar_popupwind.HeadertypePopupWindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 功能描述：选中求职意向
 */
public class Checkjobsactivity extends BaseActivity<CheckjobsactivityPresenter> implements CheckjobsactivityContract.View {
    /**
     * These view fields are package-private because Checkjobsactivity_ViewBinding assigns them
     * directly, and they stay null until that binding runs.
     */
    TextView title;

    MyListView itemView1;

    TextView next;

    LineGridView linegride;

    private HeadertypePopupWindow headerSelectPopupWindow;
    private TextView projectAllTv;
    private View contentView;
    private ManagertypeSearchProjectsAdapter managertypeSearchProjectsAdapter;
    private ManagertypeSearchProjectsAdapter managertypeSearchProjectsAdapter1;
    private TextView save;
    /**
     * Holds the single untitled duration group. Its entry list is hignmodes itself, so flags
     * changed through either reference are the same flags.
     */
    private ArrayList<Matchbean> durationGroups = new ArrayList<>();
    /**
     * The hot group plus the server groups. CheckjobsAdapter shows them, and setonclick scans them
     * to build two.
     */
    private ArrayList<Matchbean> jobGroups = new ArrayList<>();

    private ArrayList<Matchbean> stringlist1 = new ArrayList<>();
    /**
     * The three duration entries, read by setonclick to build one.
     */
    private List<Hignmode> hignmodes = new ArrayList<>();
    private List<Hignmode> hignmodes1 = new ArrayList<>();
    private List<Hignmode> hignmodes2 = new ArrayList<>();


    private List<String> listheard = Arrays.asList();
    private List<String> listview1 = Arrays.asList("短期兼职", "长期兼职", "周末兼职");

    private List<String> listview2 = Arrays.asList("传单派发", "充场", "服务员", "安保", "问卷调查", "促销导购", "餐饮工",
            "地推拉访", "话务客服", "会展执行", "打包分拣", "展会协助", "快递配送", "安保");
    private List<String> listview3 = Arrays.asList("礼仪模特", "演出", "直播");
    private List<String> listview4 = Arrays.asList("传单派发", "充场", "问卷调查", "会展协助", "前台接待");
    private List<String> listview5 = Arrays.asList("促销导购", "地摊拉访", "校园代理", "房产经纪人", "保险经纪人");
    private List<String> listview6 = Arrays.asList("打包分拣", "快递配送", "搬运工");
    private List<String> listview7 = Arrays.asList("服务员", "送餐员", "餐饮工");
    private List<String> listview8 = Arrays.asList("收银员", "理货员", "营业员");
    private List<String> listview9 = Arrays.asList("家教助教", "翻译", "校园代理", "婚礼主持", "旅游导购", "财务会计", "司机代驾", "健身教练", "网络编辑");
    private List<String> listview10 = Arrays.asList("设计美工", "创意策划", "摄影摄像", "动漫插画", "产品经理");
    private List<String> listview11 = Arrays.asList("Android", "IOS", "Java", "Python", "PHP", "网站运维", "测试工程师");
    private List<String> listview12 = Arrays.asList("审核录入", "行政文员", "话务客服");
    private List<String> listview13 = Arrays.asList("安保", "保洁");
    private List<String> listview14 = Arrays.asList("美容美发", "化妆美甲");
    private List<String> listview15 = Arrays.asList("影视制作", "3D/VR", "编导");
    private List<String> listview16 = Arrays.asList("淘宝刷单", "申请试玩", "下载试玩");

    private ArrayList<List<String>> arrayLists = new ArrayList<>();
    private List<String> nextlist = new ArrayList<>();
    /**
     * Comma-joined selected durations, rebuilt on each next tap; it is an empty string when
     * nothing is selected.
     */
    String one;





    /**
     * Comma-joined selected job categories from every group in jobGroups.
     */
    String two;
    List<String> strings1 = new ArrayList<>();
    List<String> nextlist1 = new ArrayList<>();

    @Override
    protected void initData() {
        // The reply lands in getlistview, which appends to jobGroups. That is the same list the
        // 热门兼职 group is added to below.
        mPresenter.getlistpresenter();


        mTitleBar.setVisibility(View.VISIBLE);
        mTitleBar.setTitle("选中求职意向");
        mTitleBar.setTitleColor(R.color.color_333333);
        mTitleBar.setRightButtonTextColor(R.color.color_333333);


        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When started with check="check", leaving via the title bar hands back the
                // current choices, as next does.
                if ("check".equals(getIntent().getStringExtra("check"))) {
                    setonclick(next);
                }
            }
        });


        arrayLists.add(listview2);
        Matchbean matchbean = new Matchbean();
        matchbean.setTitle("热门兼职");
        List<Hignmode> hignmodeList = new ArrayList<>();
        // Every hot entry starts unselected, so a fresh screen yields no job picks until the user
        // taps some.
        for (int i = 0; i < listview2.size(); i++) {
            Hignmode hignmode = new Hignmode();
            hignmode.setPname(listview2.get(i));
            hignmode.setSelected(false);
            hignmodeList.add(hignmode);
        }
        matchbean.setMatchoneList(hignmodeList);
        jobGroups.add(matchbean);


        Hignmode hignmode = new Hignmode();
        hignmode.setPname("短期兼职");
        Hignmode hignmode2 = new Hignmode();
        hignmode2.setPname("长期兼职");
        Hignmode hignmode3 = new Hignmode();
        hignmode3.setPname("周末兼职");
        Matchbean matchbean1 = new Matchbean();
        hignmodes.add(hignmode);
        hignmodes.add(hignmode2);
        hignmodes.add(hignmode3);
        matchbean1.setTitle("");
        matchbean1.setMatchoneList(hignmodes);
        durationGroups.add(matchbean1);


        // Both the group list and hignmodes are passed, and matchbean1 already holds hignmodes, so
        // the adapter reaches one set of entries by two paths.
        final Checkjobstwoadapter checkjobstwoadapter = new Checkjobstwoadapter(Checkjobsactivity.this, durationGroups, hignmodes);
        linegride.setAdapter(checkjobstwoadapter);
        checkjobstwoadapter.setAdapterItemViewClickListener(new Checkjobstwoadapter.OnAdapterItemViewClickListener() {
            @Override
            public void onItemClick(View view, String str) {

            }
        });


    }


    /**
     * Bound to the next button by Checkjobsactivity_ViewBinding, and called by both backs in check
     * mode. It collects the selected names into `one` and `two`. It then either returns them to
     * the caller or submits them with the stored user.
     */
    public void setonclick(View view) {
        // Only the next view's id is handled; a view with any other id does nothing here.
        switch (view.getId()) {

            case R.id.next: {
                // Only entries the adapter marked selected are kept, in list order. Picking 短期兼职
                // and 周末兼职 gives "短期兼职,周末兼职". Both lists start empty on every tap.
                nextlist.clear();
                nextlist1.clear();
                for (int i = 0; i < hignmodes.size(); i++) {
                    if (hignmodes.get(i).isSelected()) {
                        nextlist.add(hignmodes.get(i).getPname());
                    }
                }
                // The toString of an empty ArrayList is "[]", never empty, so this test always
                // passes; with nothing selected, one becomes "" and is not left null.
                if (nextlist.size() != 0 || !TextUtils.isEmpty(nextlist.toString())) {
                    one = listToString1(nextlist);
                }
                Log.d("next", one);
                // Walks groups in jobGroups order, the hot group first, then server groups.
                // Within each group it follows entry order.
                for (int i = 0; i < jobGroups.size(); i++) {
                    for (int j = 0; j < jobGroups.get(i).getMatchoneList().size(); j++) {
                        if (jobGroups.get(i).getMatchoneList().get(j).isSelected()) {
                            nextlist1.add(jobGroups.get(i).getMatchoneList().get(j).getPname());
                        }
                    }

                }
                // The same always-true test applies here, so with no job selected two becomes "".
                if (nextlist1.size() != 0 || !TextUtils.isEmpty(nextlist1.toString())) {
                    two = listToString1(nextlist1);
                }
                Log.d("next1", two);

                // An absent or empty check extra, or any value other than "check", sends the picks
                // to the server instead of back to the caller.
                if (!TextUtils.isEmpty(getIntent().getStringExtra("check"))) {
                    if (getIntent().getStringExtra("check").equals("check")) {
                        Intent intent = new Intent();
                        // Empty strings are left out of the result intent, so the caller's
                        // getStringExtra returns null for a group with nothing picked.
                        if (!TextUtils.isEmpty(one)) {
                            intent.putExtra("one", one);
                        }
                        if (!TextUtils.isEmpty(two)) {
                            intent.putExtra("two", two);
                        }
                        // RESULT_OK is returned even when both one and two are empty.
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        mPresenter.setbuttonpresenter(SharedPreferencesUtil.getInstance(Checkjobsactivity.this).getUser(),
                                one, two);
                    }
                } else {
                    mPresenter.setbuttonpresenter(SharedPreferencesUtil.getInstance(Checkjobsactivity.this).getUser(),
                            one, two);
                }

            }
            break;

        }
    }


    @Override
    protected CheckjobsactivityPresenter initPresenter() {
        return new CheckjobsactivityPresenter(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setbuttonview(Minepresonresponse minepresonresponse) {
        // 1001 marks success: the main activity opens and this screen closes. Any other code keeps
        // the user here and shows the server's message.
        if (minepresonresponse.getCode() == 1001) {
            UIHelper.showMainActivity(Checkjobsactivity.this);
            finish();
        } else {
            ToastUtils.showToast(Checkjobsactivity.this, minepresonresponse.getMsg());
        }

    }

    @Override
    public void getlistview(Serchlistresponse serchlistresponse) {
        // Each data entry becomes one titled group, and each of its son_cate_list items becomes
        // one unselected entry named by its type_name.
        for (int j = 0; j < serchlistresponse.getData().size(); j++) {
            Matchbean matchbean = new Matchbean();
            matchbean.setTitle(serchlistresponse.getData().get(j).getType_name());
            List<Hignmode> hignmodeList = new ArrayList<>();
            for (int i = 0; i < serchlistresponse.getData().get(j).getSon_cate_list().size(); i++) {
                Hignmode hignmode = new Hignmode();
                hignmode.setPname(serchlistresponse.getData().get(j).getSon_cate_list().get(i).getType_name());
                hignmode.setSelected(false);
                hignmodeList.add(hignmode);
            }
            matchbean.setMatchoneList(hignmodeList);
            jobGroups.add(matchbean);
        }
        // The list adapter is built only here, so itemView1 stays empty until this reply arrives;
        // it wraps jobGroups, hot group included.
        CheckjobsAdapter checkjobsAdapter = new CheckjobsAdapter(Checkjobsactivity.this, jobGroups);
        itemView1.setAdapter(checkjobsAdapter);
        itemView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });


    }

    // 监听返回按钮
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ("check".equals(getIntent().getStringExtra("check"))) {
                setonclick(next);
            }
        }
        // Returning true for every key, back included, skips the default handling, so back leaves
        // this screen only through the finish in setonclick's check branch.
        return true;
    }

    /**
     * List转化成String，用,分隔
     *
     * @param list 要转换的List
     * @return 转化后的String
     */
    public static String listToString1(List<String> list) {
        StringBuilder str = new StringBuilder();
        // Null or empty input gives "". Otherwise a comma follows every item except the last, so
        // ["a","b"] gives "a,b" and a single item gives just that item.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i < list.size() - 1) {
                    str.append(list.get(i) + ",");
                } else {
                    str.append(list.get(i));
                }
            }
        }
        return str.toString();
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_checkjobs;
    }
}
