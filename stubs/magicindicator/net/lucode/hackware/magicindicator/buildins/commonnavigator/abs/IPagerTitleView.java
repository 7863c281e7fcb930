// Stand-in for MagicIndicator's IPagerTitleView, written from the app's calls: a tab title that
// CommonNavigator tells about selection and about how far its page is scrolled in or out.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** {@code leavePercent} goes from 0 (fully shown) to 1 (gone). */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** {@code enterPercent} goes from 0 (gone) to 1 (fully shown). */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
