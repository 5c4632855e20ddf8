/*
 * Runs the settings screen: two on/off icons, an image-cache size with a clear option, and logout.
 * Taps reach onclickbuttonview by view id. Clearing the cache goes through a MyPopWindow confirm
 * dialog. The "next" view asks the presenter to delete the login, and the reply arrives in
 * deteleloginview. The back title button, any key press and a successful logout each set RESULT_OK
 * with the extra "ok"="ok" before calling finish.
 */
package com.quavalio.licheng.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavalio.licheng.R;
import com.quavalio.licheng.activity.contract.MinesettingactivityContract;
import com.quavalio.licheng.activity.presenter.MinesettingactivityPresenter;
import com.quavalio.licheng.base.BaseActivity;
import com.quavalio.licheng.bean.Minepresonresponse;
import com.quavalio.licheng.utils.GlideCatchUtil;
import com.quavalio.licheng.utils.SharedPreferencesUtil;
import com.quavalio.licheng.utils.ToastUtils;
import com.quavalio.licheng.view.MyPopWindow;

public class Minesettingactivity extends BaseActivity<MinesettingactivityPresenter> implements MinesettingactivityContract.View {
    ImageView curiculumSet;
    ImageView messageSet;
    LinearLayout lineSetPassw;
    LinearLayout lineNewSet;
    TextView closeNumber;
    LinearLayout lineCloseSet;
    LinearLayout lineClose;
    TextView next;
    /**
     * Switch states for the message_set and curiculum_set icons. Both start false, flip on each
     * tap and are not stored anywhere in this class, so they reset when the activity is recreated.
     */
    private boolean setplayopens = false;
    private boolean setplayopens_close = false;
    /**
     * A new popup is created on every tap of line_close_set. Its listener reads this field, so it
     * always refers to the most recent popup.
     */
    private MyPopWindow myPopWindow;

    @Override
    protected MinesettingactivityPresenter initPresenter() {
        return new MinesettingactivityPresenter(this);
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_minesetting;
    }

    @Override
    protected void initData() {
        mTitleBar.setVisibility(View.VISIBLE);
        mTitleBar.setTitle("设置");
        // The back arrow does not just finish. It reports RESULT_OK with "ok" so that the calling
        // screen receives a result.
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                intent.putExtra("ok","ok");
                Minesettingactivity.this.setResult(RESULT_OK,intent);
                finish();
            }
        });

        mTitleBar.setTitleColor(R.color.color_333333);
        // Shows the current image-cache size. getCacheSize may also hide this view when the cache
        // is empty.
        closeNumber.setText(getCacheSize());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Dispatches on view id. Ids not listed fall to default and do nothing, and line_set_passw and
     * line_close only show a toast.
     */
    public void onclickbuttonview(View view) {

        switch (view.getId()) {
            case R.id.line_set_passw:
                ToastUtils.showToast("修改密码");
                break;
            case R.id.line_close_set:
                // tv_cancel only closes the popup, and tv_confirm clears the cache first. Any
                // other id is ignored.
                myPopWindow = new MyPopWindow(this, lineCloseSet, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_cancle:
                                myPopWindow.Close();
                                break;
                            case R.id.tv_confirm:
                              clearCache();
                                // After clearing, the size view is hidden rather than updated to a
                                // new value.
                                closeNumber.setVisibility(View.GONE);
                                myPopWindow.Close();
                                break;
                            default:
                                break;
                        }
                    }
                });
                myPopWindow.showPopwindow("", "确定要清除缓存吗？", "我点错了", "确定");
                break;
            case R.id.line_close:

                ToastUtils.showToast("注销");
                break;
            case R.id.curiculum_set:
                // curiculum_set is driven by setplayopens_close and message_set by setplayopens.
                // Each tap flips its flag and shows set_true when the flag becomes true and
                // set_flase when it becomes false.
                if (setplayopens_close) {
                    curiculumSet.setImageResource(R.mipmap.set_flase);
                    setplayopens_close = false;
                } else {
                    curiculumSet.setImageResource(R.mipmap.set_true);
                    setplayopens_close = true;
                }
                break;
            case R.id.message_set:
                if (setplayopens) {
                    messageSet.setImageResource(R.mipmap.set_flase);
                    setplayopens = false;
                } else {
                    messageSet.setImageResource(R.mipmap.set_true);
                    setplayopens = true;
                }
                break;
            case R.id.next:
                // Logout is sent for the user value stored in SharedPreferencesUtil; the outcome
                // arrives in deteleloginview.
                mPresenter.deteleloginpresenter(SharedPreferencesUtil.getInstance(this).getUser());
                break;
            default:
                break;
        }

    }

    //获取缓存大小
    private String getCacheSize() {
        String totalCacheSize = GlideCatchUtil.getInstance().getCacheSize(this);
        // Only the text "0.0Byte", in any letter case, counts as empty: the view is hidden and "0"
        // is returned. Any other text, such as "1.2MB", is shown as it is.
        if ("0.0Byte".equalsIgnoreCase(totalCacheSize)) {
            closeNumber.setVisibility(View.GONE);
            totalCacheSize = "0";
        }
        return totalCacheSize;
    }

    //清除缓存
    private void clearCache() {
        GlideCatchUtil.getInstance().clearImageAllCache(this);
    }

    /**
     * Handles every key, not only back: any key press returns RESULT_OK and finishes. Returning
     * true stops the default key handling from running.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Intent intent=new Intent();
        intent.putExtra("ok","ok");
        Minesettingactivity.this.setResult(RESULT_OK,intent);
        finish();
        return true;
    }

    @Override
    public void deteleloginview(Minepresonresponse minepresonresponse) {
        // Only code 1001 acts. It shows the message, sets the saved login state to false, empties
        // the simple info state and then finishes with RESULT_OK. Any other code leaves the user
        // logged in and on this screen.
        if(minepresonresponse.getCode()==1001){
            ToastUtils.showToast(Minesettingactivity.this,minepresonresponse.getMsg());
            SharedPreferencesUtil.getInstance(Minesettingactivity.this).saveLoginState(false);
            SharedPreferencesUtil.getInstance(Minesettingactivity.this).savesimple_info_state("");
            Intent intent=new Intent();
            intent.putExtra("ok","ok");
            Minesettingactivity.this.setResult(RESULT_OK,intent);
            finish();


        }
    }
}
