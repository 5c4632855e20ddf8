// Stand-in for MagicIndicator's MagicIndicator (net.lucode.hackware.magicindicator), written
// from this app's callers: a FrameLayout that holds one CommonNavigator and passes it the
// pager's scroll and selection events.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MagicIndicator extends FrameLayout {
    private CommonNavigator mNavigator;

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces any earlier navigator, fills this view with it and builds its titles.
     */
    public void setNavigator(CommonNavigator navigator) {
        // Takes a CommonNavigator here, where the library's setNavigator accepts any
        // IPagerNavigator.
        mNavigator = navigator;
        removeAllViews();
        addView(navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        navigator.build();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mNavigator != null) {
            mNavigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        if (mNavigator != null) {
            mNavigator.onPageSelected(position);
        }
    }
}
