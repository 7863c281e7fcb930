/*
 * Shows anchor search results as two child pages in a ViewPager, with a horizontal label strip
 * above them acting as tabs. The search key comes in through setData, is kept in key, and
 * switchSelectPage pushes it to both child fragments, not only the one on screen. Label clicks and
 * pager swipes each update the selected label and push the key again, so the strip and the pager
 * stay in step.
 */
package com.talreria.common.ui.home.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talreria.common.R;
import com.talreria.common.base.adapter.SimpleViewPagerAdapter;
import com.talreria.common.base.fragment.BaseLazyFragment;
import com.talreria.common.databinding.FragmentSearchAnchorBinding;
import com.talreria.common.decoration.XSpaceDecoration;
import com.talreria.common.ui.home.adapter.LabelAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAnchorsFragment extends BaseLazyFragment {
    private FragmentSearchAnchorBinding binding;

    private SearchResultAnchorAllFragment anchorAllFragment;
    private SearchResultAnchorLivingFragment anchorLivingFragment;
    private LabelAdapter labelAdapter;
    /**
     * Child pages in pager order: index 0 is the all-anchors page and index 1 the living page,
     * matching the label order set below.
     */
    private List<Fragment> fragments = new ArrayList<>();
    @Override
    protected int setLayoutId() {
        return R.layout.fragment_search_anchor;
    }


    @Override
    protected void bindView(View view) {
        binding = FragmentSearchAnchorBinding.bind(contentView);

        fragments.add(anchorAllFragment = new SearchResultAnchorAllFragment());
        fragments.add(anchorLivingFragment = new SearchResultAnchorLivingFragment());

        binding.viewPager.setAdapter(new SimpleViewPagerAdapter<>(getChildFragmentManager(), fragments));
        binding.recyclerLabel.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        labelAdapter = new LabelAdapter();
        binding.recyclerLabel.setAdapter(labelAdapter);
        binding.recyclerLabel.addItemDecoration(new XSpaceDecoration(10, 12 , 12, 8));
        // A label click moves the highlight, turns the pager to the same index and sends the key
        // again.
        labelAdapter.setOnItemClickListener((adapter, view1, position) -> {
            labelAdapter.setPosition(position);
            binding.viewPager.setCurrentItem(position);
            switchSelectPage();
        });
        // Covers swipes, so the label highlight follows a page turned by hand.
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                labelAdapter.setPosition(position);
                switchSelectPage();
            }
        });
        // Two labels, one per child page, in the same order as fragments; a label's index is used
        // directly as the pager index.
        ArrayList<String> strings = new ArrayList<>();
        strings.add("全部");
        strings.add("直播中");
        labelAdapter.setList(strings);
        // Sends the current key, empty at first, to both children as soon as they exist.
        switchSelectPage();
    }

    @Override
    public void loadData() {
        setData(key);
    }

    private String key = "";
    /**
     * Stores a changed key and forwards it at once only while this fragment is visible; an equal
     * key does nothing. The key must not be null, since equals is called on it.
     */
    public void setData(String key){
        if (!key.equals(this.key)) {
            this.key = key;
            if (isVisible()) {
                switchSelectPage();
            }
        }
    }

    private void switchSelectPage(){
        anchorAllFragment.setData(key);
        anchorLivingFragment.setData(key);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the view binding so the destroyed fragment keeps no view references.
        binding = null;
    }
    @Override
    protected boolean needLoading() {
        return false;
    }
}
