/*
 * ViewPager2 adapter with two modes. In the first it returns fragments from a prebuilt list. In
 * the second it creates one instance of a given fragment class per data item and hands that item
 * to it as a Serializable argument under EXTRA_DATA. In both modes the number of pages is the size
 * of the data list.
 */
package com.talreria.common.base.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.io.Serializable;
import java.util.List;

public class SimpleViewPager2Adapter<V extends Serializable> extends FragmentStateAdapter {
    /**
     * Set only by the constructor that takes a fragment list; when non-null, createFragment
     * returns from it and ignores clazz.
     */
    private List<Fragment> mPages = null;
    public static final String EXTRA_DATA = "extra_data";
    // 在构造方法中进行赋值
    private final Class<? extends Fragment> clazz;

    private final List<V> mData;

    public SimpleViewPager2Adapter(@NonNull Fragment fragment, @NonNull Class<? extends Fragment> clazz, @NonNull List<V> data) {
        super(fragment);
        this.clazz = clazz;
        this.mData = data;
    }

    public SimpleViewPager2Adapter(@NonNull FragmentActivity fragmentActivity, @NonNull Class<? extends Fragment> clazz, @NonNull List<V> data) {
        super(fragmentActivity);
        this.clazz = clazz;
        this.mData = data;
    }

    public SimpleViewPager2Adapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, @NonNull Class<? extends Fragment> clazz, @NonNull List<V> data) {
        super(fragmentManager, lifecycle);
        this.clazz = clazz;
        this.mData = data;
    }

    /**
     * The page count still comes from data, so fragments must hold at least data.size() entries;
     * data may carry the same items just to size the pager.
     */
    public SimpleViewPager2Adapter(@NonNull FragmentActivity fragmentActivity, @NonNull List<Fragment> fragments, @NonNull List<V> data) {
        super(fragmentActivity);
        this.clazz = null;
        this.mData = data;
        this.mPages = fragments;
    }


    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (mPages != null) {
            return mPages.get(position);
        }
//    此处需要把返回数据类型放在fragment中
//    没有的话需要修改Fragment中的逻辑
        Fragment fragment = null;
        try {
            if (clazz != null) {
                Bundle bundle = new Bundle();
                // The item for this position travels in the arguments, so the fragment class must
                // read EXTRA_DATA to get its data.
                bundle.putSerializable(EXTRA_DATA, mData.get(position));
                // newInstance needs a public no-argument constructor. If it throws, the exception
                // is logged and a plain Fragment is returned instead.
                fragment = clazz.newInstance();
                fragment.setArguments(bundle);
                return fragment;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Also reached when clazz is null or instantiation failed, so the pager always gets a
        // page, even if it is blank.
        return new Fragment();
    }

    @Override
    public int getItemCount() {
        // Example: three data items give three pages, whichever mode is in use.
        return mData.size();
    }
}
