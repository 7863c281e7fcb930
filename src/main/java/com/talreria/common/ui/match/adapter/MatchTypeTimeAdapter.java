/*
 * Supplies ViewPager2 with one content fragment per match tab, keyed by each tab's timestamp
 * rather than its position. The two id methods work together, so that after the list changes,
 * pages whose timestamps still appear keep their fragments and the rest are discarded.
 */
package com.talreria.common.ui.match.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.talreria.common.ui.match.fragment.MatchContentFragment;
import com.talreria.common.ui.match.model.MatchTabBean;

import java.util.List;

public class MatchTypeTimeAdapter extends FragmentStateAdapter {
    private final List<MatchTabBean> fragments;


    public MatchTypeTimeAdapter(Fragment fa, List<MatchTabBean> fragments) {
        super(fa);
        this.fragments = fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        try {
            return MatchContentFragment.Companion.newInstance(fragments.get(position));
        } catch (Exception e) {
            return new Fragment();
        }
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        // Timestamps must be unique across tabs, since two tabs with equal timestamps would share
        // one page id.
        return fragments.get(position).getTimestamp();
    }

    @Override
    public boolean containsItem(long itemId) {
        for (MatchTabBean bean : fragments) {
            if (itemId == bean.getTimestamp()) {
                return true;
            }
        }
        return false;
    }
}
