/*
 * Hosts three ranking boards in a ViewPager, one per period key "day", "week" and "month", each
 * built from the same rank id, user type, description and data name. A horizontal RecyclerView of
 * tab titles sits above the pager; tapping a title jumps the pager to the same index without
 * animation and passes that index to the tab adapter's setPosition.
 */
package com.talreria.common.ui.mine.rank.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talreria.common.R;
import com.talreria.common.base.adapter.SimpleViewPagerAdapter;
import com.talreria.common.base.fragment.BaseLazyFragment;
import com.talreria.common.ui.mine.rank.adapter.RankTabAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RankingTypeFragment extends BaseLazyFragment {
    private static final String RANK_ID_KEY = "RANK_ID_KEY";
    private static final String USER_TYPE_KEY = "USER_TYPE_KEY";
    private static final String RANKING_DES = "RANKING_DES";
    private static final String DATA_NAME = "DATA_NAME";

    /**
     * These empty defaults are replaced by the bundle values in initBundleData, which become null
     * when a key is absent.
     */
    private String rankId = "";
    private String userType = "";
    private String rankingDes = "";
    private String dataName = "";


    /**
     * The third parameter is stored under RANKING_DES and becomes each page's description.
     */
    public static RankingTypeFragment newInstance(String rankId, String userType, String ranking, String dataName) {
        RankingTypeFragment fragment = new RankingTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(RANK_ID_KEY, rankId);
        bundle.putString(USER_TYPE_KEY, userType);
        bundle.putString(RANKING_DES, ranking);
        bundle.putString(DATA_NAME, dataName);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_rank_ranking;
    }

    @Override
    protected void initBundleData(Bundle arguments) {
        rankId = arguments.getString(RANK_ID_KEY);
        userType = arguments.getString(USER_TYPE_KEY);
        rankingDes = arguments.getString(RANKING_DES);
        dataName = arguments.getString(DATA_NAME);
    }


    @Override
    protected boolean needLoading() {
        // Returns false for the base class's needLoading check; the child pages fetch their own
        // data.
        return false;
    }

    @Override
    protected void bindView(View view) {
        RecyclerView tabLayout = findViewById(R.id.re_tab_layout);
        ViewPager viewPager = findViewById(R.id.view_pager);
        // Titles and period keys are paired by index, so both lists must keep the same order and
        // length.
        List<String> titles = Arrays.asList("日榜", "周榜", "月榜");
        List<Fragment> fragments = new ArrayList<>();
        for (String date : Arrays.asList("day", "week", "month")) {
            fragments.add(RankingContentFragment.newInstance(date, rankId, userType, rankingDes, dataName));
        }
        // The child fragment manager ties the three pages to this fragment's lifecycle.
        viewPager.setAdapter(new SimpleViewPagerAdapter(getChildFragmentManager(), fragments));
        tabLayout.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        RankTabAdapter rankTabAdapter = new RankTabAdapter();
        tabLayout.setAdapter(rankTabAdapter);
        rankTabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                try {
                    // Passing false skips the page-scroll animation; any exception from the jump
                    // is printed and ignored.
                    viewPager.setCurrentItem(position, false);
                    rankTabAdapter.setPosition(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Titles are set only after the click listener is attached.
        rankTabAdapter.setList(titles);
    }

}
