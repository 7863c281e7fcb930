/*
 * Pager adapter that shows the tabs in the order of the title list, each tab showing the fragment
 * stored in the map under its bar name. Only the current page is resumed. Items get ids from
 * fragment identity, and every item is reported as changed on each refresh.
 */
package com.talreria.common.base.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talreria.common.ui.home.model.AppBarItem;

import java.util.List;
import java.util.Map;

public class SimpleMapViewPagerAdapter extends FragmentPagerAdapter {

    private final List<AppBarItem> mTitles;
    private final Map<String, Fragment> mFragments;

    public SimpleMapViewPagerAdapter(FragmentManager fm, Map<String, Fragment> fragments, List<AppBarItem> titles) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mTitles = titles;
        mFragments = fragments;
    }


    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Precondition: each bar name must be a key in the map; otherwise null comes back despite
        // the NonNull contract.
        return mFragments.get(mTitles.get(position).getBarName());
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position).getBarName();
    }

    @Override
    public int getCount() {
        // The count comes from the map and not from the titles, so the title list needs at least
        // as many entries as the map, or getItem throws for the last positions.
        return mFragments.size();
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter builds its fragment tags from this id, so each distinct fragment
        // instance gets its own tag rather than one tied to its position.
        return mFragments.get(mTitles.get(position).getBarName()).hashCode();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes ViewPager treat every page as changed after notifyDataSetChanged and
        // ask for them again.
        return POSITION_NONE;
    }

}
