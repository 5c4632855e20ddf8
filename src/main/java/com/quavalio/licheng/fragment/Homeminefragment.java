/*
 * Shows the profile panel of the "mine" screen, switching between a logged-in panel (loginGo) and
 * a logged-out panel (loginNo) according to the login flag read through SharedPreferencesUtil.
 * When that flag is true, initView, initData, onResume, onPause and request codes 1, 2 and 4 in
 * onActivityResult ask the presenter for user info on the stored user. The presenter answers
 * through setmineview, which caches the response and fills in the name and signature. Clicks from
 * the bound views all reach onclickbuttonview, which opens the matching screen through UIHelper or
 * sends the user to the login screen. View fields exist only between the ButterKnife bind in
 * onCreateView and the unbind in onDestroyView.
 */
package com.quavalio.licheng.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quavalio.licheng.R;
import com.quavalio.licheng.base.BaseFragment;
import com.quavalio.licheng.bean.Mineuserinforesponse;
import com.quavalio.licheng.fragment.contract.HomeminefragmentContract;
import com.quavalio.licheng.fragment.presenter.HomeminefragmentPresenter;
import com.quavalio.licheng.utils.Glideutils;
import com.quavalio.licheng.utils.SharedPreferencesUtil;
import com.quavalio.licheng.utils.UIHelper;

public class Homeminefragment extends BaseFragment<HomeminefragmentPresenter> implements HomeminefragmentContract.View {

    /**
     * View fields that Homeminefragment_ViewBinding assigns. They are package-private so the
     * binding in the same package can reach them, and they are null again after onDestroyView.
     */
    LinearLayout mineSet;
    ImageView mineHeard;
    TextView mineDownLogin;
    TextView mineDown;
    RelativeLayout lineLogin;
    TextView mineGoPerfect;
    LinearLayout lineTosingup;
    LinearLayout lineAccepted;
    LinearLayout lineHaveheenpost;
    LinearLayout lineOk;
    LinearLayout mineCollection;
    LinearLayout mineService;
    LinearLayout mineOpinion;
    LinearLayout mineAbout;
    TextView loginName;
    TextView loginPhone;
    RelativeLayout linePerfect;
    LinearLayout loginNo;
    LinearLayout loginGo;
    LinearLayout allapply;
    /**
     * Holds the last user-info response whose code was 1001. The avatar, line_login and login_no
     * clicks hand it to the information screen, and it stays null until such a response arrives.
     */
    private Mineuserinforesponse mineuserinforesponses;

    /**
     * Attaches an empty argument Bundle, so getArguments() is non-null for instances made here.
     */
    public static Homeminefragment getInstance() {
        Homeminefragment homeminefragment = new Homeminefragment();
        homeminefragment.setArguments(new Bundle());
        return homeminefragment;
    }

    @Override
    public int setContentView() {
        // The layout must contain every id the binding looks up, because each lookup is required
        // and throws when an id is missing.
        return R.layout.fragment_homemine;
    }

    /**
     * The handle returned by ButterKnife.bind in onCreateView; onDestroyView unbinds through it,
     * which nulls all the view fields.
     */
    Unbinder unbinder;
    @Override
    public void initData() {
        Log.d("ssswlogin", "" + SharedPreferencesUtil.getInstance(getActivity()).getLoginState());
        // When logged out, only loginNo is made visible. When logged in, the presenter fetches
        // info for the stored user and replies through setmineview.
        if (!SharedPreferencesUtil.getInstance(getActivity()).getLoginState()) {

            loginNo.setVisibility(View.VISIBLE);
            Log.d("ssswlogin", "bcvbcvflase");

        } else {
            Log.d("ssswlogin", "bcvbcv  true");
            mPresenter.setminepresenter(SharedPreferencesUtil.getInstance(getActivity()).getUser());
        }

    }

    @Override
    public void initView() {
        Log.d("ssswlogin", "" + SharedPreferencesUtil.getInstance(getActivity()).getLoginState());
        // Uses the same branch as initData: show loginNo when logged out, otherwise request user
        // info.
        if (!SharedPreferencesUtil.getInstance(getActivity()).getLoginState()) {

            loginNo.setVisibility(View.VISIBLE);
        } else {
            mPresenter.setminepresenter(SharedPreferencesUtil.getInstance(getActivity()).getUser());
        }
    }

    /**
     * Single handler that the binding wires to fifteen views; it dispatches on the clicked view's
     * id. Most cases open their screen only while the stored login flag is true and open the login
     * screen otherwise. mine_service, mine_opinion and mine_about open their screens without any
     * login check.
     */
    public void onclickbuttonview(View view) {
        switch (view.getId()) {
            case R.id.mine_set://设置
                if (SharedPreferencesUtil.getInstance(getActivity()).getLoginState()) {
                    UIHelper.showMinesettingactivity(getActivity(), "1");
                } else {
                    UIHelper.showLoginactivity(getActivity());
                }
                break;
            case R.id.mine_heard://头像
                if (SharedPreferencesUtil.getInstance(getActivity()).getLoginState()) {
                    // Passes the cached response, which is the last reply with code 1001.
                    UIHelper.showMineinformationactivity(getActivity(), mineuserinforesponses);
                } else {
                    UIHelper.showLoginactivity(getActivity());
                }
                break;
            case R.id.line_login://去登录
                if (SharedPreferencesUtil.getInstance(getActivity()).getLoginState()) {
                    UIHelper.showMineinformationactivity(getActivity(), mineuserinforesponses);
                }else {
                    UIHelper.showLoginactivity(getActivity());
                }
                break;
            // mine_go_perfect and line_perfect both open the same screen with the argument "1".
            case R.id.mine_go_perfect://个人资料
                if (SharedPreferencesUtil.getInstance(getActivity()).getLoginState()) {
                    UIHelper.showMineresunmeactivitymine(getActivity(), "1");
                } else {
                    UIHelper.showLoginactivity(getActivity());
                }
                break;
            // The four status rows and allapply all open the same screen, passing "1", "2", "3",
            // "4" and "0" respectively.
            case R.id.line_tosingup://我的报名
                if (SharedPreferencesUtil.getInstance(getActivity()).getLoginState()) {
                    UIHelper.showMineapplysignupactivity(getActivity(), "1");
                } else {
                    UIHelper.showLoginactivity(getActivity());
                }
                break;
            case R.id.line_accepted://待面试
                if (SharedPreferencesUtil.getInstance(getActivity()).getLoginState()) {
                    UIHelper.showMineapplysignupactivity(getActivity(), "2");
                } else {
                    UIHelper.showLoginactivity(getActivity());
                }
                break;
            case R.id.line_haveheenpost://待上岗
                if (SharedPreferencesUtil.getInstance(getActivity()).getLoginState()) {
                    UIHelper.showMineapplysignupactivity(getActivity(), "3");
                } else {
                    UIHelper.showLoginactivity(getActivity());
                }
                break;
            case R.id.line_ok://舒心工作
                if (SharedPreferencesUtil.getInstance(getActivity()).getLoginState()) {
                    UIHelper.showMineapplysignupactivity(getActivity(), "4");
                } else {
                    UIHelper.showLoginactivity(getActivity());
                }
                break;
            case R.id.mine_collection://我的收藏
                if (SharedPreferencesUtil.getInstance(getActivity()).getLoginState()) {
                    UIHelper.showMyfollowActivity(getActivity());
                } else {
                    UIHelper.showLoginactivity(getActivity());
                }
                break;
            // These three cases skip the login check.
            case R.id.mine_service://客服热线
                UIHelper.showMineaboutActivity(getActivity());
                break;
            case R.id.mine_opinion://意见反馈
                UIHelper.showMinefankuiactivity(getActivity());
                break;
            case R.id.mine_about://关于我们
                UIHelper.showMinephonemeActivity(getActivity());
                break;

            case R.id.line_perfect:
                if (SharedPreferencesUtil.getInstance(getActivity()).getLoginState()) {
                    UIHelper.showMineresunmeactivitymine(getActivity(), "1");
                } else {
                    UIHelper.showLoginactivity(getActivity());
                }
                break;
            case R.id.login_no:
                if (SharedPreferencesUtil.getInstance(getActivity()).getLoginState()) {
                    UIHelper.showMineinformationactivity(getActivity(), mineuserinforesponses);
                } else {
                    UIHelper.showLoginactivity(getActivity());
                }
                break;
            case R.id.allapply:
                if (SharedPreferencesUtil.getInstance(getActivity()).getLoginState()) {
                    UIHelper.showMineapplysignupactivity(getActivity(), "0");
                }else {
                    UIHelper.showLoginactivity(getActivity());
                }
                break;


        }
    }

    @Override
    protected HomeminefragmentPresenter initPresenter() {
        // The presenter receives this fragment as its view, so it can call setmineview back.
        return new HomeminefragmentPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("ssswlogin1", "" + SharedPreferencesUtil.getInstance(getActivity()).getLoginState());
        if (!SharedPreferencesUtil.getInstance(getActivity()).getLoginState()) {
            loginNo.setVisibility(View.VISIBLE);
            loginGo.setVisibility(View.GONE);
            Glideutils.photoLoadyuan(getActivity(), "", mineHeard);
            Log.d("ssswlogin1", "bcvbcvflase");
        } else {
            Log.d("ssswlogin1", "bcvbcv  true");
            mPresenter.setminepresenter(SharedPreferencesUtil.getInstance(getActivity()).getUser());
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("ssswlogin2", "" + SharedPreferencesUtil.getInstance(getActivity()).getLoginState());
        if (!SharedPreferencesUtil.getInstance(getActivity()).getLoginState()) {
            loginNo.setVisibility(View.VISIBLE);
            loginGo.setVisibility(View.GONE);
            Glideutils.photoLoadyuan(getActivity(), "", mineHeard);
            Log.d("ssswlogin2", "bcvbcvflase");
        } else {
            Log.d("ssswlogin2", "bcvbcv  true");
            mPresenter.setminepresenter(SharedPreferencesUtil.getInstance(getActivity()).getUser());
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must follow super.onCreateView, because it looks up ids inside the view that
        // call returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every view field. A second unbind on the same handle throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void setmineview(Mineuserinforesponse mineuserinforesponses) {
        if (mineuserinforesponses.getCode() == 1001) {
            this.mineuserinforesponses = mineuserinforesponses;
            loginGo.setVisibility(View.VISIBLE);
            loginNo.setVisibility(View.GONE);
            Glideutils.photoLoadyuan(getActivity(), "", mineHeard);
            // When the user name equals the phone number, the phone is shown at 16 sp. Otherwise
            // the name is shown at the layout's size. For example, name "abc" and phone "123" show
            // "abc".
            if (mineuserinforesponses.getData().getUser_name().equals(mineuserinforesponses.getData().getUser_phone())) {
                loginName.setText(mineuserinforesponses.getData().getUser_phone());
                loginName.setTextSize(16);
            } else {
                loginName.setText(mineuserinforesponses.getData().getUser_name());
            }
            // TextUtils.isEmpty is true for both null and "", so either case falls back to the
            // fixed placeholder text.
            if (!TextUtils.isEmpty(mineuserinforesponses.getData().getAutograph())) {
                loginPhone.setText(mineuserinforesponses.getData().getAutograph());
            } else {
                loginPhone.setText("不知道写点什么，那就这样吧～");
            }

        } else {
            loginGo.setVisibility(View.GONE);
            loginNo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                mPresenter.setminepresenter(SharedPreferencesUtil.getInstance(getActivity()).getUser());
                break;
            case 2:
                mPresenter.setminepresenter(SharedPreferencesUtil.getInstance(getActivity()).getUser());
                break;
            case 4:
                mPresenter.setminepresenter(SharedPreferencesUtil.getInstance(getActivity()).getUser());
                break;
            case 5://退出登录的 回调
                Log.d("mmemww", "111eew33");
                // Re-reads the stored flag rather than relying on the result, so if the user is
                // still logged in the panel is left as it is.
                if (!SharedPreferencesUtil.getInstance(getActivity()).getLoginState()) {
                    loginGo.setVisibility(View.GONE);
                    loginNo.setVisibility(View.VISIBLE);
                    Glideutils.photoLoadyuan(getActivity(), "", mineHeard);
                }
                break;

        }
    }
}
