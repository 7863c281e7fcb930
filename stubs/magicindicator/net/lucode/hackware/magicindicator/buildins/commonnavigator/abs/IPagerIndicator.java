// Stand-in for MagicIndicator's IPagerIndicator, written from the app's calls: what
// CommonNavigator draws behind its titles. It gets the titles' places and the pager's events.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** The places of the titles, one per page, after each layout of the navigator. */
    void onPositionDataProvide(List<PositionData> dataList);
}
