// Stand-in for MagicIndicator's IPagerNavigator, written from the app's calls: what a
// MagicIndicator hands the pager's events to (the navigator is also the indicator's child view).
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();
}
