/*
 * Supplies one NobleHomeLevelFragment per page of a ViewPager2. The position picks a title, the
 * title's page key picks that level's entity from the map, and the same key serves as the stable
 * item id.
 */
package com.talreria.common.ui.mine.noble.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.talreria.common.ui.home.model.AppBarItem;
import com.talreria.common.ui.mine.noble.fragment.NobleHomeLevelFragment;
import com.talreria.common.ui.mine.noble.model.NobleHomeLevelEntity;

import java.util.List;
import java.util.Map;

public class NobleHomeViewPager2Adapter extends FragmentStateAdapter {

    private final List<AppBarItem> mTitles;//标题内容数组
    private final Map<Long, NobleHomeLevelEntity> mFragmentData;//fragment数据

    public NobleHomeViewPager2Adapter(@NonNull FragmentActivity fragmentActivity
            , List<AppBarItem> titles
            , Map<Long, NobleHomeLevelEntity> fragmentData) {
        super(fragmentActivity);
        mTitles = titles;
        mFragmentData = fragmentData;
    }

    /**
     * Position indexes mTitles, and that title's page key looks up the entity. If either step
     * throws, a blank Fragment is returned so the pager still gets a page.
     */
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        try {
            return NobleHomeLevelFragment.newInstance(mFragmentData.get(mTitles.get(position).getPageKey()));
        }catch (Exception e){
            e.printStackTrace();
        }
        return new Fragment();
    }

    /**
     * The page count comes from the map's size, not from the title list.
     */
    @Override
    public int getItemCount() {
        return mFragmentData.size();
    }

    /**
     * FragmentStateAdapter uses this id together with containsItem to decide whether a saved
     * fragment still belongs to the data. Using the page key keeps a page's state tied to its
     * level rather than to its position. Returns -1 when the title lookup fails.
     */
    @Override
    public long getItemId(int position) {
        try {
            return mTitles.get(position).getPageKey();
        }catch (Exception e){
            e.printStackTrace();
        }
        return -1;
    }

    @Override
    public boolean containsItem(long itemId) {
        return mFragmentData.containsKey(itemId);
    }
}
