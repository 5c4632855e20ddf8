// Stand-in for MagicIndicator's IPagerTitleView
// (net.lucode.hackware.magicindicator.buildins.commonnavigator.abs), written from this app's
// callers: one title of the tab strip. Implementations are Views.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    /**
     * Library versions also pass index and total count.
     */
    void onSelected();

    void onDeselected();

    /**
     * Called while the pager scrolls: 1 when this title's page fills the pager, 0 when it is gone.
     */
    void onTransition(float selectedFraction);
}
