/*
 * Shows the user's sign-up records as four swipeable tabs, each with its own fragment, under a
 * MagicIndicator tab strip. initData fills the title list, builds one argument Bundle per tab and
 * sets up the navigator adapter that draws the titles and the underline. It then sets up the pager
 * adapter, binds the strip to the pager and opens the tab chosen by the "id" intent extra. The
 * inner FragmentPagerAdapter creates each tab's fragment by reflection from a class array whose
 * order must match the titles and bundles.
 */
package com.quavalio.licheng.activity.mine;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.quavalio.licheng.R;
import com.quavalio.licheng.activity.contract.MineapplysignupactivityContract;
import com.quavalio.licheng.activity.presenter.MineapplysignupactivityPresenter;
import com.quavalio.licheng.base.BaseActivity;
import com.quavalio.licheng.fragment.applysignup.Acceptedfragment;
import com.quavalio.licheng.fragment.applysignup.Allapplysignipfragment;
import com.quavalio.licheng.fragment.applysignup.Haveheenpostfragment;
import com.quavalio.licheng.fragment.applysignup.Tosignupfragment;
import com.quavalio.licheng.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class Mineapplysignupactivity extends BaseActivity<MineapplysignupactivityPresenter> implements MineapplysignupactivityContract.View {
    MagicIndicator magicIndicator;
    ViewPager mViewPager;

    /**
     * Static, so every instance shares it, and each initData overwrites it with the launching
     * intent's "id" extra.
     */
    private static String confirmId;

    /**
     * Set to the running instance in initData, so code elsewhere can reach this activity through
     * the class.
     */
    public static       Mineapplysignupactivity mineapplysignupactivity;
    /**
     * Tab titles in display order; position i names the fragment at index i of the class array and
     * uses bundles[i].
     */
    private List<String> sTitle              = new ArrayList<>();

    @Override
    protected int setContentView() {
        return R.layout.activity_mineapplysignup;
    }

    @Override
    protected MineapplysignupactivityPresenter initPresenter() {
        return new MineapplysignupactivityPresenter(this);
    }

    @Override
    protected void initData() {
        mineapplysignupactivity=this;
        mTitleBar.setVisibility(View.VISIBLE);
        mTitleBar.setTitle("我的报名");
        mTitleBar.setTitleColor(R.color.color_333333);
        // Callers must pass an "id" extra, because the tab choice at the end of initData calls
        // equals on this value.
        confirmId = getIntent().getStringExtra("id");
        sTitle.add("被查看");
        sTitle.add("待面试");
        sTitle.add("已录取");
        sTitle.add("待评价");
        // The array is sized for exactly four tabs; adding a fifth title without enlarging it
        // would throw ArrayIndexOutOfBoundsException in the loop below.
        Bundle[] bundles = new Bundle[4];
        for (int i = 0; i < sTitle.size(); i++) {
            Bundle bundle = new Bundle();
            // Every tab gets its own title and the same id, so each fragment learns which tab it
            // is and what the screen was opened with.
            bundle.putString("title", sTitle.get(i));
            bundle.putString("id", confirmId);
            bundles[i] = bundle;
        }
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows the title list, which holds four entries after the adds
                // above.
                return sTitle == null ? 0 : sTitle.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.color_333333));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.color_8BC34A));
                colorTransitionPagerTitleView.setText(sTitle.get(index));
                // Padding is in raw pixels, 70 on each side, so its visible width changes with
                // screen density.
                colorTransitionPagerTitleView.setPadding(70,0,70,0);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured per title view, so tapping the third title, for
                        // example, moves the pager to page 2.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // The indicator line is 25dp wide, converted to pixels for this device, and
                // MODE_EXACTLY keeps it at that width whatever the title's length.
                linePagerIndicator.setLineWidth(DensityUtil.dip2px(context, 25));
                linePagerIndicator.setColors(getResources().getColor(R.color.color_8BC34A));
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Class order fixes tab content: page 0 ("被查看") is Allapplysignipfragment, page 1 is
        // Tosignupfragment, page 2 is Acceptedfragment, page 3 is Haveheenpostfragment.
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), new Class[]{Allapplysignipfragment.class, Tosignupfragment.class, Acceptedfragment.class, Haveheenpostfragment.class}, sTitle, bundles);
        mViewPager.setAdapter(fragmentPagerAdapter);
        // Keeps the tab strip in step with the pager, both for swipes and for setCurrentItem
        // calls.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
        // Maps "1" to "4" onto pages 0 to 3; for example "3" opens page 2, "已录取". Any other value
        // leaves the pager on its default first page.
        if (confirmId.equals("1")) {
            mViewPager.setCurrentItem(0);
        } else if (confirmId.equals("2")) {
            mViewPager.setCurrentItem(1);
        } else if (confirmId.equals("3")) {
            mViewPager.setCurrentItem(2);
        } else if (confirmId.equals("4")) {
            mViewPager.setCurrentItem(3);
        }
    }

    /**
     * Builds each page's fragment on demand from a class array and attaches the matching argument
     * bundle.
     */
    class FragmentPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

        private Class<?>[] fragmentClass;
        private Bundle[] mBundles;
        private int currentIndex;
        /**
         * Only the four-argument constructor sets titles; getPageTitle dereferences it.
         */
        private List<String> titles;


        public FragmentPagerAdapter(FragmentManager fm, Class<?>[] fc, List<String> titles, Bundle[] mBundles) {
            super(fm);
            this.fragmentClass = fc;
            this.titles = titles;
            this.mBundles = mBundles;
        }

        /**
         * Leaves titles null, so instances built this way must not have getPageTitle called on
         * them.
         */
        public FragmentPagerAdapter(FragmentManager fm, Class<?>[] fc, Bundle[] mBundles) {
            super(fm);
            this.fragmentClass = fc;
            this.mBundles = mBundles;
        }

        @Override
        public Fragment getItem(int position) {
            try {
                // Needs each fragment class to have a public no-argument constructor; if creation
                // fails, the stack trace is printed and getItem returns null.
                Fragment fragment = (Fragment) fragmentClass[position].newInstance();
                // Arguments are attached only when a bundle exists for this position, so a shorter
                // bundle array leaves the later fragments without arguments.
                if (mBundles != null && position < mBundles.length) {
                    fragment.setArguments(mBundles[position]);
                }
                return fragment;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public int getCount() {
            return fragmentClass == null ? 0 : fragmentClass.length;
        }


        /**
         * Only stores the index for getSaveCurrentIndex; nothing else in the adapter reads it.
         */
        public void saveCurrentIndex(int index) {
            currentIndex = index;
        }

        public int getSaveCurrentIndex() {
            return currentIndex;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, which fills magicIndicator and mViewPager before
        // initData uses them.
        ButterKnife.bind(this);
    }


    /**
     *  工作列表的View
     * @param bean
     */
    @Override
    public void setorder_listview(String bean) {

    }
}
