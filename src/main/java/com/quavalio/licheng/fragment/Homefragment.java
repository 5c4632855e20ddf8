/*
 * Shows the home screen: a rolling banner with indicator dots, a row of category shortcuts, and a
 * paged job list inside a pull-to-refresh layout, with a no-network placeholder when the
 * application reports no connection. initData asks the presenter for the banners and the first
 * list page, and the presenter answers through bannerview and homeview, which fill the banner and
 * the adapter. The server message of the last list response is kept in totalPage and decides
 * whether load-more asks for another page. Tapping an app-type list item either launches the
 * installed app or downloads its package on a background thread and then opens the system
 * installer.
 */
package com.quavalio.licheng.fragment;

import android.content.Intent;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fm.openinstall.OpenInstall;
import com.quavalio.licheng.R;
import com.quavalio.licheng.activity.home.Homewebactivity;
import com.quavalio.licheng.adapter.Homelistadapter;
import com.quavalio.licheng.application.MyApplication;
import com.quavalio.licheng.base.BaseFragment;
import com.quavalio.licheng.base.SimpleImmersionOwner;
import com.quavalio.licheng.bean.Homebannerresponse;
import com.quavalio.licheng.bean.Homelistresponse;
import com.quavalio.licheng.fragment.contract.HomefragmentContract;
import com.quavalio.licheng.fragment.presenter.HomefragmentPresenter;
import com.quavalio.licheng.manager.ApplicationManager;
import com.quavalio.licheng.utils.Constant;
import com.quavalio.licheng.utils.GsonUtil;
import com.quavalio.licheng.utils.MyListView;
import com.quavalio.licheng.utils.OnDownloadCallback;
import com.quavalio.licheng.utils.ToastUtils;
import com.quavalio.licheng.utils.UIHelper;
import com.quavalio.licheng.view.RollViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Homefragment extends BaseFragment<HomefragmentPresenter> implements HomefragmentContract.View, SimpleImmersionOwner {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private static boolean isFirstEnter = true;
    @BindView(R.id.top_news_viewpager_ll)
    LinearLayout topNewsViewpagerLl;
    @BindView(R.id.point_linearlayout)
    LinearLayout pointLinearLayout;
    Unbinder unbinder;
    @BindView(R.id.line_addres)
    LinearLayout lineAddres;
    @BindView(R.id.line_golyjob)//极速上岗
            LinearLayout lineGolyjob;
    @BindView(R.id.line_match_money)//高薪急招
            LinearLayout lineMatchMoney;
    @BindView(R.id.list)
    MyListView list;
    @BindView(R.id.line_serch)
    LinearLayout lineSerch;
    @BindView(R.id.home_serch)
    TextView homeSerch;
    @BindView(R.id.home_match_money)//高薪兼职
            LinearLayout homeMatchMoney;
    @BindView(R.id.home_company)//名企直招
            LinearLayout homeCompany;
    @BindView(R.id.home_phone)//在家可做
            LinearLayout homePhone;
    @BindView(R.id.line_no)
    LinearLayout lineNo;
    @BindView(R.id.no_text)
    TextView noText;
    @BindView(R.id.no_im)
    ImageView noIm;
    @BindView(R.id.line_yes)
    LinearLayout lineYes;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Banner image URLs handed to RollViewPager. bannerview appends to this list and never clears
     * it.
     */
    private List<String> linkUrlArray = new ArrayList<>();//轮播图地址数组
    /**
     * Index of the dot currently drawn as active, so the next page change can switch it back to
     * inactive.
     */
    private int lastPosition = 0;//上一次的图片
    /**
     * One dot per banner entry, in banner order. The page listener looks dots up by banner index,
     * so this list must be as long as homebanner.
     */
    private List<ImageView> pointList = new ArrayList<>();//小圆点数据源
    private Homelistadapter homelistadapter;
    private List<Homelistresponse.DataBean> dataBeans = new ArrayList<>();
    /**
     * Banner entries from the last bannerview call. Taps and dot updates map pager positions onto
     * this list with modulo.
     */
    private List<Homebannerresponse.DataBean> homebanner = new ArrayList<>();
    private Homelistresponse homelistresponse;
    /**
     * Page number sent to the presenter. It is 1 after a refresh and goes up by one for each
     * load-more request.
     */
    private int currentPage = 1;
    /**
     * Holds the "msg" of the last list response. Both onLoadMore and homeview compare it with the
     * two no-data texts to decide whether more pages exist.
     */
    private String totalPage = "s";
    private LocationManager locationManager;
    private LocationListener locationListener;

    /**
     * Builds the fragment with an empty arguments Bundle. Nothing in this class reads the
     * arguments.
     */
    public static Homefragment getInstance() {
        Homefragment fragment = new Homefragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        // Banner and first list page are requested before the listener and adapter below are set
        // up. Their results come back later through bannerview and homeview.
        mPresenter.bannerpresenter();
        // The third argument is the page number, here "1". Load-more and refresh send the same
        // call with currentPage in that slot.
        mPresenter.homepresenter("", "10", "1", "", "", "", "", "", "", "", "", "", "");
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // When the last response said there is no more data, no request is sent and the
                // load-more spinner is simply stopped.
                if (totalPage.equals("该页暂无数据")) {
                    showToast("已到底");
                    refreshSuccess();
                } else if (totalPage.equals("暂无数据")) {
                    refreshSuccess();
                } else {
                    currentPage = currentPage + 1;
                    mPresenter.homepresenter("", "10", String.valueOf(currentPage), "", "", "", "", "", "", "", "", "", "");
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Clears any earlier no-more-data state and goes back to page 1, so homeview
                // replaces the adapter's rows instead of appending to them.
                refreshLayout.setNoMoreData(false);
                currentPage = 1;
                mPresenter.homepresenter("", "10", String.valueOf(currentPage), "", "", "", "", "", "", "", "", "", "");
            }
        });
        // Stops any refresh or load-more animation before the first response comes in.
        refreshSuccess();
        // The adapter starts with the empty dataBeans list. Later pages reach it through resetData
        // and addPage.
        homelistadapter = new Homelistadapter(getActivity(), dataBeans);
        homelistadapter.setData(dataBeans);
        list.setAdapter(homelistadapter);
    }

    /**
     * 创建小圆点
     */
    private void addPoints() {
        // Both the list and the container are cleared first, so calling this again does not leave
        // stale dots behind.
        pointList.clear();
        pointLinearLayout.removeAllViews();
        // Creates one dot per banner entry, all inactive. The page listener then sets exactly one
        // of them active.
        for (int i = 0; i < homebanner.size(); i++) {
            ImageView imageView = new ImageView(getActivity());
            imageView.setImageResource(R.mipmap.banner_false);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = 36;
            pointLinearLayout.addView(imageView, layoutParams);
            pointList.add(imageView);
        }
    }

    /**
     * Each shortcut opens the same list screen with its own title and a type string. For channel
     * "9" an OpenInstall effect point is reported first, and two of the shortcuts also log a
     * MobclickAgent event.
     */
    public void onclickbuttonview(View view) {
        switch (view.getId()) {
            case R.id.line_addres:
                if (AnalyticsConfig.getChannel(getActivity()).toString().equals("9")) {
                    OpenInstall.reportEffectPoint("201907221611", 1L);

                }
                UIHelper.showNearparttimeactivity(getActivity(), "附近兼职", "1");
                break;
            case R.id.line_serch:
                UIHelper.showHomeserchactivity(getActivity());
                break;
            case R.id.line_golyjob:
                MobclickAgent.onEvent(getActivity(), "hurry_limejob");
                if (AnalyticsConfig.getChannel(getActivity()).toString().equals("9")) {
                    OpenInstall.reportEffectPoint("201907221611", 1L);

                }
                UIHelper.showNearparttimeactivity(getActivity(), "极速上岗", "2");
                break;
            case R.id.line_match_money:
                MobclickAgent.onEvent(getActivity(), "high_limejob");
                if (AnalyticsConfig.getChannel(getActivity()).equals("9")) {

                    OpenInstall.reportEffectPoint("201907221613", 1L);

                }
                UIHelper.showNearparttimeactivity(getActivity(), "高薪急招", "1");
                break;
            case R.id.home_match_money:
                if (AnalyticsConfig.getChannel(getActivity()).equals("9")) {

                    OpenInstall.reportEffectPoint("201907221613", 1L);

                }
                UIHelper.showNearparttimeactivity(getActivity(), "高薪兼职", "2");

                break;
            case R.id.home_phone:
                if (AnalyticsConfig.getChannel(getActivity()).equals("9")) {

                    OpenInstall.reportEffectPoint("201907221614", 1L);

                }
                UIHelper.showNearparttimeactivity(getActivity(), "在家可做", "3");

                break;
            case R.id.home_company:

                if (AnalyticsConfig.getChannel(getActivity()).equals("9")) {

                    OpenInstall.reportEffectPoint("201907221615", 1L);

                }
                UIHelper.showNearparttimeactivity(getActivity(), "名企直招", "4");
                break;

        }
    }

    @Override
    protected HomefragmentPresenter initPresenter() {
        return new HomefragmentPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // The placeholder is picked from the application's cached network flag. onResume checks it
        // again, so a change while the fragment was hidden also shows up.
        if (!MyApplication.getInstance().currentNetStatus) {
            lineYes.setVisibility(View.GONE);
            lineNo.setVisibility(View.VISIBLE);
            noText.setText("暂无网络");
        } else {
            lineNo.setVisibility(View.GONE);
            lineYes.setVisibility(View.VISIBLE);
        }
        return view;

    }

    @Override
    public void initView() {
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!MyApplication.getInstance().currentNetStatus) {
            lineYes.setVisibility(View.GONE);
            lineNo.setVisibility(View.VISIBLE);
            noText.setText("暂无网络");
        } else {
            lineNo.setVisibility(View.GONE);
            lineYes.setVisibility(View.VISIBLE);
        }

        Log.d("homelog", "resume");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public int setContentView() {
        return R.layout.fragment_home;
    }


    @Override
    public void onPause() {
        super.onPause();
        Log.d("homelog", "pause");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();        //解除绑定
    }

    /**
     * Parses the raw JSON twice: once with JSONObject to read code and msg, then with Gson into
     * Homelistresponse for the rows. Code 1001 counts as success. Anything else only handles the
     * two no-data messages.
     */
    @Override
    public void homeview(String string) {
        try {
            JSONObject jsonObject = new JSONObject(string);
            int code = jsonObject.getInt("code");
            // Stored before the code is checked, so later load-more calls also see the message of
            // a failed response.
            totalPage = jsonObject.getString("msg");
            if (code == 1001) {
                refreshSuccess();
                dataBeans = GsonUtil.GsonToBean(string, Homelistresponse.class).getData();
                if (totalPage.equals("该页暂无数据")) {
                    showToast("已到底");
                    refreshSuccess();
                } else if (totalPage.equals("暂无数据")) {
                    refreshSuccess();
                } else {
                    // Page 1 replaces the list and later pages are appended. For example, after a
                    // pull-to-refresh currentPage is 1, so the old rows are dropped.
                    if (currentPage != 1) {
                        homelistadapter.addPage(dataBeans);
                    } else {
                        homelistadapter.resetData(dataBeans);
                    }

                    // The listener is set again on every successful page. Each time it replaces
                    // the previous one.
                    homelistadapter.setAdapterItemViewClickListener(new Homelistadapter.OnAdapterItemViewClickListener() {
                        @Override
                        public void onItemClick(View view, int position, Homelistresponse.DataBean bean) {
                            MobclickAgent.onEvent(getActivity(), "home_recommend");
                            // Adv type "1" is an app promotion: getApp_name is used as the package
                            // to test and launch, and getApp_url is downloaded when that package
                            // is missing. Other types open the apply screen with the bean.
                            if (bean.getAdv_type().equals("1")) {
                                if (ApplicationManager.INSTANCE.isInstalledApp(getActivity(), bean.getApp_name())) {
                                    ApplicationManager.INSTANCE.startAppByPackageName(getActivity(), bean.getApp_name());
                                } else {
                                    down(bean.getApp_url());
                                }
                            } else {
                                UIHelper.showGoapplyactivity(getActivity(), bean);
                            }
                        }
                    });
                }
            } else {
                if (totalPage.equals("该页暂无数据")) {
                    showToast("已到底");
                    refreshSuccess();
                } else if (totalPage.equals("暂无数据")) {
                    // Hides the whole pull-to-refresh area when the server reports no data at all.
                    refreshLayout.setVisibility(View.GONE);
                    refreshSuccess();
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void bannerview(Homebannerresponse homebannerresponse) {
        // Replaces the banner entries, while their thumbnail URLs are added to linkUrlArray.
        homebanner = homebannerresponse.getData();
        for (int i = 0; i < homebanner.size(); i++) {
            linkUrlArray.add(homebanner.get(i).getThumb());
        }
        List<String> imgUrlArray = new ArrayList<>();
        for (int i = 0; i < homebanner.size(); i++) {
            imgUrlArray.add(homebanner.get(i).getThumb());
        }
        // No pictures, no banner: RollViewPager needs at least one.
        if (linkUrlArray.isEmpty()) {
            return;
        }
        lastPosition = 0;

        // A new pager is built and added to the container on every call.
        RollViewPager adView = new RollViewPager(getActivity());

        topNewsViewpagerLl.addView(adView);
        adView.setImageUrls(linkUrlArray, getActivity());//设置轮播图
        // The dots must exist before the page listener below runs, because it indexes into
        // pointList.
        addPoints();

        adView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Maps the pager's position onto a banner index. For example, with 3 banners,
                // position 49 gives 49 % 3 = 1, so dot 1 turns active and the previous dot turns
                // inactive.
                int position = i % homebanner.size();    // 换算成实际的轮播图位置
                pointList.get(lastPosition).setImageResource(R.mipmap.banner_false);
                pointList.get(position).setImageResource(R.mipmap.banner_true);
                lastPosition = position;
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        adView.setOnItemClickListener(new RollViewPager.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                MobclickAgent.onEvent(getActivity(), "home_banner");
                // Same modulo mapping as for the dots. Entries with an empty link do nothing when
                // tapped.
                int pos = position % homebanner.size();
                if (!TextUtils.isEmpty(homebanner.get(pos).getLink_url())) {
                    if (AnalyticsConfig.getChannel(getActivity()).equals("9")) {
                        OpenInstall.reportEffectPoint("201907231610", 1L);

                    }

                    Bundle bundle = new Bundle();
                    bundle.putString("url", homebanner.get(pos).getLink_url());
                    // Opens Homewebactivity with the banner link under "url" and type "1".
                    bundle.putString("type", "1");
                    Intent intent = new Intent(getActivity(), Homewebactivity.class);
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);
                }
            }
        });
        // Starts near the middle of the pager's positions on an index that maps to the first
        // banner. For example, with 3 banners, 50 - 50 % 3 = 48, and 48 % 3 = 0.
        adView.setCurrentItem(50 - 50 % linkUrlArray.size());
        adView.startRoll();
    }

    @Override
    public void showError(String msg) {
        // Also stops the refresh and load-more animations, so a failed request does not leave a
        // spinner running.
        super.showError(msg);
        refreshSuccess();
    }

    /**
     * Calls both finish methods, so it ends whichever animation is running, refresh or load-more.
     */
    public void refreshSuccess() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * 下载链接对应的安装包并打开安装界面
     *
     * @param link
     */
    void down(String link) {
        String downloadPath = Constant.DOWNLOAD_PATH;
        final File cacheDir = getActivity().getCacheDir();
        // With Java precedence this reads (exists && isDirectory) || mkdirs(), so the directory is
        // only created when it is not already a directory.
        if (cacheDir.exists() && cacheDir.isDirectory() || cacheDir.mkdirs()) {
            // Every download goes to the same file name in the app cache, overwriting the previous
            // package.
            download(link, cacheDir.getAbsolutePath() + File.separator + "app-release.apk", new OnDownloadCallback() {

                @Override
                public void onStart() {
                    ToastUtils.showToast("开始下载");
                    Log.d("22222", "开始下载" );


                }

                @Override
                public void onFinish(File file) {
                    Log.d("下载完成", "文件路径：" + file.getAbsolutePath());
                    // The screen may have gone while the download ran.
                    if (getActivity() != null) {
                        openInstallActivity(file);
                    }
                }

                @Override
                public void onError(Exception e) {
                    Log.d("下载失败", "错误信息：" + e);
                }

            });
        } else {

            Log.d("1111111111", "创建下载目录失败");
        }
    }

    /**
     * 下载文件
     *
     * @param url      文件地址
     * @param output   保存路径
     * @param callback 回调函数
     */

    private void download(String url, final String output, final OnDownloadCallback callback) {
        // Created on the calling thread, which is the UI thread when called from the item click.
        // The worker thread posts every callback through it, so the callbacks run there.
        final Handler handler = new Handler();


        new Thread() {


            @Override

            public void run() {

                HttpURLConnection urlConnection = null;

                InputStream inputStream = null;

                FileOutputStream outputStream = null;

                try {

                    final File outputFile = new File(output);

                    outputStream = new FileOutputStream(outputFile);

                    BufferedOutputStream outBuffered = new BufferedOutputStream(outputStream);


                    final URL downloadUrl = new URL(url);

                    urlConnection = (HttpURLConnection) downloadUrl.openConnection();

                    urlConnection.setRequestMethod("GET");

                    urlConnection.setConnectTimeout(10 * 1000);

                    urlConnection.setReadTimeout(10 * 1000);

                    int code = urlConnection.getResponseCode();

                    // Only 2xx responses are read. For any other status the thread ends without
                    // calling onStart, onFinish or onError.
                    if (code >= 200 && code < 300) {

                        inputStream = urlConnection.getInputStream();

                        BufferedInputStream inBuffered = new BufferedInputStream(inputStream);


                        byte[] buffer = new byte[1024];

                        int c = 0;

                        // onStart is posted only after the connection succeeds and before any
                        // bytes are copied.
                        if (callback != null) {

                            handler.post(new Runnable() {

                                @Override

                                public void run() {

                                    callback.onStart();

                                }

                            });

                        }


                        // Copies in 1024-byte chunks until read returns -1, flushing after each
                        // write so the bytes reach the file stream.
                        while ((c = inBuffered.read(buffer)) != -1) {

                            outBuffered.write(buffer, 0, c);

                            outBuffered.flush();

                        }


                        // onFinish is posted only after the whole body has been copied.
                        if (callback != null) {

                            handler.post(new Runnable() {

                                @Override

                                public void run() {

                                    callback.onFinish(outputFile);

                                }

                            });

                        }

                    }

                } catch (final Exception e) {

                    e.printStackTrace();

                    // Any failure in opening, connecting or copying is passed to onError on the
                    // handler's thread.
                    if (callback != null) {

                        handler.post(new Runnable() {

                            @Override

                            public void run() {

                                callback.onError(e);

                            }

                        });

                    }

                } finally {

                    // Runs on success and on failure. Each stream is closed in its own try, so a
                    // failing close does not stop the connection from being released.
                    if (outputStream != null) {

                        try {

                            outputStream.close();

                        } catch (IOException e) {

                            e.printStackTrace();

                        }

                    }

                    if (inputStream != null) {

                        try {

                            inputStream.close();

                        } catch (IOException e) {

                            e.printStackTrace();

                        }

                    }

                    if (urlConnection != null) {

                        urlConnection.disconnect();

                    }

                }

            }

        }.start();

    }


    // 打开安装界面
    private void openInstallActivity(File file) {
        Log.d("安装文件路径", file.getAbsolutePath());
        // Stops when the download left no regular file at the given path.
        if (!file.exists() || !file.isFile()) {
            Log.d("不是文件", "取消安装");
            return;
        }


        Intent intent = new Intent(Intent.ACTION_VIEW);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //判读版本是否在7.0以上
            //provider authorities
            Uri apkUri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".download", file);

            // Lets the installer read the content URI. setFlags replaces all flags, so this intent
            // carries only the read grant.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");


        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            // The older path sets only the new-task flag, again through setFlags.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        getActivity().startActivity(intent);
        // Marks the package for deletion when the VM exits. The installer has already been started
        // at this point.
        file.deleteOnExit();
    }


    @Override

    public boolean immersionBarEnabled() {

        // Returning false turns off the immersion status bar for this fragment, so
        // initImmersionBar has nothing to do.
        return false;

    }


    @Override

    public void initImmersionBar() {

    }


}
