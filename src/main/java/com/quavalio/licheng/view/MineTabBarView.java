/*
 * Shows a bar of four tabs, each an icon paired with a label, inflated into this LinearLayout and
 * bound to fields in initView. A tap on a tab's layout goes to the single
 * OnOperateTabBarClickListener, if one is set, through that tab's own method. Separately, the
 * process-wide HeadImageSetManager pushes a boolean per tab through onSessionChangeListener. Each
 * boolean switches that tab between the matchpartt_true icon with a color_8BC34A label and the
 * matchpartt_flase icon with a color_777777 label. The listener is registered in every constructor
 * and again in onAttachedToWindow, and removed in onDetachedFromWindow.
 */
package com.quavalio.licheng.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavalio.licheng.R;
import com.quavalio.licheng.manager.HeadImageSetManager;

public class MineTabBarView extends LinearLayout{
    private Context mContext;
    private LinearLayout tabBarOneLl;
    private ImageView tabBarOneIv;
    private TextView tabBarOneTv;
    private LinearLayout tabBarTwoLl;
    private ImageView tabBarTwoIv;
    private TextView tabBarTwoTv;
    private LinearLayout tabBarThreeLl;
    private ImageView tabBarThreeIv;
    private TextView tabBarThreeTv;
    private LinearLayout tabBarFourLl;
    private ImageView tabBarFourIv;
    private TextView tabBarFourTv;
    /**
     * Null until setOnOperateTabBarClickListener is called; every click handler checks it, so taps
     * before then do nothing.
     */
    private OnOperateTabBarClickListener mOperateTabBarClickListener;

    public MineTabBarView(Context context) {
        super(context);
        mContext = context;
        initView();
        // onSessionChangeListener is declared below the constructors, but Java runs field
        // initializers right after super() and before this body, so the reference passed here is
        // already non-null.
        HeadImageSetManager.getInstance().addUserSessionListener(onSessionChangeListener);
    }

    public MineTabBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
        HeadImageSetManager.getInstance().addUserSessionListener(onSessionChangeListener);
    }
    /**
     * Each of the four callbacks drives exactly one tab through the public setters, so a caller's
     * own icon or color set through those setters is overwritten by the next callback for that
     * tab.
     */
    private HeadImageSetManager.OnSessionChangeImpl onSessionChangeListener = new HeadImageSetManager.OnSessionChangeImpl(){
        @Override
        public void onOneImage(boolean isOne) {
            if (isOne) {
                setTabBarOneIv(R.mipmap.matchpartt_true);
                setTabBarOneColorTv(R.color.color_8BC34A);
            } else {
                setTabBarOneIv(R.mipmap.matchpartt_flase);
                setTabBarOneColorTv(R.color.color_777777);
            }
        }

        @Override
        public void onTwoImage(boolean isTwo) {
            if (isTwo) {
                setTabBarTwoIv(R.mipmap.matchpartt_true);
                setTabBarTwoColorTv(R.color.color_8BC34A);
            } else {
                setTabBarTwoIv(R.mipmap.matchpartt_flase);
                setTabBarTwoColorTv(R.color.color_777777);
            }
        }

        @Override
        public void onThreeImage(boolean isThree) {
            if (isThree) {
                setTabBarThreeIv(R.mipmap.matchpartt_true);
                setTabBarThreeColorTv(R.color.color_8BC34A);
            } else {
                setTabBarThreeIv(R.mipmap.matchpartt_flase);
                setTabBarThreeColorTv(R.color.color_777777);
            }
        }

        @Override
        public void onFourImage(boolean isFour) {
            if (isFour) {
                setTabBarFourIv(R.mipmap.matchpartt_true);
                setTabBarFourColorTv(R.color.color_8BC34A);
            } else {
                setTabBarFourIv(R.mipmap.matchpartt_flase);
                setTabBarFourColorTv(R.color.color_777777);
            }
        }
    };
    public MineTabBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
        HeadImageSetManager.getInstance().addUserSessionListener(onSessionChangeListener);
    }

    /**
     * The manager is a process-wide singleton: the view leaves it while off screen, so a closed
     * screen's view is not kept or updated, and joins it again when shown.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        HeadImageSetManager.getInstance().addUserSessionListener(onSessionChangeListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        HeadImageSetManager.getInstance().removeUserSessionListener(onSessionChangeListener);
        super.onDetachedFromWindow();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // With attachToRoot true the layout's children are added under this view and the returned
        // view is this bar itself, so the lookups below search its own children. If an id is
        // missing from mine_tab_bar_view, the field is null and the next call on it throws.
        View view = inflater.inflate(R.layout.mine_tab_bar_view, this, true);
        tabBarOneLl = view.findViewById(R.id.tab_bar_one_ll);
        tabBarOneTv = view.findViewById(R.id.tab_bar_one_tv);
        tabBarOneIv = view.findViewById(R.id.tab_bar_one_iv);
        // Each icon starts in the matchpartt_flase state; the label keeps the layout's color until
        // the manager reports a state.
        tabBarOneIv.setBackgroundResource(R.mipmap.matchpartt_flase);
        // The whole tab layout, not just its icon or label, is the touch target.
        tabBarOneLl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOperateTabBarClickListener != null) {
                    mOperateTabBarClickListener.onOneClick();
                }
            }
        });

        tabBarTwoLl = view.findViewById(R.id.tab_bar_two_ll);
        tabBarTwoTv = view.findViewById(R.id.tab_bar_two_tv);
        tabBarTwoIv = view.findViewById(R.id.tab_bar_two_iv);
        tabBarTwoIv.setBackgroundResource(R.mipmap.matchpartt_flase);
        tabBarTwoLl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOperateTabBarClickListener != null) {
                    mOperateTabBarClickListener.onTwoClick();
                }
            }
        });

        tabBarThreeLl = view.findViewById(R.id.tab_bar_three_ll);
        tabBarThreeTv = view.findViewById(R.id.tab_bar_three_tv);
        tabBarThreeIv = view.findViewById(R.id.tab_bar_three_iv);
        tabBarThreeIv.setBackgroundResource(R.mipmap.matchpartt_flase);
        tabBarThreeLl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOperateTabBarClickListener != null) {
                    mOperateTabBarClickListener.onThreeClick();
                }
            }
        });

        tabBarFourLl = view.findViewById(R.id.tab_bar_four_ll);
        tabBarFourTv = view.findViewById(R.id.tab_bar_four_tv);
        tabBarFourIv = view.findViewById(R.id.tab_bar_four_iv);
        tabBarFourIv.setBackgroundResource(R.mipmap.matchpartt_flase);
        tabBarFourLl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOperateTabBarClickListener != null) {
                    mOperateTabBarClickListener.onFourClick();
                }
            }
        });
    }

    /**
     * Text setters change only the label and leave the icon and color as they are.
     */
    public void setTabBarOneTv(String text) {
        tabBarOneTv.setText(text);
    }

    public void setTabBarTwoTv(String text) {
        tabBarTwoTv.setText(text);
    }

    public void setTabBarThreeTv(String text) {
        tabBarThreeTv.setText(text);
    }

    public void setTabBarFourTv(String text) {
        tabBarFourTv.setText(text);
    }

    /**
     * colorId must be a color resource id, not an ARGB value, because getResources().getColor
     * resolves it as a resource.
     */
    public void setTabBarOneColorTv(int colorId) {
        tabBarOneTv.setTextColor(getResources().getColor(colorId));
    }

    public void setTabBarTwoColorTv(int colorId) {
        tabBarTwoTv.setTextColor(getResources().getColor(colorId));
    }

    public void setTabBarThreeColorTv(int colorId) {
        tabBarThreeTv.setTextColor(getResources().getColor(colorId));
    }

    public void setTabBarFourColorTv(int colorId) {
        tabBarFourTv.setTextColor(getResources().getColor(colorId));
    }

    /**
     * Sets the background rather than the image source: the same property that initView and the
     * session callbacks write, so all three share one slot.
     */
    public void setTabBarOneIv(int resId) {
        tabBarOneIv.setBackgroundResource(resId);
    }

    public void setTabBarTwoIv(int resId) {
        tabBarTwoIv.setBackgroundResource(resId);
    }

    public void setTabBarThreeIv(int resId) {
        tabBarThreeIv.setBackgroundResource(resId);
    }

    public void setTabBarFourIv(int resId) {
        tabBarFourIv.setBackgroundResource(resId);
    }

    /**
     * One method per tab, called from the matching click handler in initView.
     */
    public interface OnOperateTabBarClickListener {
        void onOneClick();
        void onTwoClick();
        void onThreeClick();
        void onFourClick();
    }

    /**
     * Holds one listener at a time; a later call replaces the earlier one, and null stops
     * forwarding.
     */
    public void setOnOperateTabBarClickListener(OnOperateTabBarClickListener listener) {
        mOperateTabBarClickListener = listener;
    }

}
