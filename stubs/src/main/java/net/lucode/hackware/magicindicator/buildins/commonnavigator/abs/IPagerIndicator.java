// Stand-in for MagicIndicator's IPagerIndicator
// (net.lucode.hackware.magicindicator.buildins.commonnavigator.abs), written from this app's
// callers: the mark under the selected title. Implementations are Views laid over the titles.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.ViewGroup;

/**
 * Library indicators get PositionData lists and scroll-state changes instead.
 */
public interface IPagerIndicator {

    /**
     * The row holding the title views; the indicator reads their edges from it when drawing.
     */
    void setTitleContainer(ViewGroup titleContainer);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}
