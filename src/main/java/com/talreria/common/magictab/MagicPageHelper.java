/*
 * Connects a tab adapter and an indicator to a ViewPager2, a ViewPager or a Banner, in both
 * directions. A tab tap moves the pager without animation, then feeds the indicator a settled
 * scroll, selection and idle state directly. Page change events from the pager are forwarded to
 * the indicator one to one. The Banner overload only moves the indicator on a tab tap and leaves
 * the banner's page unchanged. All three overloads are static and share no state, so each call
 * adds its own listeners.
 */
package com.talreria.common.magictab;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * 描述：ViewPage切换监听，锚点重定位
 */
public class MagicPageHelper extends ViewPagerHelper {

    /**
     * 锚点跳转，ViewPager2
     */
    public static void bind(MagicTabAdapter adapter,
                            final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
                            ViewPager2 viewPager2) {
        // The indicator is not null-checked inside this listener, so callers must pass a non-null
        // one whenever they pass an adapter and a pager.
        if (null != adapter && null != viewPager2)
            adapter.setOnTabSelect((position, model) -> {
                // false makes the pager jump straight to the page instead of animating through the
                // pages in between.
                viewPager2.setCurrentItem(position, false);
                // Simulates a finished scroll: offset 0 at the tapped position, then selection,
                // then state 0 (idle). This lets the indicator snap to the tab in one step.
                magicIndicator.onPageScrolled(position, 0.0f, 0);
                magicIndicator.onPageSelected(position);
                magicIndicator.onPageScrollStateChanged(0);
            });
        if (null != viewPager2 && null != magicIndicator) {
            // Nothing here unregisters this callback, so binding the same pager twice forwards
            // every event twice.
            viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    magicIndicator.onPageSelected(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    magicIndicator.onPageScrollStateChanged(state);
                }
            });
        }


    }

    /**
     * 锚点跳转，ViewPager
     */
    public static void bind(MagicTabAdapter adapter,
                            final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
                            ViewPager viewPager2) {
        // Same flow as the ViewPager2 overload, for the older ViewPager and its listener API.
        if (null != adapter && null != viewPager2)
            adapter.setOnTabSelect((position, model) -> {
                viewPager2.setCurrentItem(position, false);
                magicIndicator.onPageScrolled(position, 0.0f, 0);
                magicIndicator.onPageSelected(position);
                magicIndicator.onPageScrollStateChanged(0);
            });
        if (null != viewPager2 && null != magicIndicator) {
            // Added, never removed here, so each bind call on the same pager adds another
            // forwarding listener.
            viewPager2.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    magicIndicator.onPageSelected(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    magicIndicator.onPageScrollStateChanged(state);
                }
            });
        }


    }

    /**
     * Banner循环
     */
    public static void bind(MagicTabAdapter adapter,
                            final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
                            Banner mBanner) {
        // Only the indicator reacts to a tab tap here. The banner keeps showing its current page.
        if (null != adapter && null != mBanner)
            adapter.setOnTabSelect((position, model) -> {
                magicIndicator.onPageScrolled(position, 0.0f, 0);
                magicIndicator.onPageSelected(position);
                magicIndicator.onPageScrollStateChanged(0);
            });
        if (null != mBanner && null != magicIndicator) {
            // Positions are passed on exactly as the Banner listener reports them, with no
            // remapping.
            mBanner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    magicIndicator.onPageSelected(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    magicIndicator.onPageScrollStateChanged(state);
                }
            });
        }
    }
}
