/*
 * Supplies one pager tab per category config, titled with its category name, and fetches each
 * page's fragment from a caller-built map keyed by that same name. Titles and map keys must
 * therefore match exactly. Only the current fragment is resumed, and getItemPosition answers
 * POSITION_NONE, so every notifyDataSetChanged re-queries all pages. destroyItem is empty, so
 * pages that scroll away stay attached rather than being torn down.
 */
package com.talreria.common.ui.news.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talreria.common.ui.news.model.NewsBarConfigBean;

import java.util.List;
import java.util.Map;

public class NewsPagesAdapter extends FragmentPagerAdapter {
    private List<NewsBarConfigBean.NewsBarConfig> titles;
    private Map<String, Fragment> mFragments;

    public NewsPagesAdapter(FragmentManager fm, Map<String, Fragment> mFragments, List<NewsBarConfigBean.NewsBarConfig> titles) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.mFragments = mFragments;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position).getCategoryName();
    }


    @Override
    public Fragment getItem(int position) {
        // A title whose name has no map entry yields null here.
        return mFragments.get(titles.get(position).getCategoryName());
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter tags fragments by this id, so basing it on the fragment's identity
        // makes a different fragment under the same name get its own tag instead of reusing the
        // old one; a missing map entry throws NullPointerException here.
        return mFragments.get(titles.get(position).getCategoryName()).hashCode();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Pages are kept instead of being destroyed
    }

}
