/*
 * Pager adapter whose page order and count come from the title list. Each page's fragment is
 * looked up in a map keyed by the title's bar name. Page ids come from the fragment object itself,
 * and pages are never destroyed, so the same fragments are reused across data changes.
 */
package com.talreria.common.ui.home.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talreria.common.ui.home.model.AppBarItem;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class HomePagesAdapter extends FragmentPagerAdapter {


    private final Map<String,Fragment> mFragments;

    private final List<AppBarItem> titles;

    public HomePagesAdapter(FragmentManager fm, Map<String,Fragment> fragments, List<AppBarItem> titles) {
        // With this behaviour only the visible page's fragment reaches the resumed state; the
        // others stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.mFragments = fragments;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position).getBarName();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Throws NullPointerException when a title's bar name has no fragment in the map, so the
        // map must hold an entry for every title.
        return Objects.requireNonNull(mFragments.get(titles.get(position).getBarName()));
    }

    @Override
    public long getItemId(int position) {
        // The id follows the fragment instance, not the index. After titles are reordered, the
        // pager finds the existing fragment again instead of reusing the wrong one at that index.
        return Objects.requireNonNull(mFragments.get(titles.get(position).getBarName())).hashCode();
    }

    // Fragments are kept alive and reused, so nothing is destroyed here
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes every notifyDataSetChanged rebind all pages, so a changed title list
        // takes effect.
        return POSITION_NONE;
    }

}
