/*
 * FragmentStatePagerAdapter over a list of fragments with a parallel list of titles. The titles
 * are of type T but must implement ViewPagerTitle; they are passed in directly or built from plain
 * strings. Only the current page is resumed. update swaps both lists, and because of POSITION_NONE
 * the pager then rebuilds every page.
 */
package com.talreria.common.base.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.talreria.common.model.ViewPagerTitle;

import java.util.ArrayList;
import java.util.List;

public class SimpleViewPagerAdapter<T> extends FragmentStatePagerAdapter {

    /**
     * Initialized here because the varargs constructor appends to it instead of assigning it.
     */
    private List<T> titles = new ArrayList<>();
    private List<? extends Fragment> fragments;

    public SimpleViewPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<T> titles) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }


    public SimpleViewPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, String... titles) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;

        for (int i = 0; i < fragments.size(); i++) {
            // The strings are used only when their count matches the number of fragments. Example:
            // three fragments with two strings give three empty titles.
            if (titles != null && fragments.size() == titles.length) {
                String title = titles[i];
                // Each lambda captures its own effectively final title, so each page reports its
                // own string.
                this.titles.add((T) (ViewPagerTitle) () -> title);
            } else {
                this.titles.add((T) (ViewPagerTitle) () -> "");
            }
        }

    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Each element of titles must implement ViewPagerTitle, or this cast throws
        // ClassCastException.
        return ((ViewPagerTitle) titles.get(position)).getTitle();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Stores the given lists as they are and notifies the pager. With getItemPosition returning
     * POSITION_NONE, every page is requested again from the new lists.
     */
    public void update(List<Fragment> fragments, List<T> titles) {
        this.fragments = fragments;
        this.titles = titles;
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
