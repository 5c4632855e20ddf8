/*
 * Shows a paged list of part-time jobs under a four-tab bar (type, area, sort, filter). Each tab
 * opens its own dropdown popup, and confirming it stores the choice in the search fields. Every
 * search goes through the presenter's homepresenter call, which is given the joined filters and a
 * page number. The presenter answers through homeview (job pages as JSON) and getlistview (server
 * job categories). homeview stores the server's "msg" in totalPage, and pull-up loading checks
 * that value to decide whether another page is requested.
 */
package com.quavalio.licheng.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quavalio.licheng.R;
import com.quavalio.licheng.adapter.CheckjobsAdapter;
import com.quavalio.licheng.adapter.CheckjobserchAdapter;
import com.quavalio.licheng.adapter.Homelistadapter;
import com.quavalio.licheng.adapter.tab_bar.ManagerareaSearchProjectsAdapter;
import com.quavalio.licheng.adapter.tab_bar.ManagertypeSearchProjectsAdapter;
import com.quavalio.licheng.base.BaseFragment;
import com.quavalio.licheng.bean.Hignmode;
import com.quavalio.licheng.bean.Homelistresponse;
import com.quavalio.licheng.bean.Matchbean;
import com.quavalio.licheng.bean.Serchlistresponse;
import com.quavalio.licheng.fragment.contract.MatchprattimefragmentContract;
import com.quavalio.licheng.fragment.presenter.MatchprattimefragmentPresenter;
import com.quavalio.licheng.manager.HeadImageSetManager;
import com.quavalio.licheng.utils.GsonUtil;
import com.quavalio.licheng.utils.UIHelper;
import com.quavalio.licheng.view.MineTabBarView;
import com.quavalio.licheng.view.tab_bar_popupwind.HeaderareaPopupWindow;
import com.quavalio.licheng.view.tab_bar_popupwind.HeadertypePopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Is both the fragment and the contract's View: the presenter built in initPresenter calls back
 * into homeview, getlistview and showError.
 */
public class Matchprattimefragment extends BaseFragment<MatchprattimefragmentPresenter> implements MatchprattimefragmentContract.View {
    @BindView(R.id.list)
   ListView list;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mOperateTabBar)
    LinearLayout mOperateTabBar;
    @BindView(R.id.line_no)
    LinearLayout lineNo;
    /**
     * The four dropdowns are: headerSelectPopupWindow for job type, headerareaPopupWindow for
     * area, headerareaPopupWindow3 for sort order and headerSelectPopupWindow4 for the extra
     * filters; the numbered views and adapters below belong to the matching popup.
     */
    private HeadertypePopupWindow headerSelectPopupWindow;
    private View contentView;
    private MineTabBarView mineTabBarView;
    private ListView itemView;
    private TextView projectAllTv;
    private TextView save;
    private TextView save4;
    private HeaderareaPopupWindow headerareaPopupWindow;
    private View contentView1;
    private HeaderareaPopupWindow headerareaPopupWindow3;
    private HeadertypePopupWindow headerSelectPopupWindow4;
    private View contentView2;
    private View contentView3;
    private TextView projectAllTv2;
    private TextView projectAllTv3;
    private TextView projectAllTv4;
    private ListView itemView2;
    private ListView itemView4;
    private ListView itemView3;
    private CheckjobsAdapter checkjobsAdapter1;
    private CheckjobserchAdapter checkjobserchAdapter;
    private ManagerareaSearchProjectsAdapter managerareaSearchProjectsAdapter;
    private ManagertypeSearchProjectsAdapter managertypeSearchProjectsAdapter;
    private ManagertypeSearchProjectsAdapter managertypeSearchProjectsAdapter4;
    private ManagerareaSearchProjectsAdapter managerareaSearchProjectsAdapter3;
    private List<String> listheard = Arrays.asList("热门兼职","演艺演出","简单易做","销售","物流仓储","餐饮","超市零售","专业技能","艺术设计","技术研发","舒适室内"
            ,"家政安保","美妆","影视","掌上兼职");
    /**
     * Item names of the local "热门兼职" group, which initData puts at index 0 of stringlist2, ahead
     * of the server categories.
     */
    private List<String> listview2 = Arrays.asList("传单派发","充场","服务员","安保","问卷调查","促销导购","餐饮工","地推拉访","话务客服","会展执行","打包分拣","展会协助","快递配送","安保");
    private List<String> listview3 = Arrays.asList("礼仪模特","演出","直播");
    private List<String> listview4 = Arrays.asList("传单派发","充场","问卷调查","会展协助","前台接待");
    private List<String> listview5 = Arrays.asList("促销导购","地摊拉访","校园代理","房产经纪人","保险经纪人");
    private List<String> listview6 = Arrays.asList("打包分拣","快递配送","搬运工");
    private List<String> listview7 = Arrays.asList("服务员","送餐员","餐饮工");
    private List<String> listview8 = Arrays.asList("收银员","理货员","营业员");
    private List<String> listview9 = Arrays.asList("家教助教","翻译","校园代理","婚礼主持","旅游导购","财务会计","司机代驾","健身教练","网络编辑");
    private List<String> listview10 = Arrays.asList("设计美工","创意策划","摄影摄像","动漫插画","产品经理");
    private List<String> listview11 = Arrays.asList("Android","IOS","Java","Python","PHP","网站运维","测试工程师");
    private List<String> listview12 = Arrays.asList("审核录入","行政文员","话务客服");
    private List<String> listview13 = Arrays.asList("安保","保洁");
    private List<String> listview14 = Arrays.asList("美容美发","化妆美甲");
    private List<String> listview15 = Arrays.asList("影视制作","3D/VR","编导");
    private List<String> listview16 = Arrays.asList("淘宝刷单","申请试玩","下载试玩");
    private ArrayList<List<String>> arrayLists = new ArrayList<>();
    /**
     * Groups shown in the type popup: index 0 is the local group, and getlistview appends one
     * group per server category; the type save handler scans every group for selected items.
     */
    private ArrayList<Matchbean> stringlist2 = new ArrayList<>();
    private List<String> listserch1 = Arrays.asList("不限","男","女");
    private List<String> listserch2 = Arrays.asList("日结","周结","月结","次结");
    private List<String> listserch3 = Arrays.asList("不限","上午","下午","晚上");
    private List<String> listserch4 = Arrays.asList("不限","长期兼职","短期兼职","周末兼职");
    /**
     * Group titles of the filter popup; index i pairs with listserch(i+1), and the filter save
     * handler reads groups by position (0 sex, 1 settlement, 2 time slot, 3 cycle), so the order
     * must not change.
     */
    private List<String> listserch = Arrays.asList("性别要求","结算方式","上班时段","工作周期");
    private ArrayList<List<String>> arrayistserch = new ArrayList<>();
    private ArrayList<Matchbean> arrayistserchbean = new ArrayList<>();
    /**
     * Area names listed in the area popup through listheardthreemode.
     */
    private List<String> listheardthree = Arrays.asList("东城区","西城区","朝阳区","丰台区"," 石景山区","海淀区","门头沟区"," 房山区"," 通州区 ","顺义区"," 昌平区"," 大兴区","怀柔区","平谷区");
    private List<Hignmode> listheardthreemode = new ArrayList<>();
    /**
     * Sort options listed in the sort popup through listidsmode; the chosen name is sent as
     * serchthree.
     */
    private List<String> listids = Arrays.asList("最新发布","离我最近","工资最高");
    private List<Hignmode> listidsmode = new ArrayList<>();
    /**
     * Names of the selected job types, rebuilt on each type save and sent comma-joined as the
     * first search argument.
     */
    private List<String> serchone = new ArrayList<>();
    /**
     * The chosen area, the chosen sort and the filter choices are static, so they are shared by
     * all instances of this fragment and keep their values after it is destroyed.
     */
    private static String serchtwo = "";
    private static String serchthree = "";
    private static String serchfour_sex = "";
    private static List<String> serchfour_remuneration_type = new ArrayList<>();
    private static List<String> serchfour_recruit_time = new ArrayList<>();
    private static List<String> serchfour_recruit_cycle = new ArrayList<>();
    private List<String> serchfour = new ArrayList<>();
    Unbinder unbinder;
    private List<Homelistresponse.DataBean> dataBeans = new ArrayList<>();
    private Homelistadapter homelistadapter;

    /**
     * Holds the server's "msg" string, not a number. The start value "s" matches neither end
     * marker, so loading more before any response still sends a request.
     */
    private String totalPage="s";
    /**
     * Page number of the last request: each new search sets it to 1, and load-more increments it
     * before sending.
     */
    private int currentPage;
    /**
     * Labels of tab two and tab three; they are replaced with the chosen area and sort name.
     */
    private String addres="区域";
    private String ramk="排序";

    /**
     * Creates the fragment with an empty arguments Bundle.
     */
    public static Matchprattimefragment getInstance() {
        Matchprattimefragment matchprattimefragment = new Matchprattimefragment();
        Bundle bundle = new Bundle();
        matchprattimefragment.setArguments(bundle);
        return matchprattimefragment;
    }


    @Override
    protected MatchprattimefragmentPresenter initPresenter() {
        return new MatchprattimefragmentPresenter(this);
    }

    @Override
    public int setContentView() {
        return R.layout.fragment_matchparttime;
    }

    @Override
    public void initView() {

    }

    /**
     * Builds the model lists, the four popups and the tab bar, then starts the first unfiltered
     * load and wires pull-to-refresh. getlistview uses itemView, which is only assigned further
     * down in this method.
     */
    @Override
    public void initData() {
      // Asks for the server job categories; the answer arrives in getlistview and is appended
      // after the local group added just below.
      mPresenter.getlistpresenter();
       arrayLists.add(listview2);
        // The local group gets index 0 of stringlist2, with every item unselected.
        Matchbean matchbean = new Matchbean();
        matchbean.setTitle("热门兼职");
        List<Hignmode> list = new ArrayList<>();
        for (int i = 0; i < listview2.size(); i++) {
            Hignmode hignmode = new Hignmode();
            hignmode.setPname(listview2.get(i));
            hignmode.setSelected(false);
            list.add(hignmode);
        }
        matchbean.setMatchoneList(list);
        stringlist2.add(matchbean);
        // Area and sort names are wrapped in Hignmode objects because the area adapter takes
        // Hignmode lists.
        for (int i = 0; i < listheardthree.size(); i++) {
            Hignmode hignmode = new Hignmode();
            hignmode.setPname(listheardthree.get(i));
            listheardthreemode.add(hignmode);
        }
        for (int i = 0; i < listids.size(); i++) {
            Hignmode hignmode = new Hignmode();
            hignmode.setPname(listids.get(i));
            listidsmode.add(hignmode);
        }
        // Each filter group gets its own Matchbean (title from listserch) holding unselected
        // Hignmode items, so the filter adapter can keep selection state per item.
        arrayistserch.add(listserch1);
        arrayistserch.add(listserch2);
        arrayistserch.add(listserch3);
        arrayistserch.add(listserch4);
        for (int i = 0; i < listserch.size(); i++) {
            Matchbean matchbean1 = new Matchbean();
            matchbean1.setTitle(listserch.get(i));
            arrayistserchbean.add(matchbean1);
        }
        for (int i = 0; i < arrayistserch.size(); i++) {
            List<Hignmode> list1 = new ArrayList<>();
            for (int j = 0; j < arrayistserch.get(i).size(); j++) {
                Hignmode hignmode = new Hignmode();
                hignmode.setPname(arrayistserch.get(i).get(j));
                hignmode.setSelected(false);
                list1.add(hignmode);
            }
            arrayistserchbean.get(i).setMatchoneList(list1);
        }
       // contentView is reused for the first three popups; each popup's views are read out right
       // after it is created, before the variable is reassigned.
       headerSelectPopupWindow = new HeadertypePopupWindow(getActivity());
        contentView = headerSelectPopupWindow.getContentView();
        projectAllTv = contentView.findViewById(R.id.project_all_tv);
        itemView = contentView.findViewById(R.id.item_view);
        save = contentView.findViewById(R.id.save);
        headerSelectPopupWindow4 = new HeadertypePopupWindow(getActivity());
        contentView = headerSelectPopupWindow4.getContentView();
        projectAllTv4 = contentView.findViewById(R.id.project_all_tv);
        itemView4 = contentView.findViewById(R.id.item_view);
        save4 = contentView.findViewById(R.id.save);
        // The filter adapter shares arrayistserchbean, so selections made in the popup are what
        // save4 reads later.
        checkjobserchAdapter = new CheckjobserchAdapter(getActivity(), arrayistserchbean);
        itemView4.setAdapter(checkjobserchAdapter);
        headerareaPopupWindow = new HeaderareaPopupWindow(getActivity());
        contentView = headerareaPopupWindow.getContentView();
        projectAllTv2 = contentView.findViewById(R.id.project_all_tv);
        itemView2 = contentView.findViewById(R.id.item_view);
        managerareaSearchProjectsAdapter = new ManagerareaSearchProjectsAdapter(getActivity());
        itemView2.setAdapter(managerareaSearchProjectsAdapter);
        headerareaPopupWindow3 = new HeaderareaPopupWindow(getActivity());
        contentView3 = headerareaPopupWindow3.getContentView();
        projectAllTv3 = contentView3.findViewById(R.id.project_all_tv);
        itemView3 = contentView3.findViewById(R.id.item_view);
        managerareaSearchProjectsAdapter3 = new ManagerareaSearchProjectsAdapter(getActivity());
        itemView3.setAdapter(managerareaSearchProjectsAdapter3);

        // The tab bar is built in code and added to mOperateTabBar, and every popup drops down
        // below it.
        mineTabBarView = new MineTabBarView(getActivity());
        mineTabBarView.setTabBarOneTv("类型");
        mineTabBarView.setTabBarTwoTv(addres);
        mineTabBarView.setTabBarThreeTv(ramk);
        mineTabBarView.setTabBarFourTv("筛选");
        mOperateTabBar.addView(mineTabBarView);
        // The four handlers follow one pattern. If the tab's open flag in HeadImageSetManager is
        // set, the handler closes the popup. Otherwise it closes the other three popups, sets its
        // own flag, shows its popup and attaches the confirm listener. So at most one popup is
        // open at a time.
        mineTabBarView.setOnOperateTabBarClickListener(new MineTabBarView.OnOperateTabBarClickListener() {
            @Override
            public void onOneClick() {
                if (HeadImageSetManager.getInstance().isTabBarOneClick()) {
                    hideOneWindow();
                } else {
                    if (!headerSelectPopupWindow.isShowing()) {
                        hideTwoWindow();
                        hideThreeWindow();
                        hidefourWindow();
                        HeadImageSetManager.getInstance().oneClick(true);
                        headerSelectPopupWindow.showAsDropDown(mineTabBarView);
                        headerSelectPopupWindow.update();
                        // Attached anew each time the popup opens, replacing the earlier listener.
                        save.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The type selection is rebuilt from scratch: every selected item
                                // in every group is collected. For example, picking "服务员" and "安保"
                                // gives "服务员,安保" as the first argument.
                                serchone.clear();
                                for (int i = 0; i < stringlist2.size(); i++) {
                                    for (int j = 0; j < stringlist2.get(i).getMatchoneList().size(); j++) {
                                        if (stringlist2.get(i).getMatchoneList().get(j).isSelected()) {
                                            serchone.add(stringlist2.get(i).getMatchoneList().get(j).getPname());
                                        }
                                    }
                                }
                                headerSelectPopupWindow.dismiss();
                                Log.d("eerwww",serchone.toString());
                                // With no type selected, "" is sent; listToString1 would also
                                // return "" for an empty list.
                                if (serchone.size() != 0 && serchone.toString() != null) {
                                    // The assignment inside the argument resets currentPage to 1,
                                    // so a changed filter always restarts at page one. The area
                                    // and sort go in the sixth and ninth arguments, and the filter
                                    // values go in the last four.
                                    mPresenter.homepresenter(listToString1(serchone),"10", String.valueOf(currentPage = 1), "", "", serchtwo,"", "", serchthree, serchfour_sex, listToString1(serchfour_remuneration_type), listToString1(serchfour_recruit_time), listToString1(serchfour_recruit_cycle));
                                } else {
                                    mPresenter.homepresenter("","10", String.valueOf(currentPage = 1), "", "",serchtwo, "", "", serchthree, serchfour_sex, listToString1(serchfour_remuneration_type), listToString1(serchfour_recruit_time), listToString1(serchfour_recruit_cycle));
                                }
                            }
                        });
                    }
                }
            }
            @Override
            public void onTwoClick() {
                if (HeadImageSetManager.getInstance().isTabBarTwoClick()) {
                    hideTwoWindow();
                } else {
                    if (!headerareaPopupWindow.isShowing()) {
                        hideOneWindow();
                        hideThreeWindow();
                        hidefourWindow();
                        HeadImageSetManager.getInstance().twoClick(true);
                        headerareaPopupWindow.showAsDropDown(mineTabBarView);
                        headerareaPopupWindow.update();
                        // The area list is set again on each open before its click listener is
                        // replaced.
                        managerareaSearchProjectsAdapter.setData(listheardthreemode);
                        managerareaSearchProjectsAdapter.setAdapterItemViewClickListener(new ManagerareaSearchProjectsAdapter.OnAdapterItemViewClickListener() {
                            @Override
                            public void onItemClick(View view, String area_name) {
                                // Picking an area stores it, re-runs the search from page 1 with
                                // all other filters unchanged, closes the popup and shows the area
                                // as the tab label.
                                serchtwo = area_name;
                                mPresenter.homepresenter(listToString1(serchone),"10", String.valueOf(currentPage = 1), "", "", serchtwo,"", "", serchthree, serchfour_sex, listToString1(serchfour_remuneration_type), listToString1(serchfour_recruit_time), listToString1(serchfour_recruit_cycle));
                                headerareaPopupWindow.dismiss();
                                addres=serchtwo;
                                mineTabBarView.setTabBarTwoTv(addres);

                            }
                        });
                    }
                }
            }
            @Override
            public void onThreeClick() {
                if (HeadImageSetManager.getInstance().isTabBarThreeClick()) {
                    hideThreeWindow();
                } else {
                    if (!headerareaPopupWindow3.isShowing()) {
                        hideOneWindow();
                        hideTwoWindow();
                        hidefourWindow();
                        HeadImageSetManager.getInstance().threeClick(true);
                        headerareaPopupWindow3.showAsDropDown(mineTabBarView);
                        headerareaPopupWindow3.update();
                        managerareaSearchProjectsAdapter3.setData(listidsmode);
                        managerareaSearchProjectsAdapter3.setAdapterItemViewClickListener(new ManagerareaSearchProjectsAdapter.OnAdapterItemViewClickListener() {
                            @Override
                            public void onItemClick(View view, String area_name) {
                                // Same flow as the area tab, but the chosen option is sent as the
                                // sort argument.
                                serchthree = area_name;
                                mPresenter.homepresenter(listToString1(serchone),"10", String.valueOf(currentPage = 1), "", "",serchtwo,"","", serchthree, serchfour_sex, listToString1(serchfour_remuneration_type), listToString1(serchfour_recruit_time), listToString1(serchfour_recruit_cycle));
                                headerareaPopupWindow3.dismiss();
                                ramk=serchthree;
                                mineTabBarView.setTabBarThreeTv(ramk);

                            }
                        });

                    }
                }
            }
            @Override
            public void onFourClick() {
                if (HeadImageSetManager.getInstance().isTabBarFourClick()) {
                    hidefourWindow();
                } else {
                    if (!headerSelectPopupWindow4.isShowing()) {
                        hideOneWindow();
                        hideThreeWindow();
                        hideTwoWindow();
                        HeadImageSetManager.getInstance().fourClick(true);
                        headerSelectPopupWindow4.showAsDropDown(mineTabBarView);
                        headerSelectPopupWindow4.update();
                        save4.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Rebuild the filter lists from the current selection
                                serchfour_remuneration_type.clear();
                                serchfour_recruit_time.clear();
                                serchfour_recruit_cycle.clear();
                                // Sex is a single value: if several items are selected the last
                                // one wins, and if none is selected serchfour_sex is not reset and
                                // keeps its earlier value.
                                for (int i = 0; i < arrayistserchbean.get(0).getMatchoneList().size(); i++) {
                                    if (arrayistserchbean.get(0).getMatchoneList().get(i).isSelected()) {
                                        serchfour_sex = arrayistserchbean.get(0).getMatchoneList().get(i).getPname();
                                    }
                                }
                                // Settlement, time slot and cycle allow many values; the lists
                                // were cleared above and collect every selected item, each joined
                                // with commas later.
                                for (int i = 0; i < arrayistserchbean.get(1).getMatchoneList().size(); i++) {
                                    if (arrayistserchbean.get(1).getMatchoneList().get(i).isSelected()) {
                                        serchfour_remuneration_type.add(arrayistserchbean.get(1).getMatchoneList().get(i).getPname());
                                    }
                                }
                                for (int i = 0; i < arrayistserchbean.get(2).getMatchoneList().size(); i++) {
                                    if (arrayistserchbean.get(2).getMatchoneList().get(i).isSelected()) {
                                        serchfour_recruit_time.add(arrayistserchbean.get(2).getMatchoneList().get(i).getPname());
                                    }
                                }
                                for (int i = 0; i <arrayistserchbean.get(3).getMatchoneList().size(); i++) {
                                    if (arrayistserchbean.get(3).getMatchoneList().get(i).isSelected()) {
                                        serchfour_recruit_cycle.add(arrayistserchbean.get(3).getMatchoneList().get(i).getPname());
                                    }
                                }
                                // Confirming the filter popup restarts paging at page 1 with all
                                // four tabs' current values.
                                mPresenter.homepresenter(listToString1(serchone),"10", String.valueOf(currentPage = 1), "", "",serchtwo,"", "", serchthree, serchfour_sex, listToString1(serchfour_remuneration_type), listToString1(serchfour_recruit_time), listToString1(serchfour_recruit_cycle));
                                headerSelectPopupWindow4.dismiss();
                                Log.d("eerwww",serchfour_remuneration_type.toString()+serchfour_recruit_time.toString()+serchfour_recruit_cycle.toString());

                            }
                        });


                    }
                }
            }
        });
        // Initial unfiltered load, page 1.
        mPresenter.homepresenter("", "10", String.valueOf(currentPage = 1), "", "", "","", "","", "", "", "", "");
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // "该页暂无数据" and "暂无数据" are the end markers the server sends in "msg"; on either of
                // them no request is sent and only the loading indicator is stopped.
                if (totalPage.equals("该页暂无数据")){
                    showToast("已到底");
                    refreshSuccess();
                }
                else if (totalPage.equals("暂无数据")){
                    refreshSuccess();
                }else{
                    // currentPage is incremented before it is sent, so pages go 2, 3, … and the
                    // current filters are reused.
                    mPresenter.homepresenter(listToString1(serchone),"10", String.valueOf(++currentPage), "", "",serchtwo,"", "", serchthree, serchfour_sex, listToString1(serchfour_remuneration_type), listToString1(serchfour_recruit_time), listToString1(serchfour_recruit_cycle));
                }
            }

            @Override
            public void onRefresh(RefreshLayout layout) {
                // Pull-down resets to page 1 and repeats the current search; homeview then
                // replaces the list instead of appending.
                currentPage=1;
                mPresenter.homepresenter(listToString1(serchone),"10", String.valueOf(currentPage), "", "",serchtwo,"", "", serchthree, serchfour_sex, listToString1(serchfour_remuneration_type), listToString1(serchfour_recruit_time), listToString1(serchfour_recruit_cycle));

            }
        });
        // The adapter starts with the empty dataBeans list; homeview later fills it with resetData
        // or addPage.
        homelistadapter = new Homelistadapter(getActivity(),dataBeans);
        // The loading indicator is stopped here so it does not stay on before the first response.
        homelistadapter.setData(dataBeans);
        this.list.setAdapter(homelistadapter);
        refreshSuccess();
    }
    /**
     * Each hide method clears that tab's open flag in HeadImageSetManager before dismissing, so
     * the next tap on the tab opens the popup again instead of trying to close it.
     */
    private void hideOneWindow() {
        HeadImageSetManager.getInstance().oneClick(false);
        headerSelectPopupWindow.update();
        headerSelectPopupWindow.dismiss();
    }
    private void hideTwoWindow() {
        HeadImageSetManager.getInstance().twoClick(false);
        headerareaPopupWindow.update();
        headerareaPopupWindow.dismiss();
    }
    private void hideThreeWindow() {
        HeadImageSetManager.getInstance().threeClick(false);
        headerareaPopupWindow3.update();
        headerareaPopupWindow3.dismiss();
    }
    private void hidefourWindow() {
        HeadImageSetManager.getInstance().fourClick(false);
        headerSelectPopupWindow4.update();
        headerSelectPopupWindow4.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The @BindView fields stay null until ButterKnife binds them to the inflated view here.
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; only the type popup is dismissed here.
        unbinder.unbind();
        headerSelectPopupWindow.dismiss();

    }

    @Override
    public void hometypeview(String s) {

    }

    /**
     * Parses a page response. The numeric "code" is read first, and "msg" goes into totalPage for
     * later load-more checks. Only code 1001 is mapped with Gson into Homelistresponse. Every
     * handled path ends with refreshSuccess so the refresh and load-more indicators stop.
     */
    @Override
    public void homeview(String s) {
        Log.d("matchhome",s.toString());
        try {
            JSONObject jsonObject = new JSONObject(s);
            int code = jsonObject.getInt("code");
            totalPage = jsonObject.getString("msg");
            if (code==1001){
                Homelistresponse homelistresponse = GsonUtil.GsonToBean(s,Homelistresponse.class);
                Log.d("home",""+homelistresponse.getData().size());
                if (homelistresponse.getCode()==1001){
                    dataBeans=homelistresponse.getData();
                    // With code 1001 an end marker stops the indicator and leaves the shown list
                    // unchanged.
                    if (totalPage.equals("该页暂无数据")){
                        showToast("已到底");
                        refreshSuccess();
                    }
                    else if (totalPage.equals("暂无数据")){
                        refreshSuccess();
                    }else{
                        // An empty page swaps the list area for the "no data" view; otherwise the
                        // list is shown and the empty view hidden.
                        if (dataBeans.size() == 0 || dataBeans.toString() == null) {
                            lineNo.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);

                        } else {
                            refreshLayout.setVisibility(View.VISIBLE);
                            lineNo.setVisibility(View.GONE);

                        }
                        // Page 1 (new search or pull-down) replaces the adapter's rows; later
                        // pages are appended. For example, page 1 and then page 2 give page 1's
                        // rows followed by page 2's rows.
                        if (currentPage != 1) {
                            homelistadapter.addPage(dataBeans);
                        }else{
                            homelistadapter.resetData(dataBeans);
                        }
                        refreshSuccess();
                        // The click listener is set again on every response; tapping a row opens
                        // the apply screen with that row's bean.
                        homelistadapter.setAdapterItemViewClickListener(new Homelistadapter.OnAdapterItemViewClickListener() {
                            @Override
                            public void onItemClick(View view, int position, Homelistresponse.DataBean item) {
                               UIHelper.showGoapplyactivity(getActivity(), item);
                            }
                        });
                    }

                }
            }else{
                // For other codes, the "暂无数据" marker shows the empty view instead of the list,
                // while "该页暂无数据" only shows the end toast.
                if (totalPage.equals("该页暂无数据")){
                    showToast("已到底");
                    refreshSuccess();
                }
                else if (totalPage.equals("暂无数据")){
                    lineNo.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                    refreshSuccess();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Turns each server category into a group whose items are its sub-category names, all
     * unselected, appended after the local group in stringlist2. A new CheckjobsAdapter is then
     * set on the type popup's list. Each call appends again, so repeated calls add the groups
     * twice.
     */
    @Override
    public void getlistview(Serchlistresponse serchlistresponse) {
        for (int i = 0; i < serchlistresponse.getData().size(); i++) {
            Matchbean matchbean = new Matchbean();
            matchbean.setTitle(serchlistresponse.getData().get(i).getType_name());
            List<Hignmode> list = new ArrayList<>();
            for (int j = 0; j < serchlistresponse.getData().get(i).getSon_cate_list().size(); j++) {
                Hignmode hignmode = new Hignmode();
                hignmode.setPname(serchlistresponse.getData().get(i).getSon_cate_list().get(j).getType_name());
                hignmode.setSelected(false);
                list.add(hignmode);
            }
            matchbean.setMatchoneList(list);
            stringlist2.add(matchbean);
        }

        checkjobsAdapter1 = new CheckjobsAdapter(getActivity(), stringlist2);

        itemView.setAdapter(checkjobsAdapter1);
    }
    /**
     * Stops the indicators after the base error handling so a failed request does not leave the
     * spinner running.
     */
    @Override
    public void showError(String msg) {
        super.showError(msg);
        refreshSuccess();
    }

    /**
     * Stops both the pull-up and the pull-down animations.
     */
    public void refreshSuccess() {
        refreshLayout.finishLoadMore();// 结束上拉
        refreshLayout.finishRefresh();// 结束下拉
    }

    /**
     * Joins the strings with commas and no spaces: ["日结","周结"] gives "日结,周结", one item gives that
     * item, and a null or empty list gives "".
     */
    public static String listToString1(List<String> list) {
        StringBuilder sb = new StringBuilder();
        if(list != null && list.size() >0){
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
